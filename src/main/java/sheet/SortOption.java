package sheet;

import io.realm.Sort;

/**
 * A row of a sort sheet. Its id is 1 for Sort.ASCENDING and -1 for Sort.DESCENDING; for a sort
 * field it is the field's position in its enum, counted from 1.
 */
public final class SortOption extends SheetItem {

    public SortOption(Enum<?> key, String title, Integer icon) {
        super(idOf(key), title, icon);
    }

    private static int idOf(Enum<?> key) {
        if (key instanceof Sort) {
            return key == Sort.ASCENDING ? 1 : -1;
        }
        return key.ordinal() + 1;
    }
}
