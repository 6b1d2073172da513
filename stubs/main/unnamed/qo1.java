package unnamed;

/**
 * Stand-in for the ads SDK's flag store; {@code d.c.a(flag)} reads a flag.
 */
public class qo1 {

    public static final qo1 d = new qo1();

    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public Object a(pz1 flag) {
            return flag.defaultValue;
        }
    }
}
