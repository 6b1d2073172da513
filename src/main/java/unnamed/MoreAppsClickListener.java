/*
 * Opens the developer's store listing with an ACTION_VIEW intent when the about dialog's button is
 * pressed. The same page opens for any dialog and button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import studio.zenroro.sweet.lifehacks.MainActivity;

/**
 * "More Apps" on the about dialog: opens the maker's store page.
 */
public final class MoreAppsClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // startActivity throws ActivityNotFoundException if no installed app handles the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/developer?id=Bright+Maple+Apps")));
    }
}
