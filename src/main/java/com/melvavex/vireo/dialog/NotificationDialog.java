/*
 * Fills a themed dialog from the fragment arguments. onCreateDialog reads the title, HTML body and
 * image string, binds views with ButterKnife, loads the body into a WebView and the image with
 * Glide, and shows the dialog. A global layout listener is added once the fragment's view exists,
 * the close button dismisses the dialog, and onDestroy releases the bindings if any were made.
 */
package com.melvavex.vireo.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melvavex.vireo.R;

import ui.ViewUtils;


import text.StringUtils;

/**
 * Shows a notification's title, an HTML body and an optional image. The data comes from the Bundle
 * given to the constructor, kept as the fragment's arguments so that a recreated dialog shows it.
 */
public class NotificationDialog extends DialogFragment {

    //region Bind Views & Variables
    @BindView(R.id.btnClose)
    public AppCompatButton btnClose;
    @BindView(R.id.vLayoutParent)
    public LinearLayout vLayoutParent;
    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    @BindView(R.id.imgContent)
    public ImageView imgContent;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.vBodyParent)
    public RelativeLayout vBodyParent;
    //endregion

    //region Fields
    public AlertDialog dialog;

    public Unbinder unbinder;

    /**
     * Arguments as read by getArguments() in onCreateDialog; null when the fragment was built
     * without arguments.
     */
    public Bundle arguments;
    //endregion

    //region Override Methods
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        arguments = getArguments();
        LayoutInflater inflater = LayoutInflater.from(requireContext());

        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.dialog_notification, null);

        //initialize butter knife
        unbinder = ButterKnife.bind(this, dialogView);

        // Without arguments, the views keep their layout defaults and the image visibility is not
        // changed.
        if (arguments != null) {
            //Get data from notification
            String contentTitle = arguments.getString("contentTitle");
            String contentBody = arguments.getString("contentBody");
            String image = arguments.getString("image");

            txvTitle.setText(contentTitle);

            // When hasText rejects the body, the WebView is left unloaded. Otherwise the HTML is
            // loaded as UTF-8 with null base and history URLs.
            if (StringUtils.hasText(contentBody)) {
                webView.loadDataWithBaseURL(null, contentBody, "text/html", "UTF-8", null);
            }

            // The image view is shown and loaded only when the image string has text; otherwise it
            // is set to gone so it takes no space.
            if (StringUtils.hasText(image)) {
                ViewUtils.setVisible(true, imgContent);
                Glide.with(this).load(image).into(imgContent);
            } else {
                ViewUtils.setGone(true, imgContent);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.NotificationThemeDialog)
                .setView(dialogView);

        // show() both creates and displays the AlertDialog before it is returned and stored for
        // closeButton.
        dialog = builder.show();
        return dialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The check skips unbinding when no bindings were made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    //endregion

    //region Implementation
    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        // Registers a LayoutListener built from this fragment and its view on the view tree
        // observer each time the view is created.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, view));
    }
    //endregion

    //region Listeners
    public NotificationDialog(Bundle arguments) {
        // Stores the bundle through setArguments so that it persists with the fragment's state.
        setArguments(arguments);
    }

    /**
     * The empty constructor lets the framework recreate the fragment; the saved arguments are then
     * read back through getArguments.
     */
    public NotificationDialog() {
    }

    @OnClick(R.id.btnClose)
    public void closeButton() {
        // Uses the dialog stored in onCreateDialog, so this works only after that method has run.
        dialog.dismiss();
    }
    //endregion
}
