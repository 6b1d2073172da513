package unnamed;

/**
 * Stand-in for the ads SDK's mediation adapter creator; no adapters here.
 */
public class MediationAdapterCreator {
}
