// Stand-ins for the ads SDK's runtime internals that the task, dispatch, tracker, flag, opt-out,
// placement and remote-call fragments use.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;

// Flags: a store answers each flag with its value, here the flag's default.
final class Flag {
  final Object defaultValue;

  Flag(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}

final class FlagStore {
  Object get(Flag flag) {
    return flag.defaultValue;
  }

  Object read(Flag flag) {
    return get(flag);
  }
}

final class Flags {
  static final Flag preloadTimeoutSeconds = new Flag(30L);
  static final Flag preloadMinBufferedBytes = new Flag(512 * 1024);
  static final Flag preloadDetailedStats = new Flag(false);
  static final Flag preloadPollDelayMillis = new Flag(100L);
}

final class ConfigFlags {
  static final Flag TRACKER_DELAY = new Flag(3000L);
}

final class ConfigHolder {
  static final ConfigHolder instance = new ConfigHolder();
  final FlagStore store = new FlagStore();
}

final class AdConfig {
  static final AdConfig instance = new AdConfig();
  final FlagStore flags = new FlagStore();
}

final class FlagLists {
  static final List<Flag> registered = new ArrayList<>();
}

final class FlagState {
  static final FlagState instance = new FlagState();
  private final Map<Flag, Object> values = new HashMap<>();

  Map<Flag, Object> store() {
    return values;
  }
}

interface ValueSupplier {
  Object supply();
}

interface FeatureOptions {
  boolean getDebug();

  Date getDate();

  boolean isEnabled();

  int getBucket();

  Set<String> getTags();

  int getVersion();
}

// Logging.
final class AdLog {
  static void logError(String message) {}

  static void logException(String message, Object error) {}
}

final class Logger {
  static void log(String message) {}
}

final class ErrorLogger {
  void logError(int code, long id, Object error) {}
}

final class CrashReporter {
  void logException(String tag, Object error) {}
}

// TaskRunner's targets.
final class GuardedWorker {
  final Object lock = new Object();
  boolean running;
  final ErrorLogger errorLogger = new ErrorLogger();

  static void process(Object worker) {}
}

// What a player reports about the stream it loads.
final class StreamPlayer {
  boolean active;
  long contentLength;
  long bytesLoaded;
  long bufferedBytes;
  long readTimeMillis;
  long readCount;
  long sourceCount;

  boolean isActive() {
    return active;
  }

  long getContentLength() {
    return contentLength;
  }

  long getBytesLoaded() {
    return bytesLoaded;
  }

  long getBufferedBytes() {
    return bufferedBytes;
  }

  long getReadTimeMillis() {
    return readTimeMillis;
  }

  long getReadCount() {
    return readCount;
  }

  long getSourceCount() {
    return sourceCount;
  }
}

final class StreamPreloadCache {
  String url;
  long startTimeMillis;
  boolean abortRequested;
  boolean finished;
  final StreamPlayer player = new StreamPlayer();
  long lastReportedBytes;
  final Object handle = new Object();

  static String cacheKeyFor(String url) {
    return "preload:" + url;
  }

  static String describeError(String type, Exception error) {
    return type + ": " + error.getMessage();
  }

  void reportProgress(String url, String key, long loadedBytes, long totalBytes, boolean started,
      long readTimeMillis, long readCount, long sourceCount, int activePlayers, int totalPlayers) {}

  void reportError(String url, String key, String type, String description) {}

  void releaseResources() {}
}

final class PreloadCompleteRunnable implements Runnable {
  PreloadCompleteRunnable(Object cache, String url, String key, long totalBytes) {}

