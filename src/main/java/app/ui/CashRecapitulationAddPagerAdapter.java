/*
 * Supplies the two pages of a FragmentPagerAdapter: position 0 is the add-sale fragment and
 * position 1 the add-other fragment. Each fragment is created on its first request and kept in
 * fragments, so later calls return the same instance.
 */
package app.ui;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvavex.vireo.fragment.CashRecapitulationAddOtherFragment;
import com.melvavex.vireo.fragment.CashRecapitulationAddSaleFragment;

public final class CashRecapitulationAddPagerAdapter extends FragmentPagerAdapter {
    /**
     * A cache indexed by position; its length stays 2 to match getCount.
     */
    public Fragment[] fragments;

    public CashRecapitulationAddPagerAdapter(final FragmentManager fm) {
        super(fm);
        this.fragments = new Fragment[2];
    }

    @Override
    public final Fragment getItem(final int position) {
        if (position == 0) {
            if (this.fragments[0] == null) {
                this.fragments[0] = new CashRecapitulationAddSaleFragment();
            }
            return this.fragments[0];
        }
        if (position != 1) {
            // Any position other than 0 or 1 gets null.
            return null;
        }
        if (this.fragments[1] == null) {
            this.fragments[1] = new CashRecapitulationAddOtherFragment();
        }
        return this.fragments[1];
    }

    /**
     * Must match the two positions that getItem serves.
     */
    @Override
    public final int getCount() {
        return 2;
    }
}
