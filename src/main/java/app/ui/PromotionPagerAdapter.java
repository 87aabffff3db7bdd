package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.x;

import com.melvavex.vireo.fragment.PromotionListFragment;

public final class PromotionPagerAdapter extends f0_2 {
    public m_2[] fragments;

    @SuppressLint("WrongConstant")
    public PromotionPagerAdapter(final x fm) {
        super(fm);
        this.fragments = new m_2[2];
    }

    @Override
    public final int c() {
        // The array length sets the page count. Positions outside 0 and 1 throw in j.
        return this.fragments.length;
    }

    @Override
    public final m_2 j(final int position) {
        if (this.fragments[position] == null) {
            final Bundle args = new Bundle();
            // Page 0 lists only active promotions and page 1 lists all of them. Each fragment is
            // built once and then reused.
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
            (this.fragments[position] = new PromotionListFragment()).y0(args);
        }
        return this.fragments[position];
    }
}
