package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's banner size: an adaptive banner of the given width in dp.
 */
public class AdSize {

    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    /**
     * Ignores context, while the SDK derives the banner height from the screen.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
