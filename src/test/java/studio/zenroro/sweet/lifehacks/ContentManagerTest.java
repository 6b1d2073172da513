/*
 * Checks ContentManager against the app's database through Robolectric's application context. Tips
 * come back per category in id order, and an unknown category gives an empty list. setBookmark
 * marks only its own tip, which then shows up in getFavorites. Each test closes dbHelper, so no
 * open connection outlives it.
 */
package studio.zenroro.sweet.lifehacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.ContentItem;
import unnamed.ContentManager;

/** The content database's rules: a category's tips, and the bookmarks set and cleared. */
@RunWith(RobolectricTestRunner.class)
public class ContentManagerTest {

    @Test
    public void eachCategoryHoldsItsOwnTipsInOrder() {
        ContentManager manager = new ContentManager(RuntimeEnvironment.getApplication());
        ArrayList<ContentItem> kitchen = manager.getContents(1);
        ArrayList<ContentItem> travel = manager.getContents(3);
        assertEquals(4, kitchen.size());
        assertEquals(3, travel.size());
        // Ids rise within a category and keep rising across categories: the last kitchen tip
        // (category 1) is below the first travel tip (category 3).
        assertTrue(kitchen.get(0).id < kitchen.get(1).id);
        assertTrue(kitchen.get(3).id < travel.get(0).id);
        assertTrue(manager.getContents(99).isEmpty());
        manager.dbHelper.close();
    }

    @Test
    public void aBookmarkIsSetAndClearedOnItsTipOnly() {
        ContentManager manager = new ContentManager(RuntimeEnvironment.getApplication());
        // This relies on each test starting with a fresh database that holds no bookmarks.
        assertTrue(manager.getFavorites().isEmpty());
        ContentItem first = manager.getContents(2).get(0);
        ContentItem second = manager.getContents(5).get(1);
        manager.setBookmark(second.id, true);
        manager.setBookmark(first.id, true);
        ArrayList<ContentItem> favorites = manager.getFavorites();
        assertEquals(2, favorites.size());
        // Favorites come back in tip order, not in the order they were bookmarked. The tip from
        // category 2 was bookmarked after the one from category 5, yet it comes first.
        assertEquals(first.text, favorites.get(0).text);
        assertTrue(favorites.get(0).bookmark);
        assertTrue(manager.getContents(2).get(0).bookmark);
        assertFalse(manager.getContents(2).get(1).bookmark);

        manager.setBookmark(first.id, false);
        assertEquals(second.id, manager.getFavorites().get(0).id);
        assertEquals(1, manager.getFavorites().size());
        manager.dbHelper.close();
    }
}
