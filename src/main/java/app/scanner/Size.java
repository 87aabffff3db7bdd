package app.scanner;

/**
 * Simple class to represent the size of a rectangle.
 * <p/>
 * This class is immutable.
 */
public final class Size implements Comparable<Size> {
    /**
     * The width of the rectangle.
     */
    public final int width;

    /**
     * The height of the rectangle.
     */
    public final int height;

    /**
     * Constructor.
     *
     * @param width  The width.
     * @param height The height.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Size.class != other.getClass()) {
            return false;
        }
        Size otherSize = (Size) other;
        return width == otherSize.width && height == otherSize.height;
    }

    @Override
    public final int hashCode() {
            // Consistent with equals: equal width and height give equal hashes, e.g. 640x480 gives
            // 640*31+480 = 20320.
            return width * 31 + height;
    }

    @Override
    public final int compareTo(Size o) {
        // Orders by area only, so 640x480 and 480x640 compare as 0 even though equals() returns
        // false for them.
        int values = height * width;
        int anotherValues = o.height * o.width;
        return (anotherValues < values) ? 1 : ((anotherValues == values) ? 0 : -1);
    }

    /**
     * Scales this size to fit within the parameter size, keeping the aspect ratio.
     *
     * @param size The Size to fit
     * @return A scaled version of this Size
     */
    public final Size scaleToFit(Size size) {
        int scaledWidth;
        int scaledHeight;
        int width = size.width;
        int height = size.height;
        // Cross-multiplying compares aspect ratios without division. E.g. 1600x900 into 800x800:
        // 1600*800 >= 800*900, so width limits and the result is 800x450.
        if (this.width * height >= width * this.height) {
            scaledWidth = width;
            scaledHeight = this.height * scaledWidth / this.width;
        } else {
            scaledHeight = height;
            scaledWidth = this.width * scaledHeight / this.height;
        }
        return new Size(scaledWidth, scaledHeight);
    }

    /**
     * Scales this size to fill the parameter size, keeping the aspect ratio.
     *
     * @param size The Size to fill
     * @return A scaled version of this Size
     */
    public final Size scaleToFill(Size size) {
        int scaledWidth;
        int scaledHeight;
        int width = size.width;
        int height = size.height;
        // The opposite test to scaleToFit, so the result covers the target and may exceed it. E.g.
        // 1600x900 filling 800x800 gives 1422x800, truncated by integer division. A zero width or
        // height here throws ArithmeticException.
        if (this.width * height <= width * this.height) {
            scaledWidth = width;
            scaledHeight = this.height * scaledWidth / this.width;
        } else {
            scaledHeight = height;
            scaledWidth = this.width * scaledHeight / this.height;
        }
        return new Size(scaledWidth, scaledHeight);
    }
}
