/*
 * Contract for rating a size against a screen and giving its bounds rectangle.
 */
package scoring;

import android.graphics.Rect;

import app.scanner.Size;

public abstract class Scorer {
	
	public abstract float score(final Size size, final Size screen);
	public abstract Rect getBounds(final Size size, final Size screen);
	
}
