package testsupport;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Shared setup of the printing, display and tools tests. */
public final class PrintingFixture {
    private PrintingFixture() {
    }

    /**
     * ButterKnife ignores a click until its re-enable runnable has run on the main looper; Robolectric
     * drops that runnable when an earlier test ends right after a click, so each test starts enabled.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
