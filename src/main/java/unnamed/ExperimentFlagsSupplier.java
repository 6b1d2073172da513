package unnamed;

import java.util.List;

public final class ExperimentFlagsSupplier implements ValueSupplier {
  public static final ExperimentFlagsSupplier INSTANCE = new ExperimentFlagsSupplier();

  @Override
  public final Object supply() {
    // Reading the list makes sure FlagLists is initialized.
    List registered = FlagLists.registered;
    return FlagState.instance.store().values();
  }
}
