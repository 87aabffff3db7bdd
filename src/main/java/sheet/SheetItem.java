package sheet;

import java.io.Serializable;

/** A row of a menu sheet: its id, its title and an optional icon (a drawable resource). */
public class SheetItem implements Serializable {
    public final int id;
    public final String title;
    public final Integer icon;

    public SheetItem(int id, String title, Integer icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
