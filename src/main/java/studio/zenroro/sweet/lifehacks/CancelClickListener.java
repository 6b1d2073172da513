/*
 * Dialog button handler that only cancels the dialog whose button was clicked.
 */
package studio.zenroro.sweet.lifehacks;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
