/*
 * Shows the saved favorite items in a vertical list with dividers, with an anchored adaptive
 * banner ad below it. onCreate sets up the toolbar, the list, tap handling and the ad once.
 * onResume reloads the favorites from the database and installs a fresh adapter each time, so
 * changes made in other screens appear when the user returns. A tap opens ThirdActivity with a
 * bundle that holds the tapped position and the size of the list most recently loaded into the
 * bookmarks field.
 */
package studio.zenroro.sweet.lifehacks;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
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

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.ContentItem;
import unnamed.ContentAdapter;
import unnamed.ContentManager;
import androidx.core.content.ContextCompat;
import unnamed.ItemTouchHandler;
import unnamed.OnItemClickListener;

public class FavoriteActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ContentManager bookmarkDatabase;
    /**
     * Replaced on every onResume; the tap listener reads its size, and onResume always runs before
     * the screen accepts taps.
     */
    public ArrayList<ContentItem> bookmarks;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Toolbar toolbar = findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.title_second);
        tvTitle.setText("Bookmarks");

        recyclerView = findViewById(R.id.second_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Row changes never resize the RecyclerView itself, so it can skip measuring itself again
        // when items change.
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_heigh);
        decoration.setDrawable(drawable);
        recyclerView.addItemDecoration(decoration);

        // The up arrow only closes this screen through the navigation listener below, so no parent
        // activity is needed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ItemTouchHandler itemTouchHandler = new ItemTouchHandler(this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(FavoriteActivity.this, ThirdActivity.class);
                Bundle bundle = new Bundle();
                // Sends -1 as the category id with the title Favorites, since these items come
                // from the bookmark list rather than a single category.
                bundle.putInt("category_id", -1);
                bundle.putString("category_title", "Favorites");
                bundle.putInt("content_position", position);
                // Passes the current count so the next screen can page through exactly the items
                // shown here.
                bundle.putInt("content_count", bookmarks.size());
                intent.putExtra("data_second", bundle);
                startActivity(intent);
            }
        });
        recyclerView.addOnItemTouchListener(itemTouchHandler);

        adContainer = findViewById(R.id.ad_view_container);
        // Stays hidden until onAdLoaded makes it visible, so a failed request leaves no empty
        // strip.
        adContainer.setVisibility(View.GONE);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ads_banner));

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The adaptive size call takes the width in dp, so pixels are divided by density; for
        // example 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Opens the database, reads the favorites and closes the helper straight away; the
        // returned list is then used after the close.
        bookmarkDatabase = new ContentManager(this);
        bookmarks = bookmarkDatabase.getFavorites();
        bookmarkDatabase.dbHelper.close();

        // A new adapter on every resume, rather than updating the old one, keeps the list matched
        // to the data just read.
        ContentAdapter contentAdapter = new ContentAdapter(FavoriteActivity.this, bookmarks);
        recyclerView.setAdapter(contentAdapter);
    }
}
