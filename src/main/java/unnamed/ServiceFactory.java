/*
 * Creates a new AdService on every get call from four lazily supplied values plus the ad unit info
 * held by a serving config provider.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements FactoryProvider {
  public final LazyProvider contextProvider;

  public final LazyProvider configProvider;

  public final LazyProvider settingsProvider;

  public final LazyProvider clockProvider;

  public final LazyProvider extrasProvider;

  @Override
  public final Object get() {
    // extrasProvider is stored as a LazyProvider, but the constructor accepts only
    // ServingConfigProvider, so this cast succeeds; it reads config.adUnitInfo directly instead of
    // calling get.
    return new AdService(
          (Context) contextProvider.get(), 
          (ServiceConfig) configProvider.get(), 
          (ServiceSettings) settingsProvider.get(), 
          (ServiceClock) clockProvider.get(), 
          (AdUnitInfo) ((ServingConfigProvider) extrasProvider).config.adUnitInfo);
  }

  public ServiceFactory(
      LazyProvider contextProvider, 
      LazyProvider configProvider, 
      LazyProvider settingsProvider, 
      LazyProvider clockProvider, 
      ServingConfigProvider extrasProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.extrasProvider = extrasProvider;
  }

}
