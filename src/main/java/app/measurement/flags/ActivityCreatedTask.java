/*
 * Queues an activity-created callback as a lifecycle task; when run, it hands the wrapped
 * activity, its saved state and the timestamp inherited from LifecycleTask to the dispatcher's
 * listener.
 */
package app.measurement.flags;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Forwards an activity creation to the measurement listener. */
public final class ActivityCreatedTask extends MeasurementDispatcher.LifecycleTask {
  public final MeasurementDispatcher.LifecycleSession session;
  public final Activity activity;
  public final Bundle savedInstanceState;

  public ActivityCreatedTask(
      MeasurementDispatcher.LifecycleSession session, Activity activity, Bundle savedInstanceState) {
    // This qualified superclass call binds the inner LifecycleTask to the session's dispatcher as
    // its enclosing instance.
    session.dispatcher.super(true);
    this.session = session;
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public final void execute() throws RemoteException {
    session.dispatcher.listener.onActivityCreated(
        ObjectWrapper.wrap(activity), savedInstanceState, timestamp);
  }
}
