/*
 * Wraps an activity stop as a lifecycle task tied to the session's dispatcher. execute reports the
 * wrapped activity and the inherited timestamp to the listener.
 */
package app.measurement.flags;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Forwards an activity stop to the measurement listener. */
public final class ActivityStoppedTask extends MeasurementDispatcher.LifecycleTask {
  public final MeasurementDispatcher.LifecycleSession session;
  public final Activity activity;

  public ActivityStoppedTask(MeasurementDispatcher.LifecycleSession session, Activity activity) {
    // The session's dispatcher must be non-null, since a qualified super call on a null enclosing
    // instance throws NullPointerException.
    session.dispatcher.super(true);
    this.session = session;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    session.dispatcher.listener.onActivityStopped(ObjectWrapper.wrap(activity), timestamp);
  }
}
