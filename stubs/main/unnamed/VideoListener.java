// Stand-in for the ads SDK's video listener, which the SDK's zzcjq holds and TaskRunner notifies.
package unnamed;

public interface VideoListener {}
