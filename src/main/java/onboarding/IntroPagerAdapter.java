package onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.x;

import app.lifecycle.LifecycleListener;

import com.melvavex.vireo.fragment.IntroSliderFragment;

public abstract class IntroPagerAdapter extends c0_2 implements IntroPageHost {

    public final x fragmentManager;

    public IntroPagerAdapter(x fm, Context context) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public final m_2 j(final int position) {
        IntroSliderFragment fragment = new IntroSliderFragment();
        Bundle bundle = new Bundle();
        // STEP is one-based: position 0 gets STEP 1.
        bundle.putInt("STEP", (position + 1));
        fragment.y0(bundle);
        return fragment;
    }

    public final LifecycleListener findFragment(int position) {
        // Only a fragment tagged with this exact prefix and number is found; a result that isn't a
        // LifecycleListener fails the cast.
        String myId = "android:switcher:2131362491:" + position;
        return (LifecycleListener) fragmentManager.F(myId);
    }
}
