package sheet;

/** The row picked on a sort sheet. */
public final class SortSelection extends SheetItem {

    public SortSelection(int id, String title, Integer icon) {
        super(id, title, icon);
    }
}
