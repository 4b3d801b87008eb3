/*
 * Doubly linked node for a list changed through atomic field updates instead of locks: next and
 * prev are volatile references read and swapped through the two updaters. A node starts with prev
 * pointing at the given head and next unset, and getNext treats the me1.i marker like having no
 * successor. Subclasses decide through isRemoved whether a node is logically gone, and remove then
 * bypasses this node by linking its nearest live predecessor and successor to each other.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
        LockFreeListNode.class, Object.class, "_next$volatile"
    );
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(
        LockFreeListNode.class, Object.class, "_prev$volatile"
    );
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeListNode(bg2 head) {
        this._prev$volatile = head;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeListNode getNext() {
        Object next = nextUpdater.get(this);
        // Both the marker and a never-set next read as null here, so remove does nothing for a
        // node without a successor.
        if (next == me1.i) {
            return null;
        }
        return (LockFreeListNode) next;
    }

    // Unlinks this node by connecting its nearest live neighbours; retries while they change.
    public final void remove() {
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater prevUpdater = LockFreeListNode.prevUpdater;
            LockFreeListNode prev;
            // Walks back over removed predecessors; prev can end up null when none is live.
            for (prev = (LockFreeListNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (LockFreeListNode) prevUpdater.get(prev)) {
            }
            LockFreeListNode next = getNext();
            LockFreeListNode following;
            // Walks forward over removed successors, stopping early at one whose next reads null.
            for (; next.isRemoved(); next = following) {
                following = next.getNext();
                if (following == null) {
                    break;
                }
            }
            while (true) {
                Object current = prevUpdater.get(next);
                // A successor whose prev is already null keeps null; otherwise its prev becomes
                // the live predecessor found above.
                LockFreeListNode newPrev = (LockFreeListNode) current == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, current, newPrev)) {
                        if (prev != null) {
                            nextUpdater.set(prev, next);
                        }
                        // If either neighbour was removed while linking, the whole pass starts
                        // again from this node.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == current);
            }
        }
    }

    public abstract boolean isRemoved();
}
