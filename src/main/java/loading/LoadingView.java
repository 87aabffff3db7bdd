package loading;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseActivity;

/**
 * The screen an API call reports to: its progress, its host activity and its result. Screens name
 * these hooks differently, so each name is a default that hands on to the next one; a screen
 * overrides the names it uses.
 */
public interface LoadingView<T> {

    default ProgressBar getProgressBar() {
        return null;
    }

    default ProgressBar getProgressView() {
        return getProgressBar();
    }

    default BaseActivity getBaseActivity() {
        return getHostActivity();
    }

    default BaseActivity getHostActivity() {
        return asBaseActivity();
    }

    default BaseActivity asBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /** Fragments answer with their own final getActivity(). */
    default FragmentActivity getActivity() {
        return null;
    }

    default Context getContext() {
        return getBaseActivity();
    }

    default void showLoading() {
        onRequestStart();
    }

    default void onRequestStart() {
        onSignInStart();
    }

    default void onSignInStart() {
        onDataLoading();
    }

    default void onDataLoading() {
        onPaymentLoaded();
    }

    default void onPaymentLoaded() {
    }

    default void hideLoading() {
        onRequestEnd();
    }

    default void onRequestEnd() {
        onSignInStop();
    }

    default void onSignInStop() {
        onDataEmpty();
    }

    default void onDataEmpty() {
        onPaymentCleared();
    }

    default void onPaymentCleared() {
    }

    default void onResponse(T result) {
        onResult(result);
    }

    default void showResult(T result) {
        onResult(result);
    }

    default void onResult(T result) {
        onSuccess(result);
    }

    default void onSuccess(T result) {
        onSignInResponse(result);
    }

    default void onSignInResponse(T result) {
        onCouponOrOrderResult(result);
    }

    default void onCouponOrOrderResult(T result) {
        onDataReceived(result);
    }

    default void onDataReceived(T result) {
        onOrderFetched(result);
    }

    default void onOrderFetched(T result) {
        onPaymentAction(result);
    }

    default void onPaymentAction(T result) {
    }

    default void showError(Object message) {
    }

    default void dismiss() {
    }
}
