package unnamed;

import java.util.ArrayList;

/**
 * A widget holder with child holders. Reset clears the children before the base reset.
 * resetVariables walks all children, while updateChildren only recurses into nested containers.
 */
public class WidgetContainer extends WidgetHolder {

    public ArrayList<WidgetHolder> children = new ArrayList<>();

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public final void resetVariables(SolverCache system) {
        super.resetVariables(system);
        int count = children.size();
        // The count is read once, so children added during the loop are not visited.
        for (int i = 0; i < count; i++) {
            WidgetHolder widget = children.get(i);
            widget.resetVariables(system);
        }
    }

    public void updateChildren() {
        ArrayList<WidgetHolder> children = this.children;
        if (children == null) {
            return;
        }
        final int count = children.size();
        for (int i = 0; i < count; i++) {
            WidgetHolder widget = this.children.get(i);
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).updateChildren();
            }
        }
    }

}
