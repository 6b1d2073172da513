/*
 * Looks up an adapter entry by placement name in the scoped cache and pairs it with a new result
 * listener; the JSON argument is not read.
 */
package unnamed;

import org.json.JSONObject;

public final class PlacementResolver implements PlacementLookup {

  public final ScopedCache registry;

  public PlacementResolver(ScopedCache registry) {
    this.registry = registry;
  }

  @Override
  public final ResolvedPlacement resolve(String name, JSONObject json) {
    ScopedCache registry = this.registry;
    AdapterEntry entry;
    // A missing key and a key mapped to null both lead to a null result.
    if (registry.cache.containsKey(name)) {
      entry = (AdapterEntry) registry.cache.get(name);
    } else {
      entry = null;
    }
    if (entry == null) {
      return null;
    }
    ResultListener listener = new ResultListener();
    return new ResolvedPlacement(entry, listener, name);
  }
}
