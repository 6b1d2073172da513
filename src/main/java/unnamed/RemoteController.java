/*
 * Binder interface for driving a remote component: enabling it, setting listeners, reading its
 * info and state, and loading a wrapped object with a callback.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteController extends IInterface {

  void setEnabled(boolean enabled);

  void setListener(RemoteListener listener);

  RemoteInfo getInfo();

  RemoteState getState();

  void load(WrappedObject wrapper, RemoteLoadCallback callback);

  void setEventListener(RemoteEventListener listener);
}
