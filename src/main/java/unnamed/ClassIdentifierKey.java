/*
 * Equality key pairing a Class with an ObjectIdentifier; equals and hashCode both use exactly
 * these two values, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ClassIdentifierKey {

    public final Class type;

    public final ObjectIdentifier objectId;

    public ClassIdentifierKey(final Class type, final ObjectIdentifier objectId) {
        this.type = type;
        this.objectId = objectId;
    }

    @Override
    public final String toString() {
        return StringUtil.join(
                this.type.getSimpleName(),
                ", object identifier: ",
                String.valueOf(this.objectId));
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof ClassIdentifierKey)) {
            return false;
        }
        final ClassIdentifierKey other = (ClassIdentifierKey) object;
        // type must be non-null for the other key here and in toString; a null objectId is handled
        // by Objects.equals and String.valueOf.
        return other.type.equals(this.type) && Objects.equals(other.objectId, this.objectId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {type, this.objectId});
    }
}
