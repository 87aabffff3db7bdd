/*
 * Shows a list of choices in a bottom sheet and reports the tapped one. The Builder puts a menu
 * resource id under "MENU" and its added SheetItems under "ITEMS" in the sheet's arguments.
 * onCreateView has items() rebuild the rows from those arguments, visible menu rows first, and
 * draws each row as a tappable TextView. A tap runs select, which offers the item to each
 * candidate in turn through deliver and then dismisses the sheet. A subclass can change newSheet
 * and deliver.
 */
package sheet;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import menu.ActionMenu;
import menu.ActionMenuItem;

/**
 * A bottom sheet listing menu rows (from a menu resource and/or added entries). A tapped row goes
 * to the first of the parent fragment, the activity and the activity's fragments that listens
 * (OnItemSelectedListener, or ActionMenu.OnItemClickListener), with the sheet's tag; then the
 * sheet closes.
 */
public class MenuBottomSheet extends BottomSheetDialogFragment {

    /**
     * deliver checks this before ActionMenu.OnItemClickListener, so a candidate that implements
     * both receives only this call.
     */
    public interface OnItemSelectedListener {
        void onBottomSheetItemSelected(String tag, SheetItem item);
    }

    public static class Builder {
        private final ArrayList<SheetItem> items = new ArrayList<>();
        /**
         * This stays 0 when setMenu is never called, and items() reads 0 as no menu resource.
         */
        private int menu;

        public Builder addItem(SheetItem item) {
            items.add(item);
            return this;
        }

        /** Adds the rows of a menu resource before the added entries. */
        public Builder setMenu(int menu) {
            this.menu = menu;
            return this;
        }

        /**
         * show() creates the sheet through this, so a subclass of Builder can produce its own
         * sheet type with the same arguments.
         */
        protected MenuBottomSheet newSheet() {
            return new MenuBottomSheet();
        }

        public MenuBottomSheet show(FragmentManager fragmentManager, String tag) {
            Bundle args = new Bundle();
            args.putInt("MENU", menu);
            args.putSerializable("ITEMS", items);
            MenuBottomSheet sheet = newSheet();
            sheet.setArguments(args);
            sheet.show(fragmentManager, tag);
            return sheet;
        }
    }

    /**
     * The rows are rebuilt from the arguments on each onCreateView, so they come back when the
     * framework recreates the fragment with its saved arguments.
     */
    @SuppressWarnings("unchecked")
    private ArrayList<SheetItem> items(Context context) {
        ArrayList<SheetItem> items = new ArrayList<>();
        Bundle args = getArguments();
        if (args == null) {
            return items;
        }
        int menu = args.getInt("MENU");
        if (menu != 0) {
            // The PopupMenu only supplies a Menu to inflate into; it is never shown, and its
            // anchor view is never attached.
            PopupMenu popup = new PopupMenu(context, new View(context));
            popup.getMenuInflater().inflate(menu, popup.getMenu());
            Menu rows = popup.getMenu();
            for (int i = 0; i < rows.size(); i++) {
                MenuItem row = rows.getItem(i);
                // Rows hidden in the resource are left out, and menu rows never carry an icon. For
                // example, a resource with three rows, one of them hidden, plus two added entries
                // gives four rows, with the two added ones last.
                if (row.isVisible()) {
                    items.add(new SheetItem(row.getItemId(), String.valueOf(row.getTitle()), null));
                }
            }
        }
        ArrayList<SheetItem> added = (ArrayList<SheetItem>) args.getSerializable("ITEMS");
        if (added != null) {
            items.addAll(added);
        }
        return items;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // This is 16dp in pixels: at density 2.0 it gives 32px around each row and 16px above and
        // below the list.
        int padding = Math.round(16 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, padding / 2, 0, padding / 2);
        TypedValue background = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
        for (SheetItem item : items(context)) {
            TextView row = new TextView(context);
            row.setText(item.title);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setBackgroundResource(background.resourceId);
            if (item.icon != null) {
                // icon is a drawable resource id placed on the start side, which is the right side
                // in right-to-left layouts.
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
                row.setCompoundDrawablePadding(padding);
            }
            row.setOnClickListener(v -> select(item));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    private void select(SheetItem item) {
        ArrayList<Object> candidates = new ArrayList<>();
        // getParentFragment is null when the sheet was shown from an activity's manager; a null
        // candidate fails both instanceof checks and is passed over.
        candidates.add(getParentFragment());
        FragmentActivity activity = getActivity();
        candidates.add(activity);
        if (activity != null) {
            // These fragments may include this sheet and the parent fragment again. The first
            // candidate that listens wins, so this order sets the priority.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                candidates.add(fragment);
            }
        }
        for (Object candidate : candidates) {
            if (deliver(candidate, item)) {
                break;
            }
        }
        // This runs even when no candidate listened, so a tap always closes the sheet.
        dismiss();
    }

    /** Tells candidate of the picked item when it listens; false when it does not. */
    protected boolean deliver(Object candidate, SheetItem item) {
        if (candidate instanceof OnItemSelectedListener) {
            ((OnItemSelectedListener) candidate).onBottomSheetItemSelected(getTag(), item);
            return true;
        }
        if (candidate instanceof ActionMenu.OnItemClickListener) {
            ((ActionMenu.OnItemClickListener) candidate).onMenuItemClick(getTag(), new ActionMenuItem(item.id, item.title, item.icon));
            return true;
        }
        return false;
    }
}
