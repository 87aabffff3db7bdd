/*
 * Sends text to a customer-facing display through a DSKernel. Each send builds a small JSON
 * object, wraps it with DsdPacketFactory.createPacket addressed to DSKernel.getDSDPackageName(),
 * and passes it to kernel.sendData. The manager is one lazily created shared instance, and its
 * kernel field must be assigned by other code before any send. sendOutletWelcome reads the current
 * outlet's name from Realm, while sendTitle and showText send a title supplied by the caller. The
 * nested connection and receive callbacks ignore every event.
 */
package app.display.sunmi;

import com.melvavex.vireo.R;
import com.melvavex.vireo.VireoApplication;

import app.db.migration.Preferences;
import app.model.SettingsRecord;
import io.realm.Realm;
import model2.PreferenceKey;

import org.json.JSONException;
import org.json.JSONObject;

import sunmi.ds.DSKernel;
import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.IReceiveCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DSFile;
import sunmi.ds.data.DSFiles;
import sunmi.ds.data.DataPacket;

import resources.ResourceProvider;

/**
 * Manager for LCD display operations via DSD kernel.
 */
public final class LcdDisplayManager {

    public static LcdDisplayManager instance;

    public ConnectionCallback connectionCallback = new ConnectionCallback();
    public ReceiveCallback receiveCallback = new ReceiveCallback();
    public VireoApplication context;
    public DSKernel kernel;

    /**
     * Creates the instance on the first call and returns that same object afterwards; kernel and
     * context are not set here.
     */
    public static LcdDisplayManager getInstance() {
        if (instance == null) {
            instance = new LcdDisplayManager();
        }
        return instance;
    }

    public void sendOutletWelcome() {
        Realm realm = Realm.getDefaultInstance();

        // Looks up the settings row whose id equals the outlet id stored in preferences; findFirst
        // yields null when none matches, and then nothing is sent.
        SettingsRecord settingsRecord = realm.where(SettingsRecord.class).equalTo("id", Preferences.get(PreferenceKey.OUTLET, Long.class)).findFirst();

        if(settingsRecord != null) {

            try {

                // The packet carries a "title" from string resources and a "content" holding the
                // outlet name.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", ResourceProvider.getInstance().getString(R.string.welcome_to));
                jsonObject.put("content", settingsRecord.getName());

                String dataString = jsonObject.toString();
                DataPacket packet = DsdPacketFactory.createPacket(DSKernel.getDSDPackageName(), dataString);
                kernel.sendData(packet);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the Realm whether the send succeeds, JSON building
                // fails or sendData throws; the else branch closes it on the no-record path.
                realm.close();
            }
        } else {
            realm.close();
        }
    }
    public void sendTitle(String title) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", title);

            String dataString = jsonObject.toString();
            DataPacket packet = DsdPacketFactory.createPacket(DSKernel.getDSDPackageName(), dataString);
            kernel.sendData(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showText(String text) {
        // Sends the text as the title only, with no content field.
        sendTitle(text);
    }

    public static final class ConnectionCallback implements IConnectionCallback {
        @Override
        public void onDisConnect() {
            // No-op
        }

        @Override
        public void onConnected(ConnState connState) {
            // No-op
        }
    }

    public static final class ReceiveCallback implements IReceiveCallback {
        @Override
        public void onReceiveData(DSData dsData) {
            // No-op
        }

        @Override
        public void onReceiveCMD(DSData dsData) {
            // No-op
        }

        @Override
        public void onReceiveFile(DSFile dsFile) {
            // No-op
        }

        @Override
        public void onReceiveFiles(DSFiles dsFiles) {
            // No-op
        }
    }
}
