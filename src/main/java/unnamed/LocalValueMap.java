/*
 * Maps ResourceFetcher keys to ValueProducer values on a hash trie. withEntry returns a new map
 * instead of changing this one, and EMPTY is the shared starting point. Lookups reject other key
 * and value types before reaching the base class, so it only ever sees the expected types.
 */
package unnamed;

public final class LocalValueMap extends HashMapBase implements LocalMap {
    public static final LocalValueMap EMPTY;

    static {
        TrieNode emptyNode = TrieNode.EMPTY;
        LocalValueMap map = new LocalValueMap(emptyNode, 0);
        EMPTY = map;
    }

    @Override
    public final MapBuilderBase keyIterator() {
        // Both iterator methods return a MapBuilder over this map; key and entry views are not
        // told apart here.
        MapBuilder builder = new MapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final MapBuilderBase entryIterator() {
        MapBuilder builder = new MapBuilder(this);
        builder.map = this;
        return builder;
    }

    public LocalValueMap(TrieNode node, int i) {
        super(node, i);
    }

    public final LocalValueMap withEntry(ResourceFetcher key, ValueProducer value) {
        int hashCode = key.hashCode();
        ModificationResult result = node.put(hashCode, 0, key, value);
        // A null result from put means nothing changed, so this same map is returned rather than a
        // copy.
        if (result == null) return this;
        return new LocalValueMap((TrieNode) result.node, this.entryCount + result.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object key) {
        return key instanceof ResourceFetcher && super.containsKey((ResourceFetcher) key);

    }

    @Override
    public final boolean containsValue(Object value) {
        return value instanceof ValueProducer && super.containsValue((ValueProducer) value);
    }

    @Override
    public final Object get(Object key) {
        // A key that is not a ResourceFetcher yields null here, and the default in getOrDefault,
        // without searching the trie.
        return key instanceof ResourceFetcher
                ? (ValueProducer) super.get((ResourceFetcher) key)
                : (ValueProducer) null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        return key instanceof ResourceFetcher
                ? (ValueProducer) super.getOrDefault((ResourceFetcher) key, (ValueProducer) defaultValue)
                : (ValueProducer) defaultValue;
    }
}
