package app.ui;

import android.content.Context;

import androidx.fragment.app.x;

import onboarding.IntroPagerAdapter;

public final class ContextPagerAdapter extends IntroPagerAdapter
{
    public ContextPagerAdapter(x fm, Context context)
    {
        super(fm, context);
    }

    /**
     * Overrides the inherited value with a fixed 8.
     */
    @Override
    public final int c() {
        return 8;
    }
}
