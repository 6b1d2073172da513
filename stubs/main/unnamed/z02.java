package unnamed;

/**
 * Stand-in for the ads SDK's two switches for finishing start-up on a background thread
 * ({@code a}) or on the second executor ({@code b}); both off here.
 */
public class z02 {

    public static final z02 a = new z02(Boolean.FALSE);
    public static final z02 b = new z02(Boolean.FALSE);

    public final Object value;

    public z02(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
