// Stand-in for OtpView's OnOtpCompletionListener (com.mukesh, not served), under the minified name
// the code implements. Called with the code once every box of the OtpView is filled.
package h7;

public interface b_2 {
    default void onOtpCompleted(String otp) {
    }
}
