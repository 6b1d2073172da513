package unnamed;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public class ol2 {

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
