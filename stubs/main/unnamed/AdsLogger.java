package unnamed;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public class AdsLogger {

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
