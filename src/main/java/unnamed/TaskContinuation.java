/*
 * Continuation for SettingsWriter.readSettings. Besides result and label, it carries public fields
 * for a name, map, iterator, key, map value and five objects, none of which invokeSuspend reads or
 * writes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class TaskContinuation extends ContinuationBase {
    public String name;
    public Map map;
    public Iterator iterator;
    public String key;
    public Map mapValue;
    public Object valueA;
    public Object valueB;
    public Object valueC;
    public Object valueD;
    public Object valueE;
    public Object result;
    public int label;
    public final SettingsWriter owner;

    public TaskContinuation(SettingsWriter settingsWriter, ContinuationBase continuation) {
        super(continuation);
        this.owner = settingsWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters readSettings on the owner with null for both leading arguments, passing this
        // continuation with its flagged label.
        return this.owner.readSettings(null, null, this);
    }
}
