/*
 * Pairs a CacheSink fixed at construction with a ConcurrentHashMap that starts empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopedCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final CacheSink sink;

    public ScopedCache(CacheSink sink) {
        this.sink = sink;
    }
}
