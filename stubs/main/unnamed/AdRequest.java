package unnamed;

/**
 * Stand-in for the ads SDK's ad request and its builder: the request carries nothing
 * here, since the stand-in ads load without a server.
 */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
