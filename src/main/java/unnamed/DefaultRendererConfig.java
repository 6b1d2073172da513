/*
 * Message builder seeded from RendererConfig.defaultInstance(); either constructor passes that
 * same default to MessageBuilder.
 */
package unnamed;

public final class DefaultRendererConfig extends MessageBuilder implements MessageOrBuilder {
    public DefaultRendererConfig() {
        super(RendererConfig.defaultInstance());
    }

    public DefaultRendererConfig(int ignore) {
        super(RendererConfig.defaultInstance());
    }
}
