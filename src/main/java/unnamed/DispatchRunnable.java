/*
 * Runs one of several deferred actions chosen by the type code, casting target to the object that
 * code expects. Type 0 reports load failure code 1 to a listener and 1 delivers a pending
 * callback's stored value. Type 2 times out an RPC, 3 passes "firstFrameRendered" to the zzcim
 * target, and 4 closes an ad view and its overlay. Type 5 refreshes a web client, and any other
 * code executes a load task.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.zzcim;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {
  public final int type;
  public final Object target;

  public DispatchRunnable(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    int kind = this.type;
    if (kind != 0) {
      if (kind == 1) {
        PendingCallback callback = (PendingCallback)this.target;
        callback.deliver(callback.value);
        return;
      }
      if (kind == 2) {
        // The warning is logged only when fail returns true; either way the runnable ends here.
        if (((RpcRequest)this.target).fail(new IOException("TIMEOUT"))) {
          Log.w("Rpc", "No response");
          return;
        }
        return;
      }
      if (kind == 3) {
        ((zzcim)this.target).c("firstFrameRendered");
        return;
      }
      if (kind != 4) {
        if (kind != 5) {
          ((LoadTask)this.target).execute();
          return;
        }
        ((AdWebClient)this.target).refresh();
        return;
      }
      AdViewHost host = (AdViewHost)this.target;
      host.view.notifyClosed();
      AdOverlay overlay = host.view.getOverlay();
      // When an overlay exists, its content view is removed from the container before finish(true)
      // is called.
      if (overlay != null) {
        overlay.container.removeView(overlay.contentView);
        overlay.finish(true);
      }
      return;
    }

    LoadFailureNotifier notifier = (LoadFailureNotifier)this.target;
    AdLoadListener listener = notifier.listener;
    // With no listener nothing happens; a RemoteException from the listener is logged, not
    // rethrown.
    if (listener != null) {
      try {
        listener.onAdFailedToLoad(1);
        return;
      }
      catch (RemoteException e) {
        AdLog.logException("Could not notify onAdFailedToLoad event.", e);
        return;
      }
    }
  }
}
