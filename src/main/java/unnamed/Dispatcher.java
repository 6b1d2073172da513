/*
 * Abstract contract for dispatching a long and an object, optionally with an extra object, with a
 * primary and a secondary instance created once at class initialization.
 */
package unnamed;

public abstract class Dispatcher {
    public static final PrimaryDispatcher primaryPool;
    public static final SecondaryDispatcher secondaryPool;

    public abstract void dispatch(final long p0, final Object p1);

    public abstract void dispatchWith(final long p0, final Object p1, final Object p2);

    static {
        primaryPool = new PrimaryDispatcher();
        secondaryPool = new SecondaryDispatcher();
    }
}
