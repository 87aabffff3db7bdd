package app.measurement.flags;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Hands activity lifecycle events to the measurement listener, each stamped when it was made. */
public final class MeasurementDispatcher {
  /** The measurement side that receives the events. */
  public interface Listener {
    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp)
        throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;
  }

  public final Listener listener;

  public MeasurementDispatcher(Listener listener) {
    this.listener = listener;
  }

  /** One event for the listener; run delivers it, logging a failed delivery when asked to. */
  public abstract class LifecycleTask implements Runnable {
    public final long timestamp = System.currentTimeMillis();
    public final boolean logFailure;

    public LifecycleTask(boolean logFailure) {
      this.logFailure = logFailure;
    }

    public abstract void execute() throws RemoteException;

    @Override
    public final void run() {
      try {
        execute();
      } catch (RemoteException e) {
        if (logFailure) {
          Log.w("MeasurementDispatcher", "Lifecycle event not delivered", e);
        }
      }
    }
  }

  /** The lifecycle events of one dispatcher. */
  public static final class LifecycleSession {
    public final MeasurementDispatcher dispatcher;

    public LifecycleSession(MeasurementDispatcher dispatcher) {
      this.dispatcher = dispatcher;
    }
  }
}
