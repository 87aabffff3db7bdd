package app.ui;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.x;

import com.melvavex.vireo.fragment.CashRecapitulationDetailOtherFragment;
import com.melvavex.vireo.fragment.CashRecapitulationDetailSaleFragment;

/**
 * Two pages, each created on first request and then cached in fragments.
 */
public final class CashRecapitulationDetailPagerAdapter extends c0_2 {
    public m_2[] fragments;

    public CashRecapitulationDetailPagerAdapter(final x fm) {
        super(fm);
        this.fragments = new m_2[2];
    }

    @Override
    public final m_2 j(final int position) {
        if (position == 0) {
            if (this.fragments[0] == null) {
                this.fragments[0] = new CashRecapitulationDetailSaleFragment();
            }
            return this.fragments[0];
        }
        // Positions other than 0 and 1 return null.
        if (position != 1) {
            return null;
        }
        if (this.fragments[1] == null) {
            this.fragments[1] = new CashRecapitulationDetailOtherFragment();
        }
        return this.fragments[1];
    }

    /**
     * Must stay in step with the two positions j handles.
     */
    @Override
    public final int c() {
        return 2;
    }
}
