package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's task that finishes start-up off the calling thread.
 */
public class bg3 implements Runnable {

    public final rl3 manager;
    public final Context context;

    public bg3(rl3 manager, Context context, s60 listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
