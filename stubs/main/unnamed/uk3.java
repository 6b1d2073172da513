package unnamed;

/**
 * Stand-in for the ads SDK's start-up status listener, bound to its manager.
 */
public class uk3 {

    public final rl3 manager;

    public uk3(rl3 manager) {
        this.manager = manager;
    }
}
