/*
 * onAdFailedToLoad takes no error here, unlike the SDK's.
 */
package unnamed;

/**
 * Stand-in for the ads SDK's interstitial load callback.
 */
public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad();
}
