package app.ui;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.x;

import com.melvavex.vireo.fragment.CashRecapitulationAddOtherFragment;
import com.melvavex.vireo.fragment.CashRecapitulationAddSaleFragment;

/**
 * Two pages, each created on first request and then reused from fragments.
 */
public final class CashRecapitulationAddPagerAdapter extends c0_2 {
    public m_2[] fragments;

    public CashRecapitulationAddPagerAdapter(final x fm) {
        super(fm);
        this.fragments = new m_2[2];
    }

    @Override
    public final m_2 j(final int position) {
        if (position == 0) {
            if (this.fragments[0] == null) {
                this.fragments[0] = new CashRecapitulationAddSaleFragment();
            }
            return this.fragments[0];
        }
        // Any position other than 0 or 1 gets null.
        if (position != 1) {
            return null;
        }
        if (this.fragments[1] == null) {
            this.fragments[1] = new CashRecapitulationAddOtherFragment();
        }
        return this.fragments[1];
    }

    /**
     * Must match the two positions that j serves.
     */
    @Override
    public final int c() {
        return 2;
    }
}
