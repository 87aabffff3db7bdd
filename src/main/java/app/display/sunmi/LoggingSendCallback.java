/*
 * Reacts to the outcome of a send. After a successful packet send it issues a follow-up command
 * tied to that packet id, and it only logs failures and progress.
 */
package app.display.sunmi;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import sunmi.ds.SF;
import sunmi.ds.callback.ISendCallback;

public final class LoggingSendCallback implements ISendCallback {

    public final LcdDisplayManager lcdDisplayManager;

    public LoggingSendCallback(LcdDisplayManager lcdDisplayManager) {
        this.lcdDisplayManager = lcdDisplayManager;
    }

    @Override
    public void onSendSuccess(long packId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dataModel","QRCODE");
            jsonObject.put("data","default");
            // The command targets SF.DSD_PACKNAME and reuses packId to refer to the packet just
            // sent, with no callback; lcdDisplayManager.kernel must already be set when this
            // fires.
            lcdDisplayManager.kernel.sendCMD(SF.DSD_PACKNAME, jsonObject.toString(),packId,null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendFail(int errCode, String extra) {
        // errCode is not logged; only extra is appended to the message.
        Log.e("LCD", "Gambar gagal ditampilkan " + extra);
    }

    @Override
    public void onSendProcess(long packId, long process) {
        // Logged at error level on every progress report, without packId or progress.
        Log.e("LCD", "Gambar sedang proses tampil");
    }
}
