/*
 * Home screen: a horizontal image strip sits above a vertical list of categories. The strip is
 * shown only while a mobile or Wi-Fi connection is up. Each category is built in onCreate from the
 * database with its item count and one randomly chosen tip. Tapping the strip opens
 * PagerImageActivity at that position. Tapping a category opens SecondActivity, except that every
 * second category tap shows the interstitial instead if one is held, storing the position in
 * pendingPosition. onCreate ends by starting the mobile ads initialization, whose completion
 * listener requests the interstitial through showInterstitialAd. Back shows a rating dialog until
 * the is_rate preference is true.
 */
package studio.zenroro.sweet.lifehacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdRequest;
import unnamed.Category;
import unnamed.CategoryAdapter;
import unnamed.ContentItem;
import androidx.core.content.ContextCompat;
import unnamed.ContentManager;
import unnamed.ImageAdapter;
import unnamed.InterstitialAd;
import unnamed.InterstitialLoadCallback;
import unnamed.ItemTouchHandler;
import unnamed.LaterClickListener;
import unnamed.MoreAppsClickListener;
import unnamed.OnItemClickListener;
import unnamed.RatingChangeListener;
import unnamed.ShareAppClickListener;
import unnamed.AdsExecutors;
import unnamed.AdsLogger;
import unnamed.BackgroundInitializationTask;
import unnamed.FlagService;
import unnamed.InitializationStatusListener;
import unnamed.MediationAdapterCreator;
import unnamed.MobileAdsSettingManager;
import unnamed.OnInitializationCompleteListener;
import unnamed.SecondaryInitializationTask;
import unnamed.StartupFlag;
import unnamed.StartupSwitch;

public class MainActivity extends AppCompatActivity {

    /**
     * Same object as this, kept so the anonymous listeners and the static ad helper can reach the
     * activity.
     */
    public MainActivity mainActivity;
    public static final int defaultCategoryIndex = 0;
    public RecyclerView mainRecycler, horizontalRecycler;
    public ContentManager categoryDatabase;
    public InterstitialAd interstitialAd;
    public ArrayList<Category> categories;
    /**
     * randomOffset is fixed when the activity is created, from 0 to 45 inclusive; clickCount
     * counts category taps; pendingPosition keeps the tapped position when the ad is shown instead
     * of navigating.
     */
    public int clickCount, pendingPosition, randomOffset = new Random().nextInt(46);
    /**
     * Stays null until a back press builds the rating dialog.
     */
    public androidx.appcompat.app.AlertDialog rateDialog = null;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;

