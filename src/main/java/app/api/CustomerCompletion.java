/*
 * Consumer that receives a Throwable and either reports it or starts the sign-in again with the
 * stored customer details. When offline is set, it shows the error through
 * ApiCalls.showErrorDialog and stops. Otherwise it sets ApiCalls.useLiveServer from variant and
 * calls ApiCalls.signIn2 with every stored field and true.
 */
package app.api;

import io.reactivex.functions.Consumer;
import loading.LoadingView;

public final class CustomerCompletion implements Consumer {
    public final int variant;
    public final boolean offline;
    public final LoadingView callback;
    public final String name;
    public final String phone;
    public final String email;
    public final String address;
    public final String city;
    public final String zip;
    public final String country;

    public CustomerCompletion(boolean offline, LoadingView loadingView, String name, String phone, String email, String address, String city, String zip, String country, int variant) {
        this.variant = variant;
        this.offline = offline;
        this.callback = loadingView;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.city = city;
        this.zip = zip;
        this.country = country;
    }

    @Override
    public final void accept(Object throwable) {
        boolean offline = this.offline;
        LoadingView loadingView = this.callback;
        String name = this.name;
        String phone = this.phone;
        String email = this.email;
        String address = this.address;
        String city = this.city;
        String zip = this.zip;
        String country = this.country;
        // Anything other than a Throwable passed to accept fails here with a ClassCastException.
        Throwable it = (Throwable) throwable;
        if (offline) {
            ApiCalls.showErrorDialog(loadingView, it);
            return;
        }
        // Variant 0 retries with the server flag cleared, any other with it set
        ApiCalls.useLiveServer = variant != 0;
        // The throwable is not passed on along this path; only the stored fields reach signIn2.
        ApiCalls.signIn2(loadingView, name, phone, email, address, city, zip, country, true);
    }
}
