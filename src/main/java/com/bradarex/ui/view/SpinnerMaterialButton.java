package com.bradarex.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;
import com.google.android.material.button.MaterialButton;

import dialog.DialogHelper;

import java.util.ArrayList;

/**
 * A button that stands for a drop-down: it holds a list of spinner items, opens them in a
 * SpinnerBottomSheet and shows the label of the item picked. With nothing selected it shows the
 * text it was inflated with.
 */
public class SpinnerMaterialButton extends MaterialButton {

    /** Hears a selection made in the sheet. Implementers override the one name they use. */
    public interface SpinnerSelectionListener {

        default void onSelected(SpinnerMaterialButton button, SpinnerAdapter.SpinnerItem item) {
            onSelectionChanged(button, item);
        }

        default void onSelectionChanged(SpinnerMaterialButton button, SpinnerAdapter.SpinnerItem item) {
            onSpinnerSelected(button, item);
        }

        default void onSpinnerSelected(SpinnerMaterialButton button, SpinnerAdapter.SpinnerItem item) {
        }
    }

    public interface OnSelectedChangeListener {

        void onSelectedChange(SpinnerAdapter.SpinnerItem item);
    }

    public ArrayList<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();

    public SpinnerAdapter.SpinnerItem selectedItem;

    public SpinnerSelectionListener selectionListener;

    public OnSelectedChangeListener changeListener;

    public CharSequence placeholder;

    public SpinnerMaterialButton(Context context) {
        super(context);
        placeholder = getText();
    }

    public SpinnerMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = getText();
    }

    public SpinnerMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholder = getText();
    }

    public ArrayList<SpinnerAdapter.SpinnerItem> getItems() {
        return items;
    }

    public SpinnerAdapter.SpinnerItem getSelectedItem() {
        return selectedItem;
    }

    /** Selects item (null for none) without telling the listeners. */
    public void setSelectedItem(SpinnerAdapter.SpinnerItem item) {
        selectedItem = item;
        setText(item != null ? item.label : placeholder);
    }

    public void clearSelection() {
        setSelectedItem(null);
    }

    public void clearItems() {
        items.clear();
    }

    /** Drops the items and the selection. */
    public void clear() {
        clearItems();
        clearSelection();
    }

    public void setOnSelectedChangeListener(SpinnerSelectionListener listener) {
        selectionListener = listener;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        changeListener = listener;
    }

    /** Opens the items in a sheet titled title; a pick selects it and tells the listeners. */
    public void show(FragmentActivity activity, String title) {
        DialogHelper.showSpinner(activity, title, items, new SpinnerBottomSheet.SpinnerCallback() {
            @Override
            public void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem item) {
                setSelectedItem(item);
                if (selectionListener != null) {
                    selectionListener.onSelected(SpinnerMaterialButton.this, item);
                }
                if (changeListener != null) {
                    changeListener.onSelectedChange(item);
                }
            }

            @Override
            public void dismiss() {
            }
        });
    }

    public void showPicker(FragmentActivity activity, String title) {
        show(activity, title);
    }

    public void showItems(FragmentActivity activity, String title) {
        show(activity, title);
    }
}
