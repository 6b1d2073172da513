/*
 * Only holds the manager it is given.
 */
package unnamed;

/**
 * Stand-in for the ads SDK's start-up status listener, bound to its manager.
 */
public class InitializationStatusListener {

    public final MobileAdsSettingManager manager;

    public InitializationStatusListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
