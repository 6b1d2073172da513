/*
 * Builder for Payload. Before each edit, a working instance already marked built is copied and the
 * flag is cleared, so the change goes to a fresh copy instead of the previously built message.
 */
package unnamed;

public final class PayloadBuilder extends LiteBuilder implements BuilderShape {
  public PayloadBuilder() {
    super(Payload.defaultInstance());
  }

  public PayloadBuilder(int unused) {
    super(Payload.defaultInstance());
  }

  public final void clearEntry() {
    if (built) {
      copyInstance();
      built = false;
    }
    Payload.clearEntry((Payload) instance);
  }

  public final void setEntry(PayloadEntry value) {
    if (built) {
      copyInstance();
      built = false;
    }
    Payload.setEntry((Payload) instance, value);
  }
}
