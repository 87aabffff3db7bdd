/*
 * onCreateView inflates the sheet, binds its views with ButterKnife, applies any arguments and
 * wires both buttons. onViewCreated then hands the view to DialogHelper, and onDestroyView
 * releases the bindings. A system cancel reaches the listener through onCancel. The listener is a
 * public field the caller sets; it is not stored in the arguments, so a recreated sheet has a null
 * listener and its buttons only dismiss. All lifecycle overrides are final, so subclasses cannot
 * change this flow.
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
 * Bottom sheet asking for a confirmation. The title, message and both button labels come from the
 * "TITLE", "MESSAGE", "NEGATIVE" and "POSITIVE" arguments; a missing one leaves the layout's own.
 * The listener hears onConfirm for the positive and onCancel for the negative button.
 */
public class ConfirmationBottomSheet extends BottomSheetDialogFragment {

    /** Answer of the sheet. onConfirm/onCancel pass on to onPositive/onNegative unless overridden. */
    public interface Listener {

        default void onConfirm() {
            onPositive();
        }

        /**
         * Both the negative button and a system cancel (back press or outside touch) arrive here,
         * so an implementer cannot tell them apart through this method.
         */
        default void onCancel() {
            onNegative();
        }

        default void onPositive() {
        }

        default void onNegative() {
        }
    }

    /**
     * These three interfaces add no members; any of them can be assigned to listener and behaves
     * exactly like Listener.
     */
    public interface Callback extends Listener {
    }

    public interface ConfirmationCallback extends Listener {
    }

    public interface ConfirmationListener extends Listener {
    }

    @BindView(R.id.txvTitle)
    public TextView txvTitle;

    @BindView(R.id.txvMessage)
    public TextView txvMessage;

    @BindView(R.id.btnNegative)
    public MaterialButton btnNegative;

    @BindView(R.id.btnPositive)
    public MaterialButton btnPositive;

    public Listener listener;

    public Unbinder unbinder;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_confirmation, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);

        Bundle args = getArguments();
        // With no arguments bundle, every view keeps the layout's own text and stays visible.
        if (args != null) {
            setText(txvTitle, args.getCharSequence("TITLE"), true);
            setText(txvMessage, args.getCharSequence("MESSAGE"), true);
            setText(btnNegative, args.getCharSequence("NEGATIVE"), false);
            setText(btnPositive, args.getCharSequence("POSITIVE"), false);
        }
        // The sheet is dismissed before the listener runs. Dismissing does not trigger onCancel,
        // so one tap reports onCancel exactly once.
        btnNegative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        // On a positive tap the listener's onConfirm runs, which by default reaches onPositive.
        btnPositive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        return root;
    }

    /** A null text hides a text view (hideWhenEmpty) or leaves a button's label. */
    private static void setText(TextView view, CharSequence text, boolean hideWhenEmpty) {
        // Example: with TITLE missing, txvTitle is set to GONE, while with POSITIVE missing,
        // btnPositive keeps the layout's label. An empty but non-null text is still set, so the
        // view stays visible.
        if (text != null) {
            view.setText(text);
        } else if (hideWhenEmpty) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the created view is passed to DialogHelper for its dialog setup.
        DialogHelper.setupDialogView(this, view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The unbinder is only assigned in onCreateView, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        // Triggered by back press or a touch outside the sheet, never by the buttons, which call
        // dismiss instead.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
