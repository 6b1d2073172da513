// Stand-ins for the crypto key registry that CryptoRegistrar, MutableRegistry and
// ClassIdentifierKey use: key managers, key formats and the serialization registry.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

final class StringUtil {
  static String join(String... parts) {
    return String.join("", parts);
  }
}

final class ObjectIdentifier {}

// Equal when both classes are.
final class TypePairKey {
  final Class<?> first;
  final Class<?> second;

  TypePairKey(Class<?> first, Class<?> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof TypePairKey
        && ((TypePairKey) object).first.equals(first)
        && ((TypePairKey) object).second.equals(second);
  }

  @Override
  public int hashCode() {
    return Objects.hash(first, second);
  }

  @Override
  public String toString() {
    return first.getSimpleName() + " with serialization type: " + second.getSimpleName();
  }
}

// The entries MutableRegistry stores are the parsers and serializers it reads back.
class ParamsParser {}

class ParamsSerializer {}

class KeyDataParser {}

class KeyDataSerializer {}

final class ParamsParserEntry extends ParamsParser {
  Class<?> serializationClass;
  ObjectIdentifier typeUrl;
}

final class KeyDataParserEntry extends KeyDataParser {
  Class<?> serializationClass;
  ObjectIdentifier typeUrl;
}

final class ParamsSerializerEntry extends ParamsSerializer {
  Class<?> objectClass;
  Class<?> serializationClass;
}

final class KeyDataSerializerEntry extends KeyDataSerializer {
  Class<?> objectClass;
  Class<?> serializationClass;
}

// The global registry: its current snapshot, swapped whole on each change, and its four maps.
final class SerializationRegistry {
  static final SerializationRegistry INSTANCE = new SerializationRegistry();
  final AtomicReference<SerializationSnapshot> current =
      new AtomicReference<>(new SerializationSnapshot());
  final Map<Object, Object> serializers = new HashMap<>();
  final Map<Object, Object> parsers = new HashMap<>();
  final Map<Object, Object> keySerializers = new HashMap<>();
  final Map<Object, Object> keyParsers = new HashMap<>();
}

final class SerializationSnapshot {
  final List<Object> entries;

  SerializationSnapshot() {
    entries = new ArrayList<>();
  }

  SerializationSnapshot(SnapshotBuilder builder) {
    entries = new ArrayList<>(builder.entries);
  }
}

final class SnapshotBuilder {
  final List<Object> entries;

  SnapshotBuilder(SerializationSnapshot snapshot) {
    entries = new ArrayList<>(snapshot.entries);
  }

  /**
   * These methods only append, so duplicates pile up. The library's builder indexes entries by
   * class pair and throws GeneralSecurityException for a non-equal entry under a key it already
   * holds.
   */
  void addParametersSerializer(Object serializer) {
    entries.add(serializer);
  }

  void addParametersParser(Object parser) {
    entries.add(parser);
  }

  void addKeySerializer(Object serializer) {
    entries.add(serializer);
  }

  void addKeyParser(Object parser) {
    entries.add(parser);
  }
}

final class ParametersSerializer {}

final class ParametersParser {}

final class KeySerializer {}

final class KeyParser {}

final class KeyFormats {
  static final ParametersSerializer parametersSerializer = new ParametersSerializer();
  static final ParametersParser parametersParser = new ParametersParser();
  static final KeySerializer keySerializer = new KeySerializer();
  static final KeyParser keyParser = new KeyParser();
}

final class KeyRegistry {
  static final List<Object> wrappers = new ArrayList<>();
  static final List<Object> keyManagers = new ArrayList<>();

  static void registerWrapper(Object wrapper) {
    wrappers.add(wrapper);
  }

  /**
   * Appends without any check, while the library's registry refuses a different manager for a type
   * that is already registered.
   */
  static void registerKeyManager(Object manager) {
    keyManagers.add(manager);
  }
}

final class StandardKeyManager {}

final class AdditionalKeyManager {}

final class DefaultPrimitiveWrapper {}

final class ProtoRegistration {
  static int token;
}

final class RestrictedMode {
  static boolean enabled;

  static boolean isEnabled() {
    return enabled;
  }
}