        // Window bar colours need API 21; the light status bar flag darkens the status icons so
        // they stay visible on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(android.R.color.white));
            window.setNavigationBarColor(this.getResources().getColor(android.R.color.white));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        getSupportActionBar().setElevation(0); // ko co bong do
        // Toolbar.setElevation exists only from API 21, hence the separate check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0);
        }
        // The my_data file holds the is_rate flag that is read here and on back press.
        preferences = getSharedPreferences("my_data", Context.MODE_PRIVATE);
        editor = preferences.edit();
        TextView tvTitle = toolbar.findViewById(R.id.title_main);
        tvTitle.setText(getResources().getString(R.string.app_name));

        categoryDatabase = new ContentManager(this);
        categories = new ArrayList<Category>();
        // Reads every category row; column 0 is used as the id and column 1 as the title.
        Cursor cursor = categoryDatabase.database.query("categories", null, null, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                ArrayList<ContentItem> contents = categoryDatabase.getContents(id);
                int countOfContent = contents.size();
                // nextInt throws when a category has no contents, so each category needs at least
                // one item. Example: with 20 items and index 4, the tip reads "#5 " followed by
                // that item's text.
                int contentIndex = new Random().nextInt(countOfContent);
                StringBuilder mTips = new StringBuilder();
                mTips.append("#").append(contentIndex + 1).append(" ").append(contents.get(contentIndex).text);
                categories.add(new Category(id, countOfContent, cursor.getString(1), mTips.toString()));
            }
            cursor.close();
        }
        // Closed only after the loop, because getContents is called for every row.
        categoryDatabase.dbHelper.close();

        horizontalRecycler = findViewById(R.id.main_recycler_hori);
        LinearLayoutManager horizontal = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecycler.setLayoutManager(horizontal);
        horizontalRecycler.setHasFixedSize(true);

        DividerItemDecoration dividerHori = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        Drawable dr = ContextCompat.getDrawable(this, R.drawable.divider_heigh);
        dividerHori.setDrawable(dr);
        horizontalRecycler.addItemDecoration(dividerHori);

        ImageAdapter imageAdapter = new ImageAdapter(MainActivity.this);
        horizontalRecycler.setAdapter(imageAdapter);
        // Only after the user has rated does the strip start at the random offset instead of the
        // first image.
        if (preferences.getBoolean("is_rate", false)) {
            // chuyen den vi tri khac
            horizontalRecycler.scrollToPosition(randomOffset);
        }

        mainRecycler = findViewById(R.id.main_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mainRecycler.setLayoutManager(layoutManager);
        mainRecycler.setHasFixedSize(true);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_heigh);
        decoration.setDrawable(drawable);
        mainRecycler.addItemDecoration(decoration);

        CategoryAdapter categoryAdapter = new CategoryAdapter(mainActivity, categories);
        mainRecycler.setAdapter(categoryAdapter);

        ItemTouchHandler itemTouchHandler = new ItemTouchHandler(this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The images need the network, so when there is no connection only a toast is
                // shown and nothing opens.
                if (!isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "Please connect internet!", Toast.LENGTH_LONG).show();
                } else {
                    // mo viewpager len de chon hinh
                    Intent intent = new Intent(MainActivity.this, PagerImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("img_position", position);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            }
        });
        horizontalRecycler.addOnItemTouchListener(itemTouchHandler);

        ItemTouchHandler itemTouchHandler2 = new ItemTouchHandler(this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Odd taps (1st, 3rd, ...) always open the category. Even taps show the
                // interstitial when one is held. For example, a second tap on position 3 stores 3
                // in pendingPosition and shows the ad rather than starting SecondActivity.
                clickCount++;
                if (clickCount % 2 == 0) {
                    if (interstitialAd != null) {
                        pendingPosition = position;
                        interstitialAd.show(mainActivity);
                    } else {
                        Category category = categories.get(position);
                        Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("category_id", category.id);
                        bundle.putString("category_title", category.title);
                        intent.putExtra("data_main", bundle);
                        startActivity(intent);
                    }
                } else {
                    Category category = categories.get(position);
                    Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("category_id", category.id);
                    bundle.putString("category_title", category.title);
                    intent.putExtra("data_main", bundle);
                    startActivity(intent);
                }
            }
        });
        mainRecycler.addOnItemTouchListener(itemTouchHandler2);

        // admob
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete() {
                showInterstitialAd(MainActivity.this);
            }
        };
        // Under the lock: if another initialization is running, the listener is queued to wait for
        // it. If initialization is already done, the listener runs at once. Otherwise this call
        // marks initialization as started and continues. The returns end onCreate, which is safe
        // only because this is its last step.
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        synchronized (settingManager.lock) {
            if (settingManager.isInitializing) {
                settingManager.listeners.add(listener);
                return;
            }
            if (settingManager.isInitialized) {
                settingManager.getInitializationStatus();
                listener.onInitializationComplete();
                return;
            }
            settingManager.isInitializing = true;
            settingManager.listeners.add(listener);
        }
        // Connects to the settings service and installs the status listener and the adapter
        // creator; a RemoteException is only logged, and the steps below still run.
        synchronized (settingManager.initializationLock) {
            try {
                settingManager.connect(this);
                settingManager.settingsService.setStatusListener(new InitializationStatusListener(settingManager));
                settingManager.settingsService.setAdapterCreator(new MediationAdapterCreator());
            } catch (RemoteException e) {
                AdsLogger.warn("MobileAdsSettingManager initialization failed", e);
            }
            // The flags are loaded first because the choice of thread below reads them.
            StartupFlag.load(this);
            // The remaining initialization runs on the background executor, on the secondary
            // executor, or directly on this thread. The choice depends on the startup switches and
            // on the initialize-off-calling-thread flag.
            if ((Boolean) StartupSwitch.backgroundThread.get() && (Boolean) FlagService.instance.reader.read(StartupFlag.initializeOffCallingThread)) {
                AdsLogger.info("Initializing on bg thread");
                AdsExecutors.background.execute(new BackgroundInitializationTask(settingManager, this, listener));
            } else if ((Boolean) StartupSwitch.secondaryExecutor.get() && (Boolean) FlagService.instance.reader.read(StartupFlag.initializeOffCallingThread)) {
                AdsExecutors.secondary.execute(new SecondaryInitializationTask(settingManager, this, listener));
            } else {
                AdsLogger.info("Initializing on calling thread");
                settingManager.finishInitialization(this);
            }
        }
    }

    // dialog rate
    @Override
    public final void onBackPressed() {
        // While is_rate is false, back opens the rating dialog instead of leaving; once it is
        // true, back behaves normally.
        if (!preferences.getBoolean("is_rate", false)) {
            View view1 = this.getLayoutInflater().inflate(R.layout.rate_app_dailog, null);
            TextView tv_later = (TextView) view1.findViewById(R.id.tv_later);
            RatingBar rating_bar = (RatingBar) view1.findViewById(R.id.rating_bar);

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setView(view1);
            rateDialog = builder.create();

            // The Later text and the rating bar get listeners built with this activity, which
            // handle the user's choice.
            tv_later.setOnClickListener(new LaterClickListener(this));
            rating_bar.setOnRatingBarChangeListener(new RatingChangeListener(this));
            rateDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    //menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    // popup menu infor
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The info dialog's two buttons are handled by listeners that are given this activity.
        if (id == R.id.action_more_infor) {
            String mInfor = "Enjoy the best collection of incredibly useful Life Hacks that you probably didn’t know!"
                    + "\n-Supported by Bright Maple Apps"
                    + "\n-Version 2.1";
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mainActivity);
            builder.setIcon(R.drawable.icon);
            builder.setTitle("Life Hacks");
            builder.setMessage(mInfor);

            MoreAppsClickListener listener1 = new MoreAppsClickListener(this);
            builder.setPositiveButton("More Apps", listener1);
            ShareAppClickListener listener2 = new ShareAppClickListener(this);
            builder.setNegativeButton("Share App", listener2);

            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        } else if (id == R.id.action_favorite) {

            // Opens the bookmarks screen, which reloads its list each time it resumes.
            Intent intent = new Intent(MainActivity.this, FavoriteActivity.class);
            startActivity(intent);
            return true;
        }
        // Any other item, including ones added by the system, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    //kiem ra mang
    public static boolean isNetworkAvailable(Context context) {
        // Checks the mobile network first, then Wi-Fi; only the CONNECTED state counts, and any
        // exception on the way is caught and yields false.
        boolean ok = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                ok = true;
            } else {
                netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    ok = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so the strip hides when the device is offline and comes back
        // once a connection returns.
        if (isNetworkAvailable(getApplicationContext())) {
            horizontalRecycler.setVisibility(View.VISIBLE);
        } else {
            horizontalRecycler.setVisibility(View.GONE);
        }
    }

    //quang cao full man hinh admob
    public static void showInterstitialAd(MainActivity mainActivity) {
        // Only starts loading an interstitial for the configured unit id; the callback built with
        // this activity receives the result.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(mainActivity, mainActivity.getResources().getString(R.string.ads_interstitial), adRequest, new InterstitialLoadCallback(mainActivity));
    }
}
