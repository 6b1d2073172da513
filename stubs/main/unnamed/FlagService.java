package unnamed;

/**
 * Stand-in for the ads SDK's flag store; {@code instance.reader.read(flag)} reads a flag.
 */
public class FlagService {

    public static final FlagService instance = new FlagService();

    public final FlagReader reader = new FlagReader();

    public static class FlagReader {
        public Object read(StartupFlag flag) {
            return flag.defaultValue;
        }
    }
}
