package bindingutil;

import android.view.View;

import butterknife.internal.Utils;

/** Calls ButterKnife's view lookups (butterknife.internal.Utils) under the name the bindings use. */
public final class ButterKnifeUtils {
    private ButterKnifeUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
