package popup;

import sheet.MenuBottomSheet;

/** The menu sheet under the name the printer and product lists use. */
public final class PopupMenuSheet extends MenuBottomSheet {
}
