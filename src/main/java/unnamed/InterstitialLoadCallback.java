/*
 * Stores a loaded interstitial on MainActivity. When that ad is dismissed, it clears the field,
 * asks for the next ad and then starts SecondActivity for the category at
 * activity.pendingPosition. pendingPosition must therefore be set before the ad is shown, because
 * it is read only once the ad closes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import studio.zenroro.sweet.lifehacks.MainActivity;
import studio.zenroro.sweet.lifehacks.SecondActivity;

/**
 * Keeps MainActivity's loaded interstitial. Once that ad is dismissed, it loads the next one and
 * opens the category that was tapped when the ad was shown (pendingPosition).
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared first, so the activity does not show this spent ad again.
                activity.interstitialAd = null;
                // The next ad is requested before the category opens, so it can load while the
                // user is in SecondActivity.
                MainActivity.showInterstitialAd(activity);
                // pendingPosition indexes activity.categories; the id and title travel under
                // "data_main", the keys SecondActivity reads.
                Category category = activity.categories.get(activity.pendingPosition);
                Intent intent = new Intent(activity, SecondActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", category.id);
                bundle.putString("category_title", category.title);
                intent.putExtra("data_main", bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onAdFailedToLoad() {
        // After a failure the field stays null until some later load succeeds.
        activity.interstitialAd = null;
    }
}
