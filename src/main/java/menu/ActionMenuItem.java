package menu;

import sheet.SheetItem;

/** The picked row of a menu sheet, as an ActionMenu.OnItemClickListener receives it. */
public final class ActionMenuItem extends SheetItem {

    public ActionMenuItem(int id, String title, Integer icon) {
        super(id, title, icon);
    }
}
