/*
 * Drives the real activities under Robolectric, with one test per job a user does: browsing
 * categories, reading and paging tips, bookmarks, the image strip and pager, rating, the about
 * dialogs and ads. Each test acts on a screen, takes the intent that screen started through
 * getNextStartedActivity, and builds the next activity from that intent, so the bundles passed
 * between screens are checked as the app builds them. Expected tip texts are read from the
 * database through contents instead of being written as literals, so the assertions follow
 * whatever content.sql holds. ImageHost.start is called before every test.
 */
package studio.zenroro.sweet.lifehacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.categoryIntent;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.clickBack;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.idle;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.settle;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.setOnline;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.tap;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.text;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import start.ImageHost;
import unnamed.ContentItem;
import unnamed.ContentManager;
import unnamed.MobileAdsSettingManager;

/** One test a job of the app, through its screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Robolectric's application, used wherever a Context is needed outside an activity.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startImageHost() throws Exception {
        ImageHost.start();
    }

    /**
     * Reads a category's tips, or the bookmarks for -1, through the same two queries ThirdActivity
     * uses, and closes the helper so this handle does not stay open.
     */
    static ArrayList<ContentItem> contents(int categoryId) {
        ContentManager manager = new ContentManager(RuntimeEnvironment.getApplication());
        ArrayList<ContentItem> items = categoryId == -1 ? manager.getFavorites() : manager.getContents(categoryId);
        manager.dbHelper.close();
        return items;
    }

    @Test
    public void startShowsTheTitleTheCategoriesAndTheImageStrip() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Life Hacks", text(main, R.id.title_main));
        String[] titles = {"Kitchen", "Cleaning", "Travel", "Health", "Technology"};
        assertEquals(titles.length, main.mainRecycler.getAdapter().getItemCount());
        // Row i is paired with category id i + 1; only rows 0 to 2 are checked.
        for (int i = 0; i < 3; i++) {
            View row = main.mainRecycler.getLayoutManager().findViewByPosition(i);
            ArrayList<ContentItem> tips = contents(i + 1);
            assertEquals(titles[i], text(row, R.id.category_title));
            assertEquals(tips.size() + " tips", text(row, R.id.category_count));
            String tip = text(row, R.id.category_tip);
            // The tip line reads "#n text": n is parsed between "#" and the first space and must
            // be one-based, so "#2 ..." must match tips.get(1).
            int n = Integer.parseInt(tip.substring(1, tip.indexOf(' ')));
            assertEquals("#" + n + " " + tips.get(n - 1).text, tip);
        }
        assertEquals(View.VISIBLE, main.horizontalRecycler.getVisibility());
        ImageView firstImage = (ImageView) main.horizontalRecycler.getLayoutManager().findViewByPosition(0);
        // The image arrives from a background task, so the condition is handed to settle instead
        // of being asserted at once.
        settle(() -> firstImage.getDrawable() != null);
    }

    @Test
    public void aTappedCategoryListsItsTipsUnderItsTitleAndBackClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 1 is Cleaning, so the started intent must carry that title, and the category holds
        // three tips.
        tap(main.mainRecycler, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());

        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        assertEquals("Cleaning", text(second, R.id.title_second));
        assertEquals(3, second.recyclerView.getAdapter().getItemCount());
        assertEquals(contents(2).get(0).text, text(second.recyclerView.getLayoutManager().findViewByPosition(0), R.id.content_text));
        // The toolbar's up button finishes the activity, which isFinishing confirms.
        clickBack(second.findViewById(R.id.toolbar_second));
        assertTrue(second.isFinishing());
    }

    @Test
    public void aTappedTipShowsPagesAndIsBookmarked() {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class,
                categoryIntent(SecondActivity.class, "data_main", 1, "Kitchen")).setup().get();
        // Row 1 opens ThirdActivity at position 1 of Kitchen's four tips, so the label reads
        // "2/4".
        tap(second.recyclerView, 1);
        Intent intent = shadowOf(second).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), intent.getComponent().getClassName());

        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, intent).setup().get();
        ArrayList<ContentItem> tips = contents(1);
        assertEquals("Kitchen", text(third, R.id.title_third));
        assertEquals(tips.get(1).text, text(third, R.id.third_text));
        assertEquals("2/4", text(third, R.id.third_position));
        // Next moves to index 2 ("3/4") and previous moves back to index 1, checking both bounds
        // of the step.
        third.findViewById(R.id.third_next).performClick();
        assertEquals(tips.get(2).text, text(third, R.id.third_text));
        assertEquals("3/4", text(third, R.id.third_position));
        third.findViewById(R.id.third_previous).performClick();
        assertEquals("2/4", text(third, R.id.third_position));

        // The first tap makes this tip the first bookmark; the second tap removes it, and the
        // isEmpty check holds only if no other tip was bookmarked before this test.
        third.findViewById(R.id.third_bookmark).performClick();
        assertEquals(tips.get(1).text, contents(-1).get(0).text);
        third.findViewById(R.id.third_bookmark).performClick();
        assertTrue(contents(-1).isEmpty());
        clickBack(third.findViewById(R.id.toolbar_third));
        assertTrue(third.isFinishing());
    }

    @Test
    public void theFavouriteItemOpensTheBookmarksReloadedOnResume() {
        // One bookmark, on the third tip of category 3, is written straight through ContentManager
        // before MainActivity starts.
        ContentManager manager = new ContentManager(app);
        ContentItem tip = manager.getContents(3).get(2);
        manager.setBookmark(tip.id, true);
        manager.dbHelper.close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class, intent).setup();
        FavoriteActivity favorites = controller.get();
        assertEquals("Bookmarks", text(favorites, R.id.title_second));
        assertEquals(1, favorites.recyclerView.getAdapter().getItemCount());
        tap(favorites.recyclerView, 0);
        Intent open = shadowOf(favorites).getNextStartedActivity();
        // The favorites screen opens ThirdActivity with category_id -1, which makes it load the
        // bookmarks list.
        assertEquals(-1, open.getBundleExtra("data_second").getInt("category_id"));

        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, open).setup().get();
        assertEquals(tip.text, text(third, R.id.third_text));
        // Un-bookmarking changes only the database, so the favorites list must reload on pause and
        // resume to drop to zero rows.
        third.findViewById(R.id.third_bookmark).performClick();
        controller.pause().resume();
        assertEquals(0, favorites.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aTappedImageOpensThePagerOnlineAndAToastOffline() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Image 1 is tapped, and the pager must open on that same page index.
        tap(main.horizontalRecycler, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PagerImageActivity.class.getName(), intent.getComponent().getClassName());

        PagerImageActivity pager = Robolectric.buildActivity(PagerImageActivity.class, intent).setup().get();
        assertEquals(1, PagerImageActivity.viewPager.getCurrentItem());
        // arrowScroll moves one page at a time, so two steps left from page 2 reach page 0.
        PagerImageActivity.viewPager.arrowScroll(View.FOCUS_RIGHT);
        assertEquals(2, PagerImageActivity.viewPager.getCurrentItem());
        PagerImageActivity.viewPager.arrowScroll(View.FOCUS_LEFT);
        PagerImageActivity.viewPager.arrowScroll(View.FOCUS_LEFT);
        assertEquals(0, PagerImageActivity.viewPager.getCurrentItem());
        settle(() -> ((ImageView) PagerImageActivity.viewPager.getChildAt(0)).getDrawable() != null);

        // Offline, the tap starts no activity and shows the toast instead.
        setOnline(false);
        tap(main.horizontalRecycler, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Please connect internet!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePagerSavesSharesAndSetsTheShownImageAsWallpaper() throws Exception {
        // The pager is started directly with an empty "data" bundle rather than from a tap on the
        // strip.
        Intent intent = new Intent(app, PagerImageActivity.class).putExtra("data", new android.os.Bundle());
        PagerImageActivity pager = Robolectric.buildActivity(PagerImageActivity.class, intent).setup().get();

        // Saving finishes off the main thread, so success is awaited as the toast's text.
        pager.saveButton.performClick();
        settle(() -> "Image is saved on Picture folder".equals(ShadowToast.getTextOfLatestToast()));

        // Sharing ends in a chooser that wraps an image/jpeg ACTION_SEND with a stream extra.
        pager.shareButton.performClick();
        settle(() -> shadowOf(pager).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The wallpaper button asks for confirmation first, and its positive button starts the
        // change.
        pager.wallpaperButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> "Set Wallpaper successful!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backOffersTheRatingUntilRatedThenLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back, before any rating, shows the rate dialog and keeps the activity open.
        main.onBackPressed();
        assertTrue(main.rateDialog.isShowing());
        assertFalse(main.isFinishing());

        ((RatingBar) main.rateDialog.findViewById(R.id.rating_bar)).setRating(5);
        // setRating above fires RatingChangeListener even though the change is not from the user,
        // so the flag, the closed dialog and the store intent all follow from it.
        assertTrue(main.preferences.getBoolean("is_rate", false));
        assertFalse(main.rateDialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=studio.zenroro.sweet.lifehacks"), store.getData());

        // With is_rate stored, back finishes the activity at once.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theAboutDialogsOpenTheStoreAndShareTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In the about dialog, the positive button opens the developer page and the negative
        // button shares the app; each click is followed by idle before the started intent is read.
        shadowOf(main).clickMenuItem(R.id.action_more_infor);
        androidx.appcompat.app.AlertDialog about = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("http://play.google.com/store/apps/developer?id=Bright+Maple+Apps"),
                shadowOf(main).getNextStartedActivity().getData());
        shadowOf(main).clickMenuItem(R.id.action_more_infor);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=studio.zenroro.sweet.lifehacks",
                share.getStringExtra(Intent.EXTRA_TEXT));

        SecondActivity second = Robolectric.buildActivity(SecondActivity.class,
                categoryIntent(SecondActivity.class, "data_main", 1, "Kitchen")).setup().get();
        // SecondActivity's caption menu shows its own dialog, whose positive button opens a fixed
        // store page.
        shadowOf(second).clickMenuItem(R.id.caption_app);
        androidx.appcompat.app.AlertDialog description = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        description.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.example.app"),
                shadowOf(second).getNextStartedActivity().getData());
    }

    @Test
    public void adsStartLoadAndShow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After idle, ads are reported initialized and MainActivity already holds a loaded
        // interstitial.
        idle();
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        assertNotNull(main.interstitialAd);

        SecondActivity second = Robolectric.buildActivity(SecondActivity.class,
                categoryIntent(SecondActivity.class, "data_main", 1, "Kitchen")).setup().get();
        // FavoriteActivity is built with no intent extras.
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        // The banner containers on both screens are visible once their ads have been handled.
        assertEquals(View.VISIBLE, second.adContainer.getVisibility());
        assertEquals(View.VISIBLE, favorites.adContainer.getVisibility());

        Intent intent = new Intent(app, PagerImageActivity.class).putExtra("data", new android.os.Bundle());
        PagerImageActivity pager = Robolectric.buildActivity(PagerImageActivity.class, intent).setup().get();
        idle();
        // With an interstitial loaded, back shows the ad instead of finishing; dismissing the ad
        // reaches PagerInterstitialLoadCallback, which then finishes the pager.
        pager.onBackPressed();
        assertFalse(pager.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle();
        assertTrue(pager.isFinishing());
    }
}
