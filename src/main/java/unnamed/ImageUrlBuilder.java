/*
 * Joins the prefix, the number and the suffix by plain concatenation, with no separator or zero
 * padding.
 */
package unnamed;

public final class ImageUrlBuilder {

    public static String build(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
