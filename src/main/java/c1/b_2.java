package c1;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener with the click hook its subclasses override. */
public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a();

    @Override
    public void doClick(View view) {
        a();
    }
}
