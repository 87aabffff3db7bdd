/*
 * Reuses IntroPagerAdapter with the same constructor arguments but fixes the page count at eight.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import onboarding.IntroPagerAdapter;

public final class ContextPagerAdapter extends IntroPagerAdapter
{
    public ContextPagerAdapter(FragmentManager fm, Context context)
    {
        super(fm, context);
    }

    @Override
    public final int getCount() {
        return 8;
    }
}
