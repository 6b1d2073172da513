/*
 * Shows one tip at a time from a list picked by the "data_second" bundle: a category's tips, or
 * the bookmarked tips when category_id is -1. The previous and next buttons move position within 0
 * to count - 1 and redraw through showContent. The bookmark button flips the shown tip's mark both
 * in memory and in the database. All the handlers share the ContentManager opened in onCreate,
 * whose helper is closed in onDestroy.
 */
package studio.zenroro.sweet.lifehacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ContentItem;
import unnamed.ContentManager;

/**
 * Shows one tip of a category's list (of the bookmarks when category_id is -1), pages through that
 * list and bookmarks or un-bookmarks the tip shown.
 */
public class ThirdActivity extends AppCompatActivity {

    public ContentManager dataManager;
    public ArrayList<ContentItem> items;
    public int position, count;
    public TextView contentText, positionText;
    public Button bookmarkButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        Intent intent = getIntent();
        Bundle params = intent.getBundleExtra("data_second");
        int categoryId = params.getInt("category_id");
        position = params.getInt("content_position");
        count = params.getInt("content_count");

        Toolbar myToolbar = findViewById(R.id.toolbar_third);
        setSupportActionBar(myToolbar);
        TextView title = myToolbar.findViewById(R.id.title_third);
        title.setText(params.getString("category_title"));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The helper stays open for the bookmark writes and is closed in onDestroy.
        dataManager = new ContentManager(this);
        // Both queries return rows ordered by id, so position indexes the tips in id order.
        items = categoryId == -1 ? dataManager.getFavorites() : dataManager.getContents(categoryId);

        contentText = findViewById(R.id.third_text);
        positionText = findViewById(R.id.third_position);
        bookmarkButton = findViewById(R.id.third_bookmark);
        findViewById(R.id.third_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tip is a floor: a tap at position 0 does nothing.
                if (position > 0) {
                    position--;
                    showContent();
                }
            }
        });
        findViewById(R.id.third_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound comes from the bundle's count, not from items.size(); with count
                // 4, next stops at position 3.
                if (position < count - 1) {
                    position++;
                    showContent();
                }
            }
        });
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-memory item is flipped first so that showContent's label matches it, and
                // then the same value is written to the row with this id.
                ContentItem item = items.get(position);
                item.bookmark = !item.bookmark;
                dataManager.setBookmark(item.id, item.bookmark);
                showContent();
            }
        });
        showContent();
    }

    public final void showContent() {
        ContentItem item = items.get(position);
        contentText.setText(item.text);
        // position is zero-based but the label is one-based, so position 1 with count 4 shows
        // "2/4".
        positionText.setText((position + 1) + "/" + count);
        bookmarkButton.setText(item.bookmark ? "Remove bookmark" : "Bookmark");
    }

    @Override
    public final void onDestroy() {
        // The click handlers write through this helper, so it stays open from onCreate until here.
        dataManager.dbHelper.close();
        super.onDestroy();
    }
}
