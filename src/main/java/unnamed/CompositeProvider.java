/*
 * Builds a new CompositeService on every get call from the current values of four providers. The
 * values are cast, in constructor order, to request config, request source, bridge handler and
 * event tracker.
 */
package unnamed;

public final class CompositeProvider implements InstanceFactory {
  public final LazyProvider firstProvider;
  public final LazyProvider secondProvider;
  public final LazyProvider thirdProvider;
  public final LazyProvider fourthProvider;

  public CompositeProvider(
      LazyProvider firstProvider,
      LazyProvider secondProvider,
      LazyProvider thirdProvider,
      LazyProvider fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * A provider that yields the wrong type fails here with ClassCastException, not when this object
   * is constructed.
   */
  @Override
  public final CompositeService get() {
    return new CompositeService(
        ((RequestConfig) firstProvider.get()),
        ((RequestSource) secondProvider.get()),
        ((BridgeHandler) thirdProvider.get()),
        ((EventTracker) fourthProvider.get()));
  }
}
