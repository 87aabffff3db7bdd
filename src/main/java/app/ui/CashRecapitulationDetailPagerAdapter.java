/*
 * Supplies the two pages of a FragmentPagerAdapter: position 0 is the detail-sale fragment and
 * position 1 the detail-other fragment. Each fragment is built on its first request and cached in
 * fragments, so repeated calls return the same instance.
 */
package app.ui;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvavex.vireo.fragment.CashRecapitulationDetailOtherFragment;
import com.melvavex.vireo.fragment.CashRecapitulationDetailSaleFragment;

public final class CashRecapitulationDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * A cache indexed by position; its length stays 2 to match getCount.
     */
    public Fragment[] fragments;

    public CashRecapitulationDetailPagerAdapter(final FragmentManager fm) {
        super(fm);
        this.fragments = new Fragment[2];
    }

    @Override
    public final Fragment getItem(final int position) {
        if (position == 0) {
            if (this.fragments[0] == null) {
                this.fragments[0] = new CashRecapitulationDetailSaleFragment();
            }
            return this.fragments[0];
        }
        if (position != 1) {
            // Any position other than 0 or 1 gets null.
            return null;
        }
        if (this.fragments[1] == null) {
            this.fragments[1] = new CashRecapitulationDetailOtherFragment();
        }
        return this.fragments[1];
    }

    /**
     * Must stay in step with the two positions getItem handles.
     */
    @Override
    public final int getCount() {
        return 2;
    }
}
