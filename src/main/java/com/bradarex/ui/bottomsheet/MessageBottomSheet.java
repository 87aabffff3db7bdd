/*
 * onCreateView inflates the sheet, binds its views, applies the title, message and button
 * arguments, and wires the single button. onViewCreated applies the touch-outside setting before
 * calling DialogHelper. onDestroyView unbinds, and onCancel reports a system cancel. The public
 * listener is set by the caller; it is not kept in the arguments. The button path and the cancel
 * path each call a different listener method, so exactly one of them fires per close.
 */
package com.bradarex.ui.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

import dialog.DialogHelper;

/**
 * Bottom sheet showing a message with one button. The title, message and button label come from
 * the "TITLE", "MESSAGE" and "BUTTON" arguments, touch-outside cancelling from
 * "CANCELED_ON_TOUCH_OUTSIDE". The listener hears cancel() when the sheet is cancelled and
 * dismiss() when its button closes it.
 */
public class MessageBottomSheet extends BottomSheetDialogFragment {

    /**
     * Neither method has a default, so every implementer must provide both.
     */
    public interface Listener {

        void cancel();

        void dismiss();
    }

    @BindView(R.id.txvTitle)
    public TextView txvTitle;

    @BindView(R.id.txvMessage)
    public TextView txvMessage;

    @BindView(R.id.btnDismiss)
    public MaterialButton btnDismiss;

    public Listener listener;

    public Unbinder unbinder;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_message, container, false);
        unbinder = ButterKnife.bind(this, root);

        Bundle args = getArguments();
        // Without arguments, the title and message keep the layout's text and stay visible.
        if (args != null) {
            CharSequence title = args.getCharSequence("TITLE");
            // A missing TITLE or MESSAGE hides that view rather than leaving an empty gap; an
            // empty non-null text is still shown.
            if (title != null) {
                txvTitle.setText(title);
            } else {
                txvTitle.setVisibility(View.GONE);
            }
            CharSequence message = args.getCharSequence("MESSAGE");
            if (message != null) {
                txvMessage.setText(message);
            } else {
                txvMessage.setVisibility(View.GONE);
            }
            CharSequence button = args.getCharSequence("BUTTON");
            // A missing BUTTON keeps the layout's label instead of hiding the only way to close
            // the sheet.
            if (button != null) {
                btnDismiss.setText(button);
            }
        }
        // dismiss() on the fragment does not trigger onCancel, so a tap reports only
        // listener.dismiss().
        btnDismiss.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.dismiss();
            }
        });
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // getDialog() is checked because the sheet may have no dialog. When the arguments lack the
        // key, the default true keeps outside touches cancelling; CANCELED_ON_TOUCH_OUTSIDE=false
        // stops them, but back press still cancels.
        if (getDialog() != null && args != null) {
            getDialog().setCanceledOnTouchOutside(args.getBoolean("CANCELED_ON_TOUCH_OUTSIDE", true));
        }
        DialogHelper.setupDialogView(this, view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        // Fires for back press or outside touch, not for the button, and reports
        // listener.cancel().
        super.onCancel(dialog);
        if (listener != null) {
            listener.cancel();
        }
    }
}
