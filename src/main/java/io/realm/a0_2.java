/*
 * Extends OrderedCollectionChangeSet with three arrays of index ranges: changes, deletions and
 * insertions. Each a_2 range holds a start index and a length. The b_2 enum lists three states:
 * INITIAL, UPDATE and ERROR.
 */
package io.realm;

import java.util.Locale;

public interface a0_2 extends OrderedCollectionChangeSet
{
    a_2[] getChanges();
    a_2[] getDeletions();
    a_2[] getInsertions();

    final class a_2
    {
        public final int startIndex;
        public final int length;

        public a_2(int startIndex,
                     int length)
        {
            this.startIndex = startIndex;
            this.length = length;
        }

        @Override
        public final String toString()
        {
            // Locale.ENGLISH keeps the digits ASCII whatever the default locale is.
            return String.format(Locale.ENGLISH,
                    "startIndex: %d, length: %d",
                    startIndex,
                    length
            );
        }
    }

    enum b_2
    {
        INITIAL,
        UPDATE,
        ERROR
    }
}
