package viewbinding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener with the click hooks its subclasses override. */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
    public void doClick() {
    }

    public void onClick() {
    }

    @Override
    public void doClick(View view) {
        doClick();
        onClick();
    }
}
