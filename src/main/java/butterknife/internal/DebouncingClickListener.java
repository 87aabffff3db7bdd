package butterknife.internal;

import android.view.View;

/** DebouncingOnClickListener whose subclasses override either doClick(View) or the no-argument a(). */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
    public void a() {
    }

    @Override
    public void doClick(View view) {
        a();
    }
}
