/*
 * Checks PagerImageActivity against a local image host started before each test. The tests cover
 * downloadBitmap's result, which image a page sets as wallpaper, the saved file's name, the
 * storage permission flow below API 30, and the toasts for a denied permission, a failed download
 * and no network. Results reach the screen later than the click, so the tests wait with settle on
 * a toast or on a started activity.
 */
package studio.zenroro.sweet.lifehacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.idle;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.setOnline;
import static studio.zenroro.sweet.lifehacks.AppTestSupport.settle;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.app.WallpaperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import start.ImageHost;

/** The pager's rules: which image a page asks for, the file name, the permission and the errors. */
@RunWith(RobolectricTestRunner.class)
public class PagerImageActivityRulesTest {

    /**
     * Base of the image URLs: a number and .jpg are appended, as in IMAGE + 5 + ".jpg". Downloads
     * take their port from the imagehost.port system property, so setting it to 1 below makes
     * every download fail.
     */
    static final String IMAGE = "https://sites.example/site/app-images/life-hacks/image";
    String port;

    @Before
    public void startImageHost() throws Exception {
        // The value ImageHost.start returns is kept as text. It is written back to imagehost.port
        // after a test points that property at port 1.
        port = String.valueOf(ImageHost.start());
    }

    static PagerImageActivity openPager(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("img_position", page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerImageActivity.class).putExtra("data", bundle);
        return Robolectric.buildActivity(PagerImageActivity.class, intent).setup().get();
    }

    static void toast(String text) throws InterruptedException {
        // Waits up to 10 s for the latest toast to have exactly this text.
        settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadsGiveTheImageOrNull() {
        assertNotNull(PagerImageActivity.downloadBitmap(IMAGE + 3 + ".jpg"));
        // A missing image gives null rather than throwing.
        assertNull(PagerImageActivity.downloadBitmap(IMAGE + 99 + ".jpg"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pagePSetsImagePPlusOne() throws Exception {
        // Page p sets image p + 1. Page 4 must give image5.jpg, so the wallpaper's top-left pixel
        // matches image 5 and not image 4.
        PagerImageActivity pager = openPager(4);
        pager.wallpaperButton.performClick();
        // The wallpaper button first opens a confirmation alert. Its positive button starts the
        // download, and the success toast follows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("Set Wallpaper successful!");
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(pager)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(PagerImageActivity.downloadBitmap(IMAGE + 5 + ".jpg").getPixel(0, 0), wallpaper.getPixel(0, 0));
        assertNotEquals(PagerImageActivity.downloadBitmap(IMAGE + 4 + ".jpg").getPixel(0, 0), wallpaper.getPixel(0, 0));
    }

    @Test
    public void theFileNameIsTheLocalTime() {
        String name = PagerImageActivity.generateFileName();
        // The name is life_hack_, eight date digits, the letter h, six more digits, and .jpg. The
        // next line checks that the eight digits are today's date in the default locale.
        assertTrue(name, name.matches("life_hack_[0-9]{8}h[0-9]{6}\\.jpg"));
        String today = new SimpleDateFormat("MMddyyyy", Locale.getDefault()).format(new Date());
        assertTrue(name, name.startsWith("life_hack_" + today + "h"));
    }

    @Test
    public void belowApi30SaveAndShareAskForStorageAndGoOnWhenGranted() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 so the storage permission path runs. The finally block restores
        // it, because the field is static and later tests share it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            PagerImageActivity pager = openPager(0);
            pager.saveButton.performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(pager).getLastRequestedPermission();
            // Save asks for WRITE_EXTERNAL_STORAGE alone, with request code 1.
            assertEquals(1, request.requestCode);
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
            // The test delivers the grant itself and the save goes on. The toast comes later, so
            // the test waits for it.
            pager.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Image is saved in \nsdCard/Pictures/life_hack_"));

            pager.shareButton.performClick();
            request = shadowOf(pager).getLastRequestedPermission();
            // Clears any earlier launch, so the chooser awaited below can only be the share's own.
            shadowOf(pager).clearNextStartedActivities();
            // The same code 1 now resumes share rather than save, so the screen must remember
            // which button asked.
            pager.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            settle(() -> shadowOf(pager).peekNextStartedActivity() != null);
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(pager).getNextStartedActivity().getAction());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aDeniedOrInterruptedRequestOnlyToasts() {
        PagerImageActivity pager = openPager(0);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial, and an empty result array (what Android gives for an interrupted request),
        // each only show a toast and start nothing.
        pager.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
        // Resetting makes sure the next toast comes from the empty result.
        ShadowToast.reset();
        pager.onRequestPermissionsResult(1, storage, new int[0]);
        assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(shadowOf(pager).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadShowsEachButtonsError() throws Exception {
        PagerImageActivity pager = openPager(0);
        // A port that nothing listens on: the image host is unreachable.
        System.setProperty("imagehost.port", "1");
        try {
            pager.saveButton.performClick();
            // Each button shows its own error toast once the download to port 1 fails.
            toast("Save error! Please connect internet");
            pager.shareButton.performClick();
            toast("Share error! Please connect internet");
            pager.wallpaperButton.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            toast("Set Wallpaper error! Please connect internet");
        } finally {
            System.setProperty("imagehost.port", port);
        }
    }

    @Test
    public void offlineTheButtonsOnlyToast() {
        PagerImageActivity pager = openPager(0);
        // The network is set offline after setup, so the check happens at each click, before any
        // download or dialog.
        setOnline(false);
        pager.saveButton.performClick();
        pager.shareButton.performClick();
        pager.wallpaperButton.performClick();
        // Each of the three buttons shows one toast with the same text. The wallpaper button shows
        // no confirmation while offline.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Please connect to inernet", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
