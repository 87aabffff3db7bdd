package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvavex.vireo.fragment.PromotionListFragment;

public final class PromotionPagerAdapter extends FragmentStatePagerAdapter {
    public Fragment[] fragments;

    @SuppressLint("WrongConstant")
    public PromotionPagerAdapter(final FragmentManager fm) {
        super(fm);
        this.fragments = new Fragment[2];
    }

    @Override
    public final int getCount() {
        // The array length sets the page count. Positions outside 0 and 1 throw in getItem.
        return this.fragments.length;
    }

    @Override
    public final Fragment getItem(final int position) {
        if (this.fragments[position] == null) {
            final Bundle args = new Bundle();
            // Page 0 lists the active promotions and page 1 those outside their date window (the
            // fragment's query for ACTIVE_ONLY false). Each fragment is built once and then reused.
            switch (position) {
                case 0: {
                    args.putBoolean("ACTIVE_ONLY", true);
                    break;
                }
                case 1: {
                    args.putBoolean("ACTIVE_ONLY", false);
                    break;
                }
            }
            (this.fragments[position] = new PromotionListFragment()).setArguments(args);
        }
        return this.fragments[position];
    }
}
