/*
 * Registers a primitive wrapper and a standard key manager, then, unless restricted mode is on, an
 * extra key manager and parameter and key serializers and parsers; the static initializer runs
 * this once, when the class is first initialized.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoRegistrar {

  static {
        new StandardKeyManager();
        // Reading the static field initializes the class
        int token = ProtoRegistration.token;
        try {
            register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

  /**
   * Public, so it can also be called directly; each call registers freshly created instances.
   */
  public static void register() throws GeneralSecurityException {
        KeyRegistry.registerWrapper(new DefaultPrimitiveWrapper());
        KeyRegistry.registerKeyManager(new StandardKeyManager());
        // In restricted mode only the wrapper and StandardKeyManager are registered, and the four
        // serialization entries are skipped.
        if (RestrictedMode.isEnabled()) {
            return;
        }
        KeyRegistry.registerKeyManager(new AdditionalKeyManager());
        SerializationRegistry registry = SerializationRegistry.INSTANCE;
        ParametersSerializer parametersSerializer = KeyFormats.parametersSerializer;
        // Each block copies the current snapshot, adds one entry and stores a new snapshot;
        // holding the lock from read to set stops another writer locking the same registry from
        // copying the old snapshot and losing this entry.
        synchronized (registry) {
            SnapshotBuilder builder = new SnapshotBuilder((SerializationSnapshot) registry.current.get());
            builder.addParametersSerializer(parametersSerializer);
            SerializationSnapshot snapshot = new SerializationSnapshot(builder);
            registry.current.set(snapshot);
        }
        ParametersParser parametersParser = KeyFormats.parametersParser;
        synchronized (registry) {
            SnapshotBuilder builder = new SnapshotBuilder((SerializationSnapshot) registry.current.get());
            builder.addParametersParser(parametersParser);
            SerializationSnapshot snapshot = new SerializationSnapshot(builder);
            registry.current.set(snapshot);
        }
        KeySerializer keySerializer = KeyFormats.keySerializer;
        synchronized (registry) {
            SnapshotBuilder builder = new SnapshotBuilder((SerializationSnapshot) registry.current.get());
            builder.addKeySerializer(keySerializer);
            SerializationSnapshot snapshot = new SerializationSnapshot(builder);
            registry.current.set(snapshot);
        }
        KeyParser keyParser = KeyFormats.keyParser;
        synchronized (registry) {
            SnapshotBuilder builder = new SnapshotBuilder((SerializationSnapshot) registry.current.get());
            builder.addKeyParser(keyParser);
            SerializationSnapshot snapshot = new SerializationSnapshot(builder);
            registry.current.set(snapshot);
        }
    }

}
