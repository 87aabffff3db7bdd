/*
 * Copies the profile layout's toolbar and four text views from the root view into a
 * ProfileActivity and routes clicks on fabChangePassword to its changePassword method through a
 * ChangePasswordClickListener. unbind nulls those fields and removes the listener; it works once
 * per binding and throws IllegalStateException when called again.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    public ProfileActivity activity;
    public View changePasswordView;

    public ProfileActivity_ViewBinding(ProfileActivity activity, View source) {
        this.activity = activity;
        activity.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        activity.mUserEmail = Utils.castView(Utils.findRequiredView(source, R.id.txvEmail, "field 'mUserEmail'"), R.id.txvEmail, "field 'mUserEmail'", TextView.class);
        activity.mUserPhone = Utils.castView(Utils.findRequiredView(source, R.id.txvPhone, "field 'mUserPhone'"), R.id.txvPhone, "field 'mUserPhone'", TextView.class);
        activity.mUserAddress = Utils.castView(Utils.findRequiredView(source, R.id.txvAddress, "field 'mUserAddress'"), R.id.txvAddress, "field 'mUserAddress'", TextView.class);
        // The button has no field in the activity; only its click is bound, so this binding holds
        // the view itself for unbind.
        View view = Utils.findRequiredView(source, R.id.fabChangePassword, "method 'changePassword'");
        changePasswordView = view;
        // The listener holds the activity, so it must be removed on unbind to release it.
        view.setOnClickListener(new ChangePasswordClickListener(activity));
    }

    @Override
    public final void unbind() {
        ProfileActivity temp = activity;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling activity before the fields is what makes a repeated unbind throw.
        activity = null;
        temp.toolbar = null;
        temp.txvName = null;
        temp.mUserEmail = null;
        temp.mUserPhone = null;
        temp.mUserAddress = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
    }
}
