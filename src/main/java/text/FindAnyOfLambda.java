package text;

import db.h;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FindAnyOfLambda extends cb.d implements bb.c_2 {
    public final List strings;
    public final boolean ignoreCase;

    public FindAnyOfLambda(List strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }

    // Yields (index, length) of the first of the strings found at or after the start index, or null.
    @Override
    public final Object b(Object receiverObject, Object startIndexObject) {
        CharSequence receiver = (CharSequence) receiverObject;
        int startIndex = ((Number) startIndexObject).intValue();
        n1.a_2.h(receiver, "$receiver");
        List strings = this.strings;
        boolean ignoreCase = this.ignoreCase;
        va.c_2 match = null;
        // A single pattern with case sensitivity takes the direct path; ignoreCase always uses the
        // scan below.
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
            int index = gb.g_2.F(receiver, string, startIndex, false);
            if (index >= 0) {
                match = new va.c_2(index, string);
            }
        } else {
            // Only the scan path clamps a negative start to 0.
            if (startIndex < 0) {
                startIndex = 0;
            }

            db.f_2 range = new h(startIndex, receiver.length());
            if (receiver instanceof String) {
                int last = range.e;
                int step = range.f;
                // The scan runs only when the start lies on the correct side of last for the
                // step's sign.
                if (step >= 0 ? startIndex <= last : startIndex >= last) {
                    while (true) {
                        Iterator iterator = strings.iterator();
                        String s;

                        // Patterns are tried in list order, so at one position the earlier entry
                        // wins, not the longest.
                        do {
                            if (!iterator.hasNext()) {
                                s = null;
                                break;
                            }

                            s = (String) iterator.next();
                        } while (!gb.d.C(s, (String) receiver, startIndex, s.length(), ignoreCase));

                        if (s != null) {
                            match = new va.c_2(startIndex, s);
                            break;
                        }

                        // An empty list matches nowhere, so the whole range is scanned and the
                        // result stays null.
                        if (startIndex == last) {
                            break;
                        }

                        startIndex += step;
                    }
                }
            } else {
                int last = range.e;
                int step = range.f;
                if (step >= 0 ? startIndex <= last : startIndex >= last) {
                    while (true) {
                        Iterator iterator = strings.iterator();
                        String s;

                        // Same scan as the String branch but through gb.g_2.H; keep both branches
                        // in step.
                        do {
                            if (!iterator.hasNext()) {
                                s = null;
                                break;
                            }

                            s = (String) iterator.next();
                        } while (!gb.g_2.H(s, receiver, startIndex, s.length(), ignoreCase));

                        if (s != null) {
                            match = new va.c_2(startIndex, s);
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

        if (match == null) {
            return null;
        }
        // match.e holds the matched string; only its length is returned.
        return new va.c_2(match.d, ((String) match.e).length());
    }
}
