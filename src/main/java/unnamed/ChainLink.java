/*
 * Abstract node of a singly linked chain holding a long value; subclasses define how links are
 * attached and how successors are created.
 */
package unnamed;

public abstract class ChainLink {
    public ChainLink next;
    public long value;

    public abstract void attach(ChainLink link);

    public abstract ChainLink createNext(long l);

    public ChainLink(long l) {
        this.value = l;
    }
}
