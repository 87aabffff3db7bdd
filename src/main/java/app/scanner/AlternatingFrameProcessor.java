package app.scanner;

/**
 * A FrameProcessor that alternates between decoding a wrapped version of the frame
 * and the frame itself.
 */
public final class AlternatingFrameProcessor extends BaseFrameProcessor {

    /**
     * Flipped on every call, so successive frames alternate between the wrapped source and the
     * plain one.
     */
    public boolean useFirst = true;

    public AlternatingFrameProcessor(a6.n source) {
        super(source);
    }

    @Override
    public final a6.c_2 convertFrame(a6.i_2 frame) {
        if (useFirst) {
            useFirst = false;
            return new a6.c_2(new h6.g_2(new a6.h(frame)));
        }

        useFirst = true;
        return new a6.c_2(new h6.g_2(frame));
    }
}
