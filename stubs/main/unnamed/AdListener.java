package unnamed;

/**
 * Stand-in for the ads SDK's ad listener; {@code onAdLoaded} is told that an ad has loaded.
 */
public class AdListener {

    public void onAdLoaded() {
    }
}
