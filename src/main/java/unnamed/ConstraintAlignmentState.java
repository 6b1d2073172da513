/*
 * Places a guide widget along one axis through a single start point. addToConstraints links that
 * point both ways to the parent's run start or end and to the owner's own run endpoints, and so
 * must run before solving. applyToLayout resolves the point as a percentage of its first target
 * once it is ready and unresolved. updateDimension then copies the resolved value to the owner's x
 * or y.
 */
package unnamed;

public final class ConstraintAlignmentState extends ConstraintWidgetBase {
    /**
     * Resets both runs of the holder before reading its orientation, so the guide starts from
     * cleared runs.
     */
    public ConstraintAlignmentState(WidgetHolder holder) {
        super(holder);
        holder.horizontalRun.resetState();
        holder.verticalRun.resetState();
        orientation = ((GuideWidget) holder).orientation;
    }

    @Override
    public final void applyToLayout(LayoutPass pass) {
        if (start.readyToSolve) {
            if (start.resolved) {
                return;
            }
            // Position is a percentage of the first target's resolved value
            DependencyPoint anchor = (DependencyPoint) start.targets.get(0);
            GuideWidget widget = (GuideWidget) owner;
            int offset = (int) (anchor.value * widget.relativePercent + 0.5f);
            start.resolve(offset);
        }
    }

    @Override
    public final void addToConstraints() {
        GuideWidget widget = (GuideWidget) owner;
        int relativeBegin = widget.relativeBegin;
        int relativeEnd = widget.relativeEnd;
        int gonType = ((GuideWidget) owner).orientation;
        ConstraintWidgetBase target;

        if (gonType == 1) {
            if (relativeBegin != -1) {
                start.targets.add(owner.parent.horizontalRun.start);
                owner.parent.horizontalRun.start.dependencies.add(start);
                start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                start.targets.add(owner.parent.horizontalRun.end);
                owner.parent.horizontalRun.end.dependencies.add(start);
                // Negated so the margin counts back from the parent's end; relativeEnd 20 gives a
                // margin of -20.
                start.margin = -relativeEnd;
            } else {
                start.delegateToWidgetRun = true;
                start.targets.add(owner.parent.horizontalRun.end);
                owner.parent.horizontalRun.end.dependencies.add(start);
            }
            // Makes the owner's own run start, and later its end, targets of this start point, so
            // they hang off the guide's resolved position.
            addDependency(owner.horizontalRun.start);
            target = owner.horizontalRun;
        } else {
            if (relativeBegin != -1) {
                start.targets.add(owner.parent.verticalRun.start);
                owner.parent.verticalRun.start.dependencies.add(start);
                start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                start.targets.add(owner.parent.verticalRun.end);
                owner.parent.verticalRun.end.dependencies.add(start);
                start.margin = -relativeEnd;
            } else {
                start.delegateToWidgetRun = true;
                start.targets.add(owner.parent.verticalRun.end);
                owner.parent.verticalRun.end.dependencies.add(start);
            }
            addDependency(owner.verticalRun.start);
            target = owner.verticalRun;
        }
        addDependency(target.end);
    }

    @Override
    public final void updateDimension() {
        // Orientation 1 writes x, matching the horizontal runs chosen for 1 in addToConstraints;
        // any other value writes y.
        if (((GuideWidget) owner).orientation == 1) {
            owner.x = start.value;
        } else {
            owner.y = start.value;
        }
    }

    @Override
    public final void resetState() {
        // Clears only start; the holder's runs were reset in the constructor.
        start.clear();
    }

    @Override
    public final boolean isDependent() {
        return false;
    }

    public final void addDependency(DependencyPoint anchor) {
        start.dependencies.add(anchor);
        anchor.targets.add(start);
    }
}
