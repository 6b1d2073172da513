package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's task that finishes start-up off the calling thread.
 */
public class BackgroundInitializationTask implements Runnable {

    public final MobileAdsSettingManager manager;
    public final Context context;

    public BackgroundInitializationTask(MobileAdsSettingManager manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.finishInitialization(context);
    }
}
