/*
 * Orders Size objects by descending score from the scorer against the fixed target, so a sort puts
 * the best-scoring size first; elements that are not Size throw ClassCastException.
 */
package scoring;

import app.scanner.Size;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
	
	public final Scorer scorer;
	public final Size target;
	
	public ScoreComparator(final Scorer scorer, final Size target) {
		this.scorer = scorer;
		this.target = target;
	}
	
	@Override
	public final int compare(final Object o1, final Object o2) {
		final Size s1 = (Size) o1;
		final Size s2 = (Size) o2;
		final float score1 = scorer.score(s1, target);
		final float score2 = scorer.score(s2, target);
		
		return Float.compare(score2, score1);
	}
}
