/*
 * Each createEntry call builds a new PlacementResolver over the ScopedCache the lazy provider
 * returns at that time.
 */
package unnamed;

public final class PlacementResolverFactory implements Provider {

    public final LazyProvider cacheProvider;

    public PlacementResolverFactory(final LazyProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final PlacementResolver createEntry() {
        final ScopedCache cache = (ScopedCache) cacheProvider.get();
        return new PlacementResolver(cache);
    }
}
