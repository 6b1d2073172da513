// Stand-ins for the layout solver's widgets, runs and dependency points that the
// ConstraintAlignmentState and WidgetContainer fragments use.
package unnamed;

import java.util.ArrayList;
import java.util.List;

class WidgetHolder {
  WidgetHolder parent;
  int x;
  int y;
  final ConstraintWidgetBase horizontalRun = new DimensionRun(this);
  final ConstraintWidgetBase verticalRun = new DimensionRun(this);

  void reset() {
    parent = null;
    x = 0;
    y = 0;
  }

  /**
   * Empty here, while the layout library's widget resets the solver variable of each of its
   * anchors.
   */
  void resetVariables(SolverCache system) {}
}

// -1 marks a guide's begin, end or percent as unset.
class GuideWidget extends WidgetHolder {
  int orientation;
  int relativeBegin = -1;
  int relativeEnd = -1;
  float relativePercent = -1;
}

final class SolverCache {}

final class LayoutPass {}

// A point of a run: resolved once its value is known; targets and dependencies link points.
final class DependencyPoint {
  boolean readyToSolve;
  boolean resolved;
  boolean delegateToWidgetRun;
  int value;
  int margin;
  final List<DependencyPoint> targets = new ArrayList<>();
  final List<DependencyPoint> dependencies = new ArrayList<>();

  /**
   * Unlike the layout library's dependency node, this overwrites a value already resolved and
   * updates none of its dependencies.
   */
  void resolve(int value) {
    this.value = value;
    resolved = true;
  }

  void clear() {
    targets.clear();
    dependencies.clear();
    readyToSolve = false;
    resolved = false;
    delegateToWidgetRun = false;
    value = 0;
  }
}

abstract class ConstraintWidgetBase {
  final WidgetHolder owner;
  final DependencyPoint start = new DependencyPoint();
  final DependencyPoint end = new DependencyPoint();
  int orientation;

  ConstraintWidgetBase(WidgetHolder owner) {
    this.owner = owner;
  }

  abstract void applyToLayout(LayoutPass pass);

  abstract void addToConstraints();

  abstract void updateDimension();

  abstract void resetState();

  abstract boolean isDependent();
}

// The horizontal or vertical run of a widget.
final class DimensionRun extends ConstraintWidgetBase {
  DimensionRun(WidgetHolder owner) {
    super(owner);
  }

  @Override
  void applyToLayout(LayoutPass pass) {}

  @Override
  void addToConstraints() {}

  @Override
  void updateDimension() {}

  @Override
  void resetState() {
    start.clear();
    end.clear();
  }

  @Override
  boolean isDependent() {
    return false;
  }
}
