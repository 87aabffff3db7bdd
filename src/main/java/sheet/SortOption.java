package sheet;

/**
 * A row of a sort sheet. Its id is 1 for ascending and -1 for descending; for a sort field it is
 * the field's number, counted from 1.
 */
public final class SortOption extends SheetItem {

    public SortOption(int id, String title, Integer icon) {
        super(id, title, icon);
    }
}
