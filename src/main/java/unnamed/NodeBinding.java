/*
 * Abstract modifier element whose subclasses read and replace the ModifierNode it is bound to.
 */
package unnamed;

public abstract class NodeBinding implements ModifierElement {

  public abstract void setNode(ModifierNode paramModifierNodeElement);

  public abstract ModifierNode getNode();
}
