// Stand-in for StepperLayout (com.stepstone.stepper material stepper, not served): pages through
// its adapter's steps with Back and Next buttons; Next on the last step completes.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class StepperLayout extends LinearLayout {
    private final ViewPager pager;
    private final Button back;
    private final Button next;
    private e_2 listener;

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setId(com.melvavex.vireo.R.id.ms_stepPager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        back = new Button(context);
        back.setText(android.R.string.cancel);
        next = new Button(context);
        next.setText(android.R.string.ok);
        bar.addView(back, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        back.setOnClickListener(v -> {
            if (pager.getCurrentItem() > 0) pager.setCurrentItem(pager.getCurrentItem() - 1);
            else if (listener != null) listener.w();
        });
        next.setOnClickListener(v -> {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && pager.getCurrentItem() < adapter.getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else if (listener != null) {
                listener.onCompleted(v);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null) listener.t();
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public void setListener(e_2 listener) {
        this.listener = listener;
    }

    /** StepperListener under its minified name: t() = a step was selected, w() = back on the first step. */
    public interface e_2 {
        void onCompleted(View completeButton);

        void t();

        void w();
    }
}
