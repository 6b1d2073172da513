// Stand-ins for the protobuf-lite runtime that the ProtoRequest, PayloadBuilder, DefaultBuilder
// and DefaultRendererConfig messages and builders extend.
package unnamed;

import java.util.HashMap;
import java.util.Map;

abstract class LiteMessage {
  static final Map<Object, Object> defaults = new HashMap<>();

  static void registerDefault(Object type, Object instance) {
    defaults.put(type, instance);
  }

  abstract Object invokeMethod(int method);
}

interface MessageShape {}

interface BuilderShape {}

interface MessageOrBuilder {}

// Keeps the message it builds; the message's static setters write to it.
abstract class LiteBuilder {
  Object instance;
  boolean built;

  LiteBuilder(Object instance) {
    this.instance = instance;
  }

  /**
   * Empty here; the protobuf-lite builder copies its message before a write once that message has
   * been built, while this one keeps writing the same instance.
   */
  void copyInstance() {}
}

abstract class MessageBuilder {
  MessageBuilder(Object defaultInstance) {}
}

interface ProtoList {}

final class ArrayProtoList implements ProtoList {
  static final ArrayProtoList EMPTY = new ArrayProtoList();
}

final class StatusVerifier {
  static final StatusVerifier INSTANCE = new StatusVerifier();
}

final class RequestItem {}

final class MessageSchemaInfo {
  MessageSchemaInfo(Object defaultInstance, String info, Object objects) {}
}

final class RequestBuilder {
  RequestBuilder(int unused) {}
}

final class PayloadEntry {}

final class Payload {
  private static final Payload DEFAULT_INSTANCE = new Payload();
  Object entry;

  static Payload defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static void setEntry(Payload payload, Object value) {
    payload.entry = value;
  }

  static void clearEntry(Payload payload) {
    payload.entry = null;
  }
}

final class DefaultMessage {
  private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

  static DefaultMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}

final class RendererConfig {
  private static final RendererConfig DEFAULT_INSTANCE = new RendererConfig();

  static RendererConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
