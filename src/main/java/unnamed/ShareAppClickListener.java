/*
 * Sends a plain-text ACTION_SEND that carries the app's store link, built from its package name,
 * and wraps it in a chooser titled "Share App".
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import studio.zenroro.sweet.lifehacks.MainActivity;

/**
 * "Share App" on the about dialog: shares the app's store link through a chooser.
 */
public final class ShareAppClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks the user to pick a target each time instead of using a remembered
        // default.
        activity.startActivity(Intent.createChooser(share, "Share App"));
    }
}
