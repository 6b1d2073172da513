/*
 * Mutable holder for a count and total, last, maximum and minimum times.
 */
package unnamed;

public final class Timings {
    public long count;
    public long totalTime;
    public long lastTime;
    public long maxTime;
    public long minTime;
}