  @Override
  public void run() {}
}

final class PlayerCounters {
  static final AtomicInteger activeCount = new AtomicInteger();
  static final AtomicInteger totalCount = new AtomicInteger();
}

final class PreloadRegistry {
  final Set<Object> activeEntries = new HashSet<>();
}

final class Services {
  static final Services instance = new Services();
  final CrashReporter crashReporter = new CrashReporter();
  final PreloadRegistry preloadRegistry = new PreloadRegistry();
}

final class MainThreadUtil {
  static final Handler handler = new Handler(Looper.getMainLooper());
}

final class Scheduler {
  static final Handler handler = new Handler(Looper.getMainLooper());
}

final class AsyncLoader {
  final Executor executor = Runnable::run;
}

final class LoaderTask implements Runnable {
  LoaderTask(int type, Object loader) {}

  @Override
  public void run() {}
}

final class PlaceholderHost {
  final ViewGroup container;
  View placeholderView;

  PlaceholderHost(ViewGroup container) {
    this.container = container;
  }
}

final class SignalCollector {
  SignalCollector(Object context, Object signals, Object clock, int id) {}

  void fail(String message, int code) {}
}

// DispatchRunnable's targets.
final class PendingCallback {
  Object value;

  void deliver(Object value) {}
}

final class RpcRequest {
  boolean failed;

  boolean fail(Object error) {
    if (failed) {
      return false;
    }
    failed = true;
    return true;
  }
}

final class LoadTask {
  void execute() {}
}

final class AdWebClient {
  void refresh() {}
}

final class AdOverlay {
  ViewGroup container;
  View contentView;

  void finish(boolean closed) {}
}

final class AdWebView {
  AdOverlay overlay;

  void notifyClosed() {}

  AdOverlay getOverlay() {
    return overlay;
  }
}

final class AdViewHost {
  final AdWebView view = new AdWebView();
}

final class AdLoadListener {
  void onAdFailedToLoad(int errorCode) throws RemoteException {}
}

final class LoadFailureNotifier {
  AdLoadListener listener;
}

// ActivityTrackerHolder's tracker.
final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  boolean registered;
  Application application;
  long delayMillis;
  final Object listenerLock = new Object();
  final List<BooleanCallback> listeners = new ArrayList<>();
  Activity currentActivity;

  void setCurrentActivity(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle state) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}

// Opt-out settings.
interface ParameterHandler {
  void handle(HashMap parameters);
}

class OptOutSettings {
  boolean contentUrlOptedOut;

  void setContentUrlOptedOut(boolean optedOut) {
    contentUrlOptedOut = optedOut;
  }
}

final class OptOutStore extends OptOutSettings {}

// Placement lookup.
interface PlacementLookup {
  ResolvedPlacement resolve(String name, JSONObject json);
}

final class AdapterEntry {}

final class ResultListener {}

final class ResolvedPlacement {
  ResolvedPlacement(Object entry, Object listener, String name) {}
}

final class CacheSink {}

// Remote calls and futures.
class ResultFuture {
  Object value;
  Object exception;

  void set(Object value) {
    this.value = value;
  }

  void setException(Object exception) {
    this.exception = exception;
  }
}

final class PendingResultFuture extends ResultFuture {}

final class EntryFactory {
  final Object lock = new Object();
}

final class ConnectionStatus {}

final class RemoteClient {
  interface FailureListener {
    void onFailed(ConnectionStatus status);
  }
}

final class RemoteListener {}

final class RemoteInfo {}

final class RemoteState {}

final class WrappedObject {}

final class RemoteLoadCallback {}

final class RemoteEventListener {}

// Tasks.
interface TaskStep {
  void execute() throws TaskException;
}

final class TaskException extends Exception {
  private static final long serialVersionUID = 1L;
}

final class StepRunner {
  void run(Object result, Object config, Object scope) throws TaskException {}
}

final class RunnerHolder {
  final StepRunner runner = new StepRunner();
}

final class Result {}

final class Config {}

final class Scope {}

abstract class BaseTask {}

final class PrimaryDispatcher {}

final class SecondaryDispatcher {}

final class DataSource {}

final class SourceRequest {
  SourceRequest(Object source, String key) {}
}

final class RequestHolder {
  RequestHolder(Object request) {}
}
