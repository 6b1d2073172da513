/*
 * Drives the app's screens and the simulated phone for the tests: it taps list rows, presses
 * toolbar buttons, reads text, sets what ConnectivityManager reports and builds launch intents.
 * Most steps end by running the paused main Looper, so posted clicks and callbacks have already
 * run when a test asserts.
 */
package studio.zenroro.sweet.lifehacks;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

/** What the app's tests do as the user and the phone: tap, wait, go on- and offline. */
final class AppTestSupport {

    /**
     * Polls every 20 ms for up to 10 s. It idles the main Looper before each check, so work that
     * background threads post back gets run. If done never holds, the test fails.
     */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("the screen did not settle");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(RecyclerView list, int position) {
        // The row must already be laid out, or this is null and the next line throws. The touch
        // goes to the row's centre: a top of 100 and a height of 60 give y 130.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP 10 ms after the DOWN, at the same point, makes a short press. The row treats it as
        // a click, which runs when the Looper is idled below.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void clickBack(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child, which these tests take to be the back button. A
            // toolbar with no ImageButton child does nothing.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void setNetwork(int type, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0,
                true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    static void setOnline(boolean online) {
        // Wi-Fi is always left disconnected, so being online or offline depends on the mobile
        // network alone.
        setNetwork(ConnectivityManager.TYPE_MOBILE, online);
        setNetwork(ConnectivityManager.TYPE_WIFI, false);
    }

    static Intent categoryIntent(Class<?> screen, String extra, int categoryId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", categoryId);
        bundle.putString("category_title", title);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, bundle);
    }
}
