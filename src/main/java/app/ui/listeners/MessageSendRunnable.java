package app.ui.listeners;

import android.util.Log;

import com.melvavex.vireo.service.WifiDirectService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Sends one message to one connected display as a UTF-8 line. A client that can no longer be
 * written to is closed and dropped from the server's list.
 */
public final class MessageSendRunnable implements Runnable {

    public final WifiDirectService.SocketServerThread server;
    public final Socket client;
    public final String message;
    public final int kind;

    public MessageSendRunnable(WifiDirectService.SocketServerThread server, Socket client, String message, int kind) {
        this.server = server;
        this.client = client;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            OutputStream out = client.getOutputStream();
            synchronized (client) {
                out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            Log.w("WifiDirectService", e);
            synchronized (server.clients) {
                server.clients.remove(client);
            }
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }
}
