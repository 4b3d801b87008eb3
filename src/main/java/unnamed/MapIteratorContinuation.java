/*
 * Holds suspension state for RmsController.read_refresh_rate_settings. L$0 to L$4 keep two maps,
 * an iterator, a string and an object while suspended. q saves the result, sets the sign bit of
 * label and re-enters that method with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIteratorContinuation extends z20 {
    public Map L$0;
    public Iterator L$1;
    public String L$2;
    public Map L$3;
    public Object L$4;
    public int label;
    public final RmsController owner;
    public Object result;

    public MapIteratorContinuation(RmsController rmsController, z20 completion) {
        super(completion);
        this.owner = rmsController;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read_refresh_rate_settings(this);
    }
}
