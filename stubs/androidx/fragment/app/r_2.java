package androidx.fragment.app;

/**
 * Stands in for the D8 desugar ThrowableExtension strategy base (R8 name androidx.fragment.app.r_2, not a
 * Fragment class): F(Throwable, Throwable) is addSuppressed.
 */
public class r_2 {

    public void F(Throwable e, Throwable suppressed) {
        e.addSuppressed(suppressed);
    }
}
