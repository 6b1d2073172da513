/*
 * Dismisses MainActivity's rate dialog and finishes the activity, so choosing later closes the
 * prompt and leaves the screen in one step.
 */
package unnamed;

import android.view.View;

import studio.zenroro.sweet.lifehacks.MainActivity;

/**
 * "Later" on the rate dialog: closes it and leaves the screen.
 */
public final class LaterClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public LaterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rateDialog.dismiss();
        activity.finish();
    }
}
