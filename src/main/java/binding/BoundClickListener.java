package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's DebouncingOnClickListener with the click hook its subclasses override. */
public abstract class BoundClickListener extends DebouncingOnClickListener {
    public abstract void handleClick();

    @Override
    public void doClick(View view) {
        handleClick();
    }
}
