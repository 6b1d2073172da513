/*
 * Runs one of several unrelated actions, chosen by an integer code, against a target object that
 * must be of the type that code expects. The main one, code 2, polls a stream preload on each run
 * and decides whether to keep going. It reports byte progress, stops on completion, on enough
 * buffering, or on failure, and otherwise posts a new runner with the same code and cache after a
 * configured delay. Other codes run a worker that skips overlapping runs, notify a video listener,
 * hand work to a loader's executor, attach a placeholder view, or time out a signal collector.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzcim;
import com.google.android.gms.internal.ads.zzcjq;

import java.io.IOException;

public final class TaskRunner implements Runnable {
    /**
     * Codes 0 to 4 have their own branches and every other value falls to the default branch,
     * which casts the target to SignalCollector, so a mismatched target fails with
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public TaskRunner(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The running flag is tested and set under the worker's lock, so a run that
                // overlaps another returns at once and is not queued.
                synchronized (((GuardedWorker)target).lock) {
                    if (((GuardedWorker)target).running) {
                        return;
                    }
                    ((GuardedWorker)target).running = true;
                }
                // Exceptions are logged with code 2023 and swallowed, so the flag is still cleared
                // below and later runs can proceed.
                try {
                    GuardedWorker.process((GuardedWorker)target);
                }
                catch (final Exception ex) {
                    ((GuardedWorker)target).errorLogger.logError(2023, -1L, ex);
                }
                synchronized (((GuardedWorker)target).lock) {
                    ((GuardedWorker)target).running = false;
                    return;
                }
            case 1:
                final VideoListener listener;
                // Nothing happens when no listener is attached.
                if ((listener = ((zzcjq)target).w) != null) {
                    ((zzcim)listener).f();
                    return;
                }
                return;
            case 2: {
                // Polls preload progress and reschedules itself until the stream is buffered.
                final StreamPreloadCache cache = (StreamPreloadCache)target;
                final String cacheKey = StreamPreloadCache.cacheKeyFor(cache.url);
                // Each failing check overwrites this category before throwing, so the error report
                // names the cause; other exceptions keep the generic value.
                String errorType = "error";
                finished: {
                    final ConfigHolder config;
                    try {
                        config = ConfigHolder.instance;
                        // The configured value is in seconds, so 30 becomes a limit of 30000 ms
                        // measured from the cache's start time.
                        final long timeoutMillis = (Long)config.store.get(Flags.preloadTimeoutSeconds) * 1000L;
                        final long minBufferedBytes = ((Integer)config.store.get(Flags.preloadMinBufferedBytes)).intValue();
                        final boolean detailedStats = (Boolean)config.store.get(Flags.preloadDetailedStats);
                        synchronized (cache) {
                            // The checks run in a fixed order under the cache's monitor, so a
                            // timed-out preload fails even if it is already finished.
                            if (System.currentTimeMillis() - cache.startTimeMillis > timeoutMillis) {
                                errorType = "downloadTimeout";
                                throw new IOException("Timeout reached. Limit: " + timeoutMillis + " ms");
                            }
                            if (cache.abortRequested) {
                                errorType = "externalAbort";
                                throw new IOException("Abort requested before buffering finished. ");
                            }
                            if (cache.finished) {
                                break finished;
                            }
                            if (!cache.player.isActive()) {
                                errorType = "exoPlayerReleased";
                                throw new IOException("ExoPlayer was released during preloading.");
                            }
                            final long totalBytes = cache.player.getContentLength();
                            // A non-positive content length means the size is still unknown, so
                            // nothing is reported and polling continues.
                            if (totalBytes > 0L) {
                                final long loadedBytes = cache.player.getBytesLoaded();
                                // Progress is reported only when the loaded count changed since
                                // the last poll, which avoids duplicate reports.
                                if (loadedBytes != cache.lastReportedBytes) {
                                    final boolean started = loadedBytes > 0L;
                                    final String url = cache.url;
                                    cache.reportProgress(url, cacheKey, loadedBytes, totalBytes, started,
                                            detailedStats ? cache.player.getReadTimeMillis() : -1L,
                                            detailedStats ? cache.player.getReadCount() : -1L,
                                            detailedStats ? cache.player.getSourceCount() : -1L,
                                            PlayerCounters.activeCount.get(), PlayerCounters.totalCount.get());
                                    cache.lastReportedBytes = loadedBytes;
                                }
                                // A complete download posts the completion callback to the main
                                // thread and ends polling.
                                if (loadedBytes >= totalBytes) {
                                    final String url = cache.url;
                                    MainThreadUtil.handler.post(new PreloadCompleteRunnable(cache, url, cacheKey, totalBytes));
                                    break finished;
                                }
                                // Polling also ends without a completion callback once enough is
                                // buffered, for example 1500 buffered bytes against a minimum of
                                // 1000 with 200 bytes loaded.
                                if (cache.player.getBufferedBytes() >= minBufferedBytes && loadedBytes > 0L) {
                                    break finished;
                                }
                            }
                        }
                    }
                    catch (final Exception ex) {
                        // On failure the cache is released, the error is reported, and its
                        // registry entry is removed, and no further poll is scheduled.
                        Logger.log("Failed to preload url " + cache.url + " Exception: " + ex.getMessage());
                        Services.instance.crashReporter.logException("VideoStreamExoPlayerCache.preload", ex);
                        cache.releaseResources();
                        final String description = StreamPreloadCache.describeError(errorType, ex);
                        cache.reportError(cache.url, cacheKey, errorType, description);
                        Services.instance.preloadRegistry.activeEntries.remove(cache.handle);
                        return;
                    }
                    // Only the path where no check passed reaches this point, and it schedules the
                    // next poll with the same cache.
                    final long pollDelay = (Long)config.store.get(Flags.preloadPollDelayMillis);
                    Scheduler.handler.postDelayed(new TaskRunner(2, cache), pollDelay);
                    return;
                }
                // Every early-finish path drops the cache's registry entry.
                Services.instance.preloadRegistry.activeEntries.remove(cache.handle);
                return;
            }
            case 3: {
                final AsyncLoader loader = (AsyncLoader)target;
                // The loader's work runs on its executor instead of on this thread.
                loader.executor.execute(new LoaderTask(1, loader));
                return;
            }
            case 4: {
                // The placeholder is created lazily with full width and zero height and is reused
                // on later runs.
                if (((PlaceholderHost)target).placeholderView == null) {
                    ((PlaceholderHost)target).placeholderView = new View(((PlaceholderHost)target).container.getContext());
                    ((PlaceholderHost)target).placeholderView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                // It is added only when the container is not already its parent, so repeated runs
                // don't add it twice.
                if (((PlaceholderHost)target).container != ((PlaceholderHost)target).placeholderView.getParent()) {
                    ((PlaceholderHost)target).container.addView(((PlaceholderHost)target).placeholderView);
                }
                return;
            }
            default: {
                final SignalCollector collector = (SignalCollector)target;
                // Failing while holding the collector's monitor keeps the timeout from
                // interleaving with other code that locks the collector.
                synchronized (collector) {
                    collector.fail("Signal collection timeout.", 3);
                }
                return;
            }
        }
    }
}
