/*
 * Defers creating a request: each call builds a new SourceRequest from the stored source and key
 * and returns it wrapped in a RequestHolder.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final DataSource source;
    public final String key;

    public SourceCallable(DataSource source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public Object call() {
        return new RequestHolder(new SourceRequest(source, key));
    }
}
