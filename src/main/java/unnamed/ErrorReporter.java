/*
 * Contract for reporting failures and logging exceptions with a tag.
 */
package unnamed;

public interface ErrorReporter {
    void reportFailure(final Throwable p0, final String p1, final float p2);

    void logException(final String p0, final Throwable p1);
}
