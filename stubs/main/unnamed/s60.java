package unnamed;

/**
 * Stand-in for the ads SDK's start-up listener; {@code a} is told that start-up has finished.
 */
public interface s60 {

    void a();
}
