package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's task that finishes start-up on its second executor.
 */
public class rg3 extends bg3 {

    public rg3(rl3 manager, Context context, s60 listener) {
        super(manager, context, listener);
    }
}
