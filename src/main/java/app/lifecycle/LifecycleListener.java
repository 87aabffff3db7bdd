/*
 * Receives resume and pause notifications; each implementer decides what they mean.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onResume();

    void onPause();
}
