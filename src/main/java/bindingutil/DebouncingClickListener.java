package bindingutil;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener with the click hook its subclasses override. */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
    public abstract void onClick();

    @Override
    public void doClick(View view) {
        onClick();
    }
}
