/*
 * Wraps a single ComponentData reference in an immutable holder.
 */
package unnamed;

public final class ComponentHolder {
    public final ComponentData component;

    public ComponentHolder(ComponentData component) {
        this.component = component;
    }
}
