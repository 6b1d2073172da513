/*
 * Bundles a runner holder with the result, config and scope, so that a later execute call runs
 * that runner with those three values.
 */
package unnamed;

public final class RunnableTask implements TaskStep {

  public final RunnerHolder taskRunner;
  public final Result result;
  public final Config config;
  public final Scope scope;

  @Override
  public final void execute() throws TaskException {
    // Reads taskRunner.runner each time execute runs, not once at construction.
    taskRunner.runner.run(result, config, scope);
  }

  public RunnableTask(RunnerHolder taskRunner, Result result, Config config, Scope scope) {
    this.taskRunner = taskRunner;
    this.result = result;
    this.config = config;
    this.scope = scope;
  }
}
