package app.image;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Registers this device for the push messages of a topic (the company's or the outlet's), as the
 * application does for its news and promotion topics. Failures reach the caller.
 */
public final class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public void log(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }
}
