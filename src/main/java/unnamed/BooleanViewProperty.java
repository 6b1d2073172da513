/*
 * Reads and writes a Boolean view attribute for the given property id through
 * ViewHelper.BooleanAccess, and reports a change only when the old and new values differ.
 */
package unnamed;

import android.view.View;

public final class BooleanViewProperty extends ViewHelper.ViewProperty {
  public BooleanViewProperty(int id) {
    super(id, Boolean.class, 0, 28);
  }

  @Override
  public final Object readValue(View view) {
    return ViewHelper.BooleanAccess.read(view);
  }

  @Override
  public final void writeValue(View view, Object value) {
    ViewHelper.BooleanAccess.write(view, ((Boolean) value));
  }

  // An update is needed only when the two values differ.
  @Override
  public final boolean shouldUpdate(Object oldValue, Object newValue) {
    return !ViewHelper.ViewProperty.booleansEqual((Boolean) oldValue, ((Boolean) newValue));
  }
}
