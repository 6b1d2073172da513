/*
 * A lite message with a status field that starts at 1 and a repeated RequestItem list that starts
 * empty. The static block registers the shared default instance with LiteMessage when the class
 * loads.
 */
package unnamed;

public final class ProtoRequest extends LiteMessage implements MessageShape {
  private static final ProtoRequest DEFAULT_INSTANCE = new ProtoRequest();
  private int bitField0_;
  private int status_ = 1;
  private ProtoList items_ = ArrayProtoList.EMPTY;

  static {
    LiteMessage.registerDefault(ProtoRequest.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object invokeMethod(int method) {
    // Dispatches on method minus one. Method 1 returns the byte 1, 3 returns the schema info, 4 a
    // new message, 5 a new builder and 6 the default instance. Method 2 and any other value return
    // null.
    switch(method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Field layout read by the message schema.
        Object[] objects = new Object[] {
          "", "", StatusVerifier.INSTANCE, "", RequestItem.class
        };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoRequest();
      case 4:
        return new RequestBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public static ProtoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
