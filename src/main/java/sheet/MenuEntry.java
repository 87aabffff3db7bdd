package sheet;

/** A row added to a menu sheet by its builder. */
public final class MenuEntry extends SheetItem {

    public MenuEntry(int id, String title, Integer icon) {
        super(id, title, icon);
    }
}
