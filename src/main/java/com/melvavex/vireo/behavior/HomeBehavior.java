/*
 * Slides a CoordinatorLayout child upward out of view when nested content scrolls one way, and
 * back into place when it scrolls the other. onLayoutChild records how far the child must move.
 * onNestedScroll reacts only when the direction changes, as tracked in scrollState. On each change
 * it cancels any running animation and starts a new translation.
 */
package com.melvavex.vireo.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.animation.AnimationUtils;

public class HomeBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * The current translation animator, cleared in onAnimationEnd. Non-null means an animation may
     * still be running.
     */
    public ViewPropertyAnimator animator;

    /**
     * Height plus top margin from the last layout. For example, a 120px child with a 16px top
     * margin gives 136, so hiding translates it to -136.
     */
    public int collapsedOffset = 0;

    // 1 after scrolling up, 2 after scrolling down
    public int scrollState = 1;

    public HomeBehavior() {
        super();
    }

    public HomeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        collapsedOffset = child.getMeasuredHeight() + lp.topMargin;
        // Returning false leaves the child to the CoordinatorLayout's default layout; only the
        // offset is captured here.
        return false;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int state, int type) {
        return (state == 2);
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dy, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Positive dy hides the child and negative dy shows it. Zero leaves both the state and the
        // position unchanged.
        if (dy > 0) {
            if (scrollState != 2) {
                // The running animation is cancelled first, so two animations never drive
                // translationY at once.
                if (animator != null) {
                    animator.cancel();
                    child.clearAnimation();
                }
                scrollState = 2;

                int translation = -(0 + collapsedOffset);
                animateTranslation((V) child, translation, 175L, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
            }
        } else if (dy < 0) {
            if (scrollState != 1) {
                if (animator != null) {
                    animator.cancel();
                    child.clearAnimation();
                }
                scrollState = 1;

                // Showing uses a longer 225 ms decelerating curve, against 175 ms accelerating for
                // hiding.
                animateTranslation((V) child, 0, 225L, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
            }
        }
    }

    public final void animateTranslation(V child, int translation, long duration, TimeInterpolator interpolator) {
        animator = child.animate().translationY(translation).setInterpolator(interpolator).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                animator = null;
            }
        });
    }
}
