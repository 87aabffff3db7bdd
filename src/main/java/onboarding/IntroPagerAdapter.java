/*
 * Supplies the intro pager with a new IntroSliderFragment for each page, passing a 1-based step
 * number as its argument, and finds an already attached page fragment by the tag
 * FragmentPagerAdapter gives it. The Context argument is not kept.
 */
package onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.lifecycle.LifecycleListener;

import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.IntroSliderFragment;

public abstract class IntroPagerAdapter extends FragmentPagerAdapter implements IntroPageHost {

    public final FragmentManager fragmentManager;

    public IntroPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public final Fragment getItem(final int position) {
        IntroSliderFragment fragment = new IntroSliderFragment();
        Bundle bundle = new Bundle();
        // Positions are 0-based, so page 0 receives STEP 1.
        bundle.putInt("STEP", (position + 1));
        fragment.setArguments(bundle);
        return fragment;
    }

    public final LifecycleListener findFragment(int position) {
        // Rebuilds FragmentPagerAdapter's tag from the pager's view id and position; yields null
        // if that page is not attached, and the cast throws if the fragment is no
        // LifecycleListener.
        String myId = "android:switcher:" + R.id.ms_stepPager + ":" + position;
        return (LifecycleListener) fragmentManager.findFragmentByTag(myId);
    }
}
