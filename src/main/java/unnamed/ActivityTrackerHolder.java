/*
 * Creates one ActivityTracker and registers it for activity lifecycle callbacks on the Application
 * the first time init succeeds, so that callers can later read the current activity. All three
 * public methods lock the same monitor, so creating the tracker, registering it and reading from
 * it never interleave. addListener may create the tracker before init runs. init then reuses that
 * tracker instead of replacing it, so listeners added early are kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ActivityTrackerHolder {
  /**
   * Monitor that guards tracker and initialized; addListener takes the tracker's listenerLock
   * while still holding it.
   */
  public final Object lock ;
  @GuardedBy("lock")
  public ActivityTracker tracker ;
  @GuardedBy("lock")
  public boolean initialized ;


  public ActivityTrackerHolder() {
    this.lock = new Object();
    this.tracker = null;
    this.initialized = false;
  }

  /**
   * If the context cannot be resolved to an Application, this logs an error and returns with
   * initialized still false, so a later call with another context can try again.
   */
  public final void init(final Context context) {
    synchronized(lock) {
      if (!this.initialized) {
        // Falls back to the given context itself when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
          appContext = context;
        }
        final Application app = appContext instanceof Application ? (Application) appContext : null;
        if (app == null) {
          AdLog.logError("Can not cast Context to Application");
          return;
        }
        if (this.tracker == null) {
          this.tracker = new ActivityTracker();
        }
        ActivityTracker activityTracker = this.tracker;
        // Registration, the seed activity, the application and the delay flag are all set
        // together, and only while the tracker is not yet marked registered.
        if (!activityTracker.registered) {
          app.registerActivityLifecycleCallbacks(activityTracker);
          if (context instanceof Activity) {
            activityTracker.setCurrentActivity((Activity) context);
          }
          activityTracker.application = app;
          activityTracker.delayMillis =
              (Long) AdConfig.instance.flags.read(ConfigFlags.TRACKER_DELAY);
          activityTracker.registered = true;
        }
        this.initialized = true;
      }
    }
  }

  public final void addListener(final BooleanCallback listener) {
    synchronized (lock) {
      if (this.tracker == null) {
        this.tracker = new ActivityTracker();
      }
      ActivityTracker activityTracker = this.tracker;
      synchronized (activityTracker.listenerLock) {
        activityTracker.listeners.add(listener);
      }
    }
  }

  /**
   * Returns null before any tracker exists; otherwise it returns whatever activity the tracker
   * last recorded, which may itself be null.
   */
  public final Activity getActivity() {
    synchronized (lock) {
      if (this.tracker == null) {
        return null;
      }
      return this.tracker.currentActivity;
    }
  }
}
