/*
 * Declares an empty final subclass of LegacyBase that adds no members.
 */
package unnamed;

public final class LegacyComponent extends LegacyBase {}
