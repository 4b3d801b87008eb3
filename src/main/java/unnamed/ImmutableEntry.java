/*
 * A read-only Map.Entry whose behaviour depends on kind. With kind 0 it compares, hashes and
 * prints by key and value like a map entry. With any other kind, equals, hashCode and toString
 * fall back to Object identity. getKey and getValue return the stored fields for every kind, and
 * setValue always throws.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, EntryMarker {
  public final Object key;

  public final Object value;
  public final int kind;

  public ImmutableEntry(int kind, Object key, Object value) {
    this.kind = kind;
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (kind == 0) {
      Map.Entry result = obj instanceof Map.Entry ? (Map.Entry) obj : null;
      // Matches any Map.Entry, not only ImmutableEntry, whose key and value both pass
      // CaseInsensitiveCompare.objectsEqual; a null or non-entry argument gives false.
      return result != null
          && CaseInsensitiveCompare.objectsEqual(result.getKey(), key)
          && CaseInsensitiveCompare.objectsEqual(result.getValue(), getValue());
    } else {
      return super.equals(obj);
    }
  }

  @Override
  public final Object getKey() {
    if (kind == 0) {
      return key;
    } else {
      return key;
    }
  }

  @Override
  public Object getValue() {
    if (kind == 0) {
      return value;
    } else {
      return value;
    }
  }

  @Override
  public int hashCode() {
    if (kind == 0) {
      Object expr = key;
      int keyHash = expr != null ? expr.hashCode() : 0;
      expr = getValue();
      int valueHash = expr != null ? expr.hashCode() : 0;
      // XOR of the key and value hashes, with null counting as 0, as Map.Entry specifies. For
      // example, key hash 6 and value hash 3 give 5, so the entry hashes like other map entries
      // with the same contents.
      return keyHash ^ valueHash;
    } else {
      return super.hashCode();
    }
  }

  @Override
  public Object setValue(Object value) {
    if (kind == 0) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    } else {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }

  @Override
  public String toString() {
    if (kind == 0) {
      Object expr = getValue();
      return key + "=" + expr;
    } else {
      return super.toString();
    }
  }
}
