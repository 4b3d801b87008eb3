/*
 * A delegating modifier node whose only state is a mutable Function2 content reference.
 */
package unnamed;

public final class StyledTextNode extends DelegatingNode implements ModifierLocalConsumerNode {
    public Function2 content;
}
