/*
 * Carries one tip's row id, its text and its bookmark flag; ThirdActivity flips bookmark in place
 * before writing it back.
 */
package unnamed;

/**
 * One tip, with its bookmark mark.
 */
public class ContentItem {

    public int id;
    public String text;
    public boolean bookmark;

    public ContentItem(int id, String text, boolean bookmark) {
        this.id = id;
        this.text = text;
        this.bookmark = bookmark;
    }
}
