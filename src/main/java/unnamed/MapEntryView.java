/*
 * Map entry handed out while iterating a backing map. It keeps its own current value in value2 and
 * writes changes through to the owner's table.
 */
package unnamed;

public final class MapEntryView extends ImmutableEntry implements MarkerInterface {   // 包装原始映射的单个条目
    public Object value2;
    public final EnumerationIterator owner;

    public MapEntryView(EnumerationIterator enumerationIterator, Object obj, Object obj2) {
        super(0, obj, obj2);
        this.owner = enumerationIterator;
        this.value2 = obj2;
    }

    @Override // ImmutableEntry
    public final Object getValue() {
        return this.value2;
    }

    // 修改条目值，并将变更同步回原始映射（实际的底层修改操作）
    @Override // ImmutableEntry
    public final Object setValue(Object obj) {
        Object obj2 = this.value2;
        this.value2 = obj;
        MapBackend mapBackend = (MapBackend) this.owner.delegate;
        MapTable mapTable = mapBackend.table;
        Object obj3 = this.key;
        // If the key is no longer in the table, only the local copy changes and the old value is
        // returned.
        if (!mapTable.containsKey(obj3)) {
            return obj2;
        }
        if (mapBackend.hasNext) {
            if (!mapBackend.hasNext) {
                Log2.logUnexpected();
                return null;
            }
            Node node = mapBackend.entries[mapBackend.index];
            Object obj4 = node.keys[node.slot];
            mapTable.put(obj3, obj);
            // While the backend is mid-step, the entry at its current node is inserted again using
            // that key's hash (0 for a null key) and the table capacity.
            mapBackend.insertEntry(obj4 != null ? obj4.hashCode() : 0, mapTable.capacity, obj4, 0);
        } else {
            mapTable.put(obj3, obj);
        }
        // Setting expectedModCount to the table's modCount keeps the backend's count in step with
        // the put made here.
        mapBackend.expectedModCount = mapTable.modCount;
        return obj2;
    }
}
