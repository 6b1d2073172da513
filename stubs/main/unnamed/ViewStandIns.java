// Stand-ins for the view helper whose property BooleanViewProperty extends.
package unnamed;

import android.view.View;
import java.util.Objects;

final class ViewHelper {
  abstract static class ViewProperty {
    ViewProperty(int id, Object type, int contentChangeType, int minSdk) {}

    abstract Object readValue(View view);

    abstract void writeValue(View view, Object value);

    abstract boolean shouldUpdate(Object oldValue, Object newValue);

    /**
     * Null and false differ here; the library helper counts null as false.
     */
    static boolean booleansEqual(Object a, Object b) {
      return Objects.equals(a, b);
    }
  }

  static final class BooleanAccess {
    static Boolean read(View view) {
      return view.isScreenReaderFocusable();
    }

    static void write(View view, Boolean value) {
      view.setScreenReaderFocusable(value);
    }
  }
}
