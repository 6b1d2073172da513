package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's task that finishes start-up on its secondary executor.
 */
public class SecondaryInitializationTask extends BackgroundInitializationTask {

    public SecondaryInitializationTask(MobileAdsSettingManager manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
