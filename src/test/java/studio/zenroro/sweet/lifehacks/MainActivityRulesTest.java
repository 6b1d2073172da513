/*
 * Checks MainActivity's rules on screens built by Robolectric. Either connected network counts as
 * online, and the image strip is hidden or shown on each resume. Every second category tap goes
 * through a loaded interstitial when one is held. The rating dialog's Later button is checked, as
 * is where the strip starts once the user has rated. AppTestSupport sets the network and sends the
 * taps, and openedCategory reads the launch the screen made.
 */
package studio.zenroro.sweet.lifehacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.idle;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.setNetwork;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.setOnline;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.tap;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's rules: the network check, every second tap, the rating on back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRulesTest {

    Context app = RuntimeEnvironment.getApplication();

    static String openedCategory(MainActivity main) {
        // Takes the oldest launch not yet read, so each call uses up one launch. It fails unless
        // that launch targets SecondActivity, and returns the title from the Bundle under
        // data_main.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("data_main").getString("category_title");
    }

    @Test
    public void eitherConnectedNetworkCountsAndTheStripFollowsOnEveryResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        setNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertTrue(MainActivity.isNetworkAvailable(app));
        setOnline(false);
        assertFalse(MainActivity.isNetworkAvailable(app));
        // The strip is checked on resume, so pausing and resuming makes the screen read the
        // network state just set.
        controller.pause().resume();
        assertEquals(View.GONE, controller.get().horizontalRecycler.getVisibility());
        setOnline(true);
        assertTrue(MainActivity.isNetworkAvailable(app));
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().horizontalRecycler.getVisibility());
    }

    @Test
    public void everySecondTapShowsALoadedAdThenOpensTheTappedCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that setup posted to the main Looper before the first tap.
        idle();
        tap(main.mainRecycler, 0);
        assertEquals("Kitchen", openedCategory(main));
        // The tap on position 2 is the second tap, so the ad shows and nothing opens until the ad
        // is dismissed. The launch that follows carries the row that was tapped, Travel.
        tap(main.mainRecycler, 2);
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle();
        assertEquals("Travel", openedCategory(main));
        // interstitialAd is still set after the ad has been shown and dismissed.
        assertNotNull(main.interstitialAd);
    }

    @Test
    public void everySecondTapWithoutAnAdOpensTheCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // With no ad held, the second tap opens Cleaning at once.
        main.interstitialAd = null;
        tap(main.mainRecycler, 0);
        assertEquals("Kitchen", openedCategory(main));
        tap(main.mainRecycler, 1);
        assertEquals("Cleaning", openedCategory(main));
    }

    @Test
    public void laterClosesTheRatingAndLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a screen where the user has not rated, back opens rateDialog. Later then closes the
        // dialog and finishes the screen without setting is_rate.
        main.onBackPressed();
        main.rateDialog.findViewById(R.id.tv_later).performClick();
        assertFalse(main.rateDialog.isShowing());
        assertTrue(main.isFinishing());
        assertFalse(main.preferences.getBoolean("is_rate", false));
    }

    @Test
    public void onceRatedTheStripStartsAtTheRandomImage() {
        // commit writes is_rate to disk at once, before the screen is built and reads my_data.
        app.getSharedPreferences("my_data", Context.MODE_PRIVATE).edit().putBoolean("is_rate", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // randomOffset is set between build and setup, so the creation step that reads it sees 40.
        controller.get().randomOffset = 40;
        MainActivity main = controller.setup().get();
        // Only rows near position 40 are laid out, so row 0 has no view.
        assertNotNull(main.horizontalRecycler.getLayoutManager().findViewByPosition(40));
        assertNull(main.horizontalRecycler.getLayoutManager().findViewByPosition(0));
    }
}
