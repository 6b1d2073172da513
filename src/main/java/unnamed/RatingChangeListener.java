/*
 * Reacts to any rating change by storing is_rate as true, dismissing the rate dialog and opening
 * this app's store page, built from the package name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import studio.zenroro.sweet.lifehacks.MainActivity;

/**
 * A rating on the rate dialog: remembers that the user rated, closes the dialog and opens the
 * app's store page.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Any value, even a low one, counts as rated; apply writes to disk in the background, but
        // later reads of these preferences already see true.
        activity.editor.putBoolean("is_rate", true);
        activity.editor.apply();
        activity.rateDialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
