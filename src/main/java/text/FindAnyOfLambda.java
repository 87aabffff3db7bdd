/*
 * Searches a character sequence for the earliest position, at or after a start index, where any
 * string from a list occurs, and returns that position with the matched string's length. A lone
 * string matched case-sensitively takes one direct indexOf; otherwise each position from the start
 * up to the sequence length is tried in turn, with the list strings tested there in list order.
 */
package text;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FindAnyOfLambda extends Lambda implements Function2 {
    /**
     * Candidate strings, tried in list order at each position; elements are cast to String.
     */
    public final List strings;
    /**
     * When true, every comparison ignores case and the single-string path is skipped.
     */
    public final boolean ignoreCase;

    public FindAnyOfLambda(List strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }

    // Yields (index, length) of the first of the strings found at or after the start index, or null.
    @Override
    public final Object invoke(Object receiverObject, Object startIndexObject) {
        CharSequence receiver = (CharSequence) receiverObject;
        int startIndex = ((Number) startIndexObject).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        List strings = this.strings;
        boolean ignoreCase = this.ignoreCase;
        Pair match = null;
        // With exactly one string and case-sensitive matching a single indexOf does the search;
        // the switch below can then only reach case 1.
        if (!ignoreCase && strings.size() == 1) {
            Object single;
            switch (strings.size()) {
                case 0:
                    throw new NoSuchElementException("List is empty.");
                case 1:
                    single = strings.get(0);
                    break;
                default:
                    throw new IllegalArgumentException("List has more than one element.");
            }

            String string = (String) single;
            int index = StringsKt.indexOf(receiver, string, startIndex, false);
            // A negative index means not found, leaving match null so null is returned.
            if (index >= 0) {
                match = new Pair(index, string);
            }
        } else {
            // A negative start is clamped, so start -3 scans from position 0.
            if (startIndex < 0) {
                startIndex = 0;
            }

            // The range is closed and ends at the length itself, e.g. length 5 from start 2 tries
            // positions 2, 3, 4 and 5, so an empty list string matches even at the end.
            IntProgression range = new IntRange(startIndex, receiver.length());
            // A String receiver uses regionMatches; any other CharSequence takes the matching
            // branch below.
            if (receiver instanceof String) {
                int last = range.getLast();
                int step = range.getStep();
                // An IntRange has step 1, so this only checks start ≤ length; a start past the end
                // yields no match.
                if (step >= 0 ? startIndex <= last : startIndex >= last) {
                    while (true) {
                        Iterator iterator = strings.iterator();
                        String s;

                        // Tests each list string at the current position; s ends as the first that
                        // matches, or null once the list runs out.
                        do {
                            if (!iterator.hasNext()) {
                                s = null;
                                break;
                            }

                            s = (String) iterator.next();
                        } while (!StringsKt.regionMatches(s, 0, (String) receiver, startIndex, s.length(), ignoreCase));

                        // The first position with any match ends the scan, e.g. "abcab" with
                        // ["ca","b"] from 0 finds nothing at 0 and "b" at 1, giving (1, 1).
                        if (s != null) {
                            match = new Pair(startIndex, s);
                            break;
                        }

                        // Checked before stepping so the scan stops on the last position instead
                        // of running past it.
                        if (startIndex == last) {
                            break;
                        }

                        startIndex += step;
                    }
                }
            } else {
                int last = range.getLast();
                int step = range.getStep();
                if (step >= 0 ? startIndex <= last : startIndex >= last) {
                    while (true) {
                        Iterator iterator = strings.iterator();
                        String s;

                        // Same scan as the String branch but through regionMatchesImpl; keep both branches
                        // in step.
                        do {
                            if (!iterator.hasNext()) {
                                s = null;
                                break;
                            }

                            s = (String) iterator.next();
                        } while (!StringsKt.regionMatchesImpl(s, 0, receiver, startIndex, s.length(), ignoreCase));

                        if (s != null) {
                            match = new Pair(startIndex, s);
                            break;
                        }

                        if (startIndex == last) {
                            break;
                        }

                        startIndex += step;
                    }
                }
            }
        }

        // Null means none of the strings occurs from the start index onward.
        if (match == null) {
            return null;
        }
        // The second of match holds the matched string; only its length is returned.
        return new Pair(match.getFirst(), ((String) match.getSecond()).length());
    }
}
