package unnamed;

public final class ConnectionFailureListener implements RemoteClient.FailureListener {

  public final EntryFactory observer;
  public final ResultFuture owner ;

  public ConnectionFailureListener(EntryFactory eventListener, PendingResultFuture future) {
    this.observer = eventListener;
    this.owner = future;
  }

  @Override
  public final void onFailed(ConnectionStatus connectionResult) {
    synchronized (this.observer.lock) {
      this.owner.setException(new RuntimeException("Connection failed."));
    }
  }
}
