/*
 * Stores the loaded interstitial on PagerImageActivity and finishes that activity when the ad is
 * dismissed, so the ad stands between pressing back and leaving the pager.
 */
package unnamed;

import studio.zenroro.sweet.lifehacks.PagerImageActivity;

/**
 * Keeps PagerImageActivity's loaded interstitial; the activity finishes once that ad is dismissed.
 */
public final class PagerInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final PagerImageActivity activity;

    public PagerInterstitialLoadCallback(PagerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before finishing; after a load failure the field also ends up null.
                activity.interstitialAd = null;
                activity.finish();
            }
        });
    }

    @Override
    public void onAdFailedToLoad() {
        activity.interstitialAd = null;
    }
}
