package unnamed;

/**
 * Stand-in for the ads SDK's start-up listener; it is told that start-up has finished.
 */
public interface OnInitializationCompleteListener {

    /**
     * No argument here; the SDK listener receives an initialization status.
     */
    void onInitializationComplete();
}
