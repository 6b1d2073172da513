/*
 * On a connection failure, fails the future with a RuntimeException while holding the observer's
 * lock, so that completion does not interleave with other code locking the same object.
 */
package unnamed;

public final class ConnectionFailureListener implements RemoteClient.FailureListener {

  public final EntryFactory observer;
  public final ResultFuture future;

  public ConnectionFailureListener(EntryFactory observer, PendingResultFuture future) {
    this.observer = observer;
    this.future = future;
  }

  @Override
  public final void onFailed(ConnectionStatus connectionResult) {
    synchronized (this.observer.lock) {
      this.future.setException(new RuntimeException("Connection failed."));
    }
  }
}
