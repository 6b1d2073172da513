package unnamed;

/**
 * Stand-in for the ads SDK's full-screen content callback; told when the shown ad is dismissed.
 */
public abstract class FullScreenContentCallback {

    public abstract void onAdDismissedFullScreenContent();
}
