package menu;

/** Menus whose picks go to an OnItemClickListener. */
public final class ActionMenu {

    /** Told which row of a menu sheet was picked; tag is the tag the sheet was shown with. */
    public interface OnItemClickListener {
        void onMenuItemClick(String tag, ActionMenuItem item);
    }
}
