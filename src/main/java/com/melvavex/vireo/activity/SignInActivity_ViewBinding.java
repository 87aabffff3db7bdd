/*
 * Connects a SignInActivity to its inflated layout. The constructor looks up four required views
 * into the activity's fields and attaches click listeners to four buttons, which call
 * changeLanguage, forgetPassword, signIn and registerNow. The button views are kept so that unbind
 * can detach their listeners. unbind clears both the activity's fields and its own references.
 * Because target is nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.BoundClickListener;
import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    public SignInActivity target;

    /**
     * This and the next three button fields exist only so unbind can reach the views and remove
     * their listeners.
     */
    public View changeLanguageView;

    public View forgetPasswordView;

    public View signInView;

    public View registerNowView;

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        // One local is reused for every button: it is looked up, stored in its field, then given
        // its listener.
        View view;
        // The quoted label passed to both calls names the field or method the lookup serves.
        // castView also receives the class the field expects.
        target.coordinatorLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.edtEmail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'"), R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class);
        target.edtPassword = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'"), R.id.edtPassword, "field 'edtPassword'", TextInputEditText.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnChangeLanguage, "method 'changeLanguage'");
        changeLanguageView = view;
        // The listener uses the final constructor parameter rather than this.target, so clicks
        // keep reaching the activity until unbind removes the listener.
        view.setOnClickListener(new BoundClickListener() {
            @Override
            public final void handleClick() {
                target.changeLanguage();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnForgetPassword, "method 'forgetPassword'");
        forgetPasswordView = view;
        view.setOnClickListener(new BoundClickListener() {
            @Override
            public final void handleClick() {
                target.forgetPassword();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnSignIn, "method 'signIn'");
        signInView = view;
        view.setOnClickListener(new BoundClickListener() {
            @Override
            public final void handleClick() {
                target.signIn();
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnRegisterNow, "method 'registerNow'");
        registerNowView = view;
        view.setOnClickListener(new BoundClickListener() {
            @Override
            public final void handleClick() {
                target.registerNow();
            }
        });
    }

    @Override
    public final void unbind() {
        // The field is copied to a local before being nulled, so the activity's fields can still
        // be cleared afterwards.
        SignInActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.coordinatorLayout = null;
        target.progressBar = null;
        target.edtEmail = null;
        target.edtPassword = null;

        // Each listener is removed before its view reference is dropped; otherwise the view would
        // keep calling into the activity.
        changeLanguageView.setOnClickListener(null);
        changeLanguageView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        signInView.setOnClickListener(null);
        signInView = null;
        registerNowView.setOnClickListener(null);
        registerNowView = null;
    }
}
