/*
 * Callbacks for a view being attached and for start and stop.
 */
package unnamed;

import android.view.View;

public interface ViewLifecycleListener {
  void onViewAttached(View view);

  void onStart();

  void onStop();
}
