package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback that receives an array of strings; each call may throw RemoteException.
 */
public interface RemoteStringsListener extends IInterface {

  void onStrings(String[] values) throws RemoteException;
}
