/*
 * Builds the fixed list of IMAGE_COUNT image URLs once, in numeric order, starting from 1.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The app's images, numbered from 1: list index i holds image i + 1.
 */
public class ImageStore {

    public static final int IMAGE_COUNT = 46;
    public final ArrayList<String> urls = new ArrayList<String>();

    public ImageStore() {
        for (int n = 1; n <= IMAGE_COUNT; n++) {
            // n = 1 lands at index 0 with a URL ending in "image1.jpg"; n = 46 lands at index 45.
            urls.add(ImageUrlBuilder.build("https://sites.example/site/app-images/life-hacks/image", n, ".jpg"));
        }
    }
}
