package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's start-up flags; {@code initializeOffCallingThread} says whether
 * start-up may leave the calling thread. No flag service here: each flag keeps its default, and
 * {@code load} loads nothing.
 */
public class StartupFlag {

    public static final StartupFlag initializeOffCallingThread = new StartupFlag(Boolean.FALSE);

    public final Object defaultValue;

    public StartupFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void load(Context context) {
    }
}
