/*
 * Holds one category's id, tip count, title and display tip line as plain public fields for the
 * main list.
 */
package unnamed;

public class Category {

    public int id, count;
    public String title, tips;

    public Category(int id, int count, String title, String tips) {
        this.id = id;
        this.count = count;
        this.title = title;
        this.tips = tips;
    }
}
