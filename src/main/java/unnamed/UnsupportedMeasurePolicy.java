/*
 * Base for measure policies whose four intrinsic queries, b, d, h and j, each throw
 * IllegalStateException carrying the message given at construction; the remaining ue1 members are
 * left to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements ue1 {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int b(IntrinsicScope intrinsicScope, List list, int i) {
        // If the message is null, message.toString() throws NullPointerException instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int h(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int j(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
