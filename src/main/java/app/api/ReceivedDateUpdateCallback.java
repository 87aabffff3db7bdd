/*
 * Consumes the Retrofit response of a received-date update for one order and logs the outcome
 * against that order number. The mode decides what a failed response leads to.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.functions.Consumer;

final public class ReceivedDateUpdateCallback implements Consumer {

    /**
     * Used only in the log lines and as the sole argument of the repeated update.
     */
    public final String orderNumber;
    public final int mode;

    public ReceivedDateUpdateCallback(String orderNumber, int mode) {
        this.orderNumber = orderNumber;
        this.mode = mode;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0: {
                // A non-Response argument makes this cast throw ClassCastException.
                Response<ResponseBody> response = (Response<ResponseBody>) o;
                String str = this.orderNumber;
                // Success prints the same message to stdout in both branches and returns without
                // touching useLiveServer.
                if (response.isSuccessful()) {
                    System.out.println("Berhasil mengupdate received date order gofood dengan nomor : " + str);
                    return;
                }
                // Only mode 0 repeats the update on failure, and it resets useLiveServer to false
                // first. Every other mode just writes the failure to stderr.
                ApiCalls.useLiveServer = false;
                ApiCalls.updateGoFoodReceivedDate2(str);
                break;
            }
            default: {
                Response<ResponseBody> response = (Response<ResponseBody>) o;
                String str = this.orderNumber;
                if (response.isSuccessful()) {
                    System.out.println("Berhasil mengupdate received date order gofood dengan nomor : " + str);
                    return;
                }
                System.err.println("Gagal mengupdate received date order gofood dengan nomor : " + str);
                break;
            }
        }
    }
}
