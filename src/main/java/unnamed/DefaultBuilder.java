/*
 * Builder for DefaultMessage; both constructors start from its default instance, and the int
 * argument is ignored.
 */
package unnamed;

public final class DefaultBuilder extends LiteBuilder implements BuilderShape {

  public DefaultBuilder() {
    super(DefaultMessage.defaultInstance());
  }

  public DefaultBuilder(int unused) {
    super(DefaultMessage.defaultInstance());
  }

}
