package menu;

import sheet.MenuBottomSheet;

/** The menu sheet under the name the customer list uses. */
public final class MenuSheet extends MenuBottomSheet {
}
