/*
 * Handles the response to a registerBusiness call, keeping every form field so the identical
 * request can be sent again. Kind 0 resends with ApiCalls.useLiveServer set to false, and any
 * other kind resends with it set to true. A successful response with a non-null RegisterResponse
 * goes to callback.onResult. A successful response with no body, or a failure while showErrors is
 * true, ends in ApiCalls.showErrorDialog.
 */
package app.api;

import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.account.response.RegisterResponse;

import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class RegisterCallback2 implements Consumer {

    /**
     * Only 0 is matched explicitly. Every other value, negatives included, takes the default
     * branch that sets the flag to true.
     */
    public final int kind;
    public final LoadingView callback;
    public final boolean showErrors;
    /**
     * The ten fields from firstName to referralCode are read only when a failure is resent, where
     * they are passed back in the same order the constructor received them.
     */
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phone;
    public final String birthDate;
    public final String gender;
    public final String address;
    public final String city;
    public final String zipCode;
    public final String referralCode;

    /**
     * Ten String parameters sit in a row before kind. Swapping two of them still compiles and
     * would resend the values in the wrong slots of registerBusiness.
     */
    public RegisterCallback2(LoadingView callback, boolean showErrors, String firstName, String lastName, String email, String phone, String birthDate, String gender, String address, String city, String zipCode, String referralCode, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.showErrors = showErrors;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.birthDate = birthDate;
        this.gender = gender;
        this.address = address;
        this.city = city;
        this.zipCode = zipCode;
        this.referralCode = referralCode;
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            case 0: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String firstName = this.firstName;
                String lastName = this.lastName;
                String email = this.email;
                String phone = this.phone;
                String birthDate = this.birthDate;
                String gender = this.gender;
                String address = this.address;
                String city = this.city;
                String zipCode = this.zipCode;
                String referralCode = this.referralCode;
                // The cast checks only that o is a Response. The RegisterResponse type argument is
                // assumed, not verified.
                Response<RegisterResponse> resp = (Response<RegisterResponse>) o;
                Exception throwable;
                if (resp.isSuccessful()) {
                    RegisterResponse result = resp.body();
                    if (result != null) {
                        callback.onResult(result);
                        return;
                    }
                    // Example: an HTTP 200 whose body deserialises to null skips onResult and
                    // reaches showErrorDialog with a plain Exception.
                    throwable = new Exception();
                } else if (showErrors) {
                    throwable = new HttpException(resp);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.registerBusiness(callback, firstName, lastName, email, phone, birthDate, gender, address, city, zipCode, referralCode, true);
                    // This return is needed so the resend path never reaches showErrorDialog with
                    // throwable unassigned.
                    return;
                }
                ApiCalls.showErrorDialog(callback, throwable);
                return;
            }
            // Same handling as kind 0 except for the flag value, which is true here.
            default: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String firstName = this.firstName;
                String lastName = this.lastName;
                String email = this.email;
                String phone = this.phone;
                String birthDate = this.birthDate;
                String gender = this.gender;
                String address = this.address;
                String city = this.city;
                String zipCode = this.zipCode;
                String referralCode = this.referralCode;
                Response<RegisterResponse> resp = (Response<RegisterResponse>) o;
                Exception throwable;
                if (resp.isSuccessful()) {
                    RegisterResponse result = resp.body();
                    if (result != null) {
                        callback.onResult(result);
                        return;
                    }
                    throwable = new Exception();
                } else if (showErrors) {
                    throwable = new HttpException(resp);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.registerBusiness(callback, firstName, lastName, email, phone, birthDate, gender, address, city, zipCode, referralCode, true);
                    return;
                }
                ApiCalls.showErrorDialog(callback, throwable);
                return;
            }
        }
    }
}
