package unnamed;

/**
 * Stand-in for the ads SDK's ad request and its builder {@code a}: the request carries nothing
 * here, since the stand-in ads load without a server.
 */
public class AdRequest {

    public AdRequest(a builder) {
    }

    public static class a {
    }
}
