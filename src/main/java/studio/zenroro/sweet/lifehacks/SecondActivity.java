/*
 * Lists the content items of one category chosen on the previous screen and opens ThirdActivity
 * for a tapped item. onCreate reads the category id and title from the "data_main" bundle and
 * loads the items through ContentManager. It closes the database helper, then binds the items to a
 * vertical RecyclerView with dividers. Each tap forwards the category, the tapped position and the
 * item count. An adaptive banner fills a container that stays hidden until an ad loads, and the
 * menu offers an app description dialog.
 */
package studio.zenroro.sweet.lifehacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.ContentAdapter;
import unnamed.ContentItem;
import unnamed.ContentManager;
import androidx.core.content.ContextCompat;
import unnamed.ItemTouchHandler;
import unnamed.OnItemClickListener;

public class SecondActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate. Its size is passed on as content_count with every tap.
     */
    public ArrayList<ContentItem> items;
    public ContentManager dataManager;
    /**
     * Taken from the caller's bundle, defaulting to 1 when absent, and forwarded unchanged to
     * ThirdActivity.
     */
    public int categoryId;
    public String categoryTitle;

    public FrameLayout adContainer;
    public AdView bannerAd;
    /**
     * Holds this activity so the description dialog can use it as its context.
     */
    public SecondActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        setContentView(R.layout.activity_second);

        // nhan du lieu tu activity truoc
        Intent intent = getIntent();
        // The caller must supply the "data_main" bundle; a null bundle makes the next line throw.
        // A missing title leaves the toolbar title null.
        Bundle paramsInten = intent.getBundleExtra("data_main");
        categoryId = paramsInten.getInt("category_id", 1);
        categoryTitle = paramsInten.getString("category_title");

        // cai activity do can toolbar thi phai goi ham nay de thiet lap toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar_second);
        setSupportActionBar(myToolbar);
        // thiet lap cho cai title hien thi tren toolbar, neu khong se tu dong hien ten activity (tieng anh so neu
        // khong muon den cau hinh ngon ngu)
        TextView title = myToolbar.findViewById(R.id.title_second);
        title.setText(categoryTitle); // noi dung title

        // initial recyclerView
        recyclerView = findViewById(R.id.second_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable
                (this, R.drawable.divider_heigh));
        recyclerView.addItemDecoration(divider);

        dataManager = new ContentManager(this);
        // lay du lieu
        items = dataManager.getContents(categoryId);
        // The helper is closed right after the single read. items is already in memory, and
        // nothing here queries the database again.
        dataManager.dbHelper.close();

        // tao adapter
        ContentAdapter adapter = new ContentAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // thiet lap toolbar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // set even for back button
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // set event for recyclerView
        recyclerView.addOnItemTouchListener(new ItemTouchHandler(this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(SecondActivity.this, ThirdActivity.class);
                Bundle params = new Bundle();
                // truyen id cho activity ke
                params.putInt("category_id", categoryId);
                params.putString("category_title", categoryTitle);
                params.putInt("content_position", position);
                params.putInt("content_count", items.size());
                intent.putExtra("data_second", params);
                startActivity(intent);
            }
        }));

        //quang cao
        adContainer = findViewById(R.id.ad_view_container);
        // Hidden so no empty space shows. The listener's onAdLoaded makes it visible.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.ads_banner));
        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        final float density = outMetrics.density;
        final float widthPixels = outMetrics.widthPixels;
        // Converts the full screen width from pixels to dp for the adaptive banner; for example,
        // 1080 px at density 3.0 gives 360.
        final int adWidth = (int) (widthPixels / density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        // The AdView is placed in the container before loading, so it is already in position when
        // onAdLoaded reveals the container.
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        bannerAd.loadAd(adRequest);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the caption_app item handled below; returning true makes
        // the menu show.
        getMenuInflater().inflate(R.menu.more_app, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.caption_app) {
            appDescription();
            return true;
        }
        // Other items, including the home arrow, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows an informational dialog with a single Get App button. The button opens a store page
     * through ACTION_VIEW and then cancels the dialog.
     */
    private void appDescription() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.icon2);
        builder.setTitle("Psychology Facts");
        builder.setMessage("If you are looking for for Psychology Facts? This app having collection of miscellaneous Facts on " +
                "psychology & its topics. Psychology today is subject of interest to people. Psychology is a term closely related to brain " +
                "thought.\n" +
                "This App has more than 10000+ facts about Psychology. More to come as we constantly verify and upload amazing facts.");

        DialogInterface.OnClickListener mClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent myWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" +
                        ".com/store/apps/details?id=com.example.app"));
                startActivity(myWeb);
                dialog.cancel();
            }
        };
        builder.setPositiveButton("Get App", mClick);
        //show our dialog
        builder.create().show();

    }


}
