/*
 * Value object for one selection handle: its kind, a packed long position, an anchor and a
 * visibility flag. equals compares all four fields, the position through LongWrapper.valuesEqual.
 * hashCode combines the fields in the same order with multiplier 31, and toString formats the
 * position through LongWrapper.format.
 */
package unnamed;

public final class SelectionHandleInfo {
  public final HandleKind handle;

  public final long position;
  public final Anchor anchor;
  public final boolean visible;

  public SelectionHandleInfo(
      HandleKind handle,
      long position,
      Anchor anchor,
      boolean visible) {

    this.handle = handle;
    this.position = position;
    this.anchor = anchor;
    this.visible = visible;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof SelectionHandleInfo)) {
        return false;
      }

      SelectionHandleInfo that = (SelectionHandleInfo) other;
      // handle and anchor are compared by reference, not with equals.
      if (this.handle != that.handle) {
        return false;
      }

      if (!LongWrapper.valuesEqual(this.position, that.position)) {
        return false;
      }

      if (this.anchor != that.anchor) {
        return false;
      }

      if (this.visible != that.visible) {
        return false;
      }
    }

    // Reached when other is this same object, or when all four fields matched.
    return true;
  }

  @Override
  public final int hashCode() {
    int positionHash = HashUtil.mixLong(this.handle.hashCode() * 31, 31, this.position);

    int anchorHash = (this.anchor.hashCode() + positionHash) * 31;

    return Boolean.hashCode(this.visible) + anchorHash;
  }

  @Override
  public final String toString() {
    String positionText = LongWrapper.format(this.position);
    return "SelectionHandleInfo(handle=" + this.handle + ", position=" + positionText + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
  }
}
