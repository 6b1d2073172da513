/*
 * Opens the content database once, in the constructor, and serves every read and write through
 * that one writable handle. Both list methods go through query, which filters the contents table
 * on a single column and returns the rows ordered by id as ContentItem values. setBookmark updates
 * the single row with the given id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads the tips and writes their bookmark mark. Callers close dbHelper when done.
 */
public class ContentManager {

    public ContentDatabase dbHelper;
    public SQLiteDatabase database;

    public ContentManager(Context context) {
        dbHelper = new ContentDatabase(context);
        // Opening for writing here triggers ContentDatabase.onCreate on the first use.
        database = dbHelper.getWritableDatabase();
    }

    public ArrayList<ContentItem> getContents(int categoryId) {
        return query("category_id = ?", String.valueOf(categoryId));
    }

    public ArrayList<ContentItem> getFavorites() {
        return query("bookmark = ?", "1");
    }

    public void setBookmark(int contentId, boolean bookmark) {
        ContentValues values = new ContentValues();
        // Bookmarks are stored as integers, 1 for set; query reads any other value as false.
        values.put("bookmark", bookmark ? 1 : 0);
        database.update("contents", values, "id = ?", new String[]{String.valueOf(contentId)});
    }

    private ArrayList<ContentItem> query(String selection, String arg) {
        ArrayList<ContentItem> items = new ArrayList<ContentItem>();
        // The order by id keeps positions stable between calls; a query with no match gives an
        // empty list, never null.
        Cursor cursor = database.query("contents", new String[]{"id", "text", "bookmark"}, selection,
                new String[]{arg}, null, null, "id");
        while (cursor.moveToNext()) {
            items.add(new ContentItem(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) == 1));
        }
        cursor.close();
        return items;
    }
}
