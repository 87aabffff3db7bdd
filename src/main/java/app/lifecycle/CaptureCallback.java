/*
 * Extends resume and pause events with notifications for capture start, stop and update.
 */
package app.lifecycle;

public interface CaptureCallback extends LifecycleListener {

    void onCaptureStarted();

    void onCaptureStopped();

    void onCaptureUpdated();

}
