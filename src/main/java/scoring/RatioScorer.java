/*
 * Rates a candidate size against a screen size by how close each dimension is and how well the
 * aspect ratios agree, giving 1 for an exact match and less otherwise; its bounds are the full
 * screen rectangle.
 */
package scoring;

import android.graphics.Rect;

import app.scanner.Size;

public final class RatioScorer extends Scorer {
    
    /**
     * Folds a ratio and its inverse to the same value of at least 1, e.g. 0.5 and 2 both give 2.
     */
    public static float normalize(float ratio) {
        return (ratio < 1 ? 1 / ratio : ratio);
    }
    
    @Override
	public final float score(final Size size, final Size screen) {
        if (size.width <= 0 || size.height <= 0) {
            return 0F;
        }
		
        float widthRatio = normalize((float) size.width / screen.width);
        float heightRatio = normalize((float) size.height / screen.height);
        // Example: 1280x720 on a 1920x1080 screen gives 1.5 each way, so 1/1.5/1.5 ≈ 0.444; the
        // aspect ratios are equal, so the score stays 0.444.
        float sizeScore = 1 / widthRatio / heightRatio;

        // penalize a differing aspect ratio
        float sizeRatio = size.width / (float) size.height;
        float windowRatio = screen.width / (float) screen.height;
        float distortion = normalize(sizeRatio / windowRatio);
        // Cubing makes aspect mismatch weigh more than size mismatch.
        float ratioScore = 1 / distortion / distortion / distortion;
        return sizeScore * ratioScore;
    }

    @Override
	public final Rect getBounds(final Size size, final Size screen) {
        return new Rect(0, 0, screen.width, screen.height) ;
    }
}
