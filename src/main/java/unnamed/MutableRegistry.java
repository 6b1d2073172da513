/*
 * Holds four maps of serialization entries, either empty or copied from an existing
 * SerializationRegistry. Serializers and key serializers are keyed by object class and
 * serialization class. Parsers and key parsers are keyed by serialization class and type URL. Each
 * register method stores an entry under a new key. Registering again under an existing key
 * succeeds only when the stored entry and the new one are equal in both directions, and it then
 * keeps the first instance. Otherwise it throws GeneralSecurityException and leaves the map
 * unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class MutableRegistry {

  public final HashMap serializers;
  public final HashMap parsers;
  public final HashMap keySerializers;
  public final HashMap keyParsers;


  /**
   * Each map is a new HashMap, so later registrations do not change the source registry's maps,
   * though the entries themselves are shared.
   */
  public MutableRegistry(SerializationRegistry registry) {
    this.serializers = new HashMap(registry.serializers);
    this.parsers = new HashMap(registry.parsers);
    this.keySerializers = new HashMap(registry.keySerializers);
    this.keyParsers = new HashMap(registry.keyParsers);
  }

  public MutableRegistry() {
    this.serializers = new HashMap();
    this.parsers = new HashMap();
    this.keySerializers = new HashMap();
    this.keyParsers = new HashMap();
  }

  public final void registerParser(ParamsParserEntry parser) throws GeneralSecurityException {
    ClassIdentifierKey key = new ClassIdentifierKey(parser.serializationClass, parser.typeUrl);

    if(this.parsers.containsKey(key)) {
      ParamsParser value = (ParamsParser) this.parsers.get(key);
      // Equality is tested both ways, so an asymmetric equals on either class cannot let a
      // differing entry pass.
      if (!value.equals(parser) || !parser.equals(value)) {
        throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
      }
    } else {
      this.parsers.put(key, parser);
    }
  }

  public final void registerSerializer(ParamsSerializerEntry serializer) throws GeneralSecurityException {
    TypePairKey key = new TypePairKey(serializer.objectClass, serializer.serializationClass);

    if (this.serializers.containsKey(key)) {
      ParamsSerializer value = (ParamsSerializer) this.serializers.get(key);
      if (!value.equals(serializer) || !serializer.equals(value)) {
        throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
      }
    } else {
      this.serializers.put(key, serializer);
    }

  }

  public final void registerKeyParser(KeyDataParserEntry parser) throws GeneralSecurityException {
    ClassIdentifierKey key = new ClassIdentifierKey(parser.serializationClass, parser.typeUrl);

    // Same rule as registerParser, applied to keyParsers; the error text matches the parser one,
    // so only the key string in the message tells them apart.
    if (this.keyParsers.containsKey(key)) {
      KeyDataParser value = (KeyDataParser) this.keyParsers.get(key);
      if (!value.equals(parser) || !parser.equals(value)) {
        throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
      }
    } else {
      this.keyParsers.put(key, parser);
    }


  }

  public final void registerKeySerializer(KeyDataSerializerEntry serializer) throws GeneralSecurityException {
    TypePairKey key = new TypePairKey(serializer.objectClass, serializer.serializationClass);

    if (this.keySerializers.containsKey(key)) {
      KeyDataSerializer value = (KeyDataSerializer) this.keySerializers.get(key);
      if (!value.equals(serializer) || !serializer.equals(value)) {
        throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
      }
    } else {
      this.keySerializers.put(key, serializer);
    }
  }
}
