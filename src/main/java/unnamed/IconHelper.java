/*
 * Static helper that returns an Icon's resource package name through getResPackage.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconHelper {
  
  public IconHelper() {
  }

  public static String getResourcePackage(Icon icon) {
    return icon.getResPackage();
  }
}
