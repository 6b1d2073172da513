package unnamed;

/**
 * Stand-in for the ads SDK's two switches for finishing start-up on a background thread or on the
 * secondary executor; both off here.
 */
public class StartupSwitch {

    public static final StartupSwitch backgroundThread = new StartupSwitch(Boolean.FALSE);
    public static final StartupSwitch secondaryExecutor = new StartupSwitch(Boolean.FALSE);

    public final Object value;

    public StartupSwitch(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
