package unnamed;

/**
 * Creates a new service on each get call, chosen by id. Id 0 wraps the provider's value in a
 * ServiceWrapper, and any other id builds a ScheduledService on the shared background executor.
 */
public final class SwitchingProvider implements InstanceFactory {
  public final int id;
  public final Object owner;
  public final LazyProvider provider;

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new ServiceWrapper(((ServiceDependency) provider.get()));

      default:
        return new ScheduledService(((ScheduledDependency) provider.get()), SharedExecutors.background);
    }
  }

  public SwitchingProvider(Object owner, LazyProvider provider, int id) {
    this.id = id;
    this.owner = owner;
    this.provider = provider;
  }
}
