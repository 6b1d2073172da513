package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's start-up flags; {@code Y7} says whether start-up may leave the
 * calling thread. No flag service here: each flag keeps its default, and {@code b} loads nothing.
 */
public class pz1 {

    public static final pz1 Y7 = new pz1(Boolean.FALSE);

    public final Object defaultValue;

    public pz1(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void b(Context context) {
    }
}
