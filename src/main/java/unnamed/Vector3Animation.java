/*
 * A mutable animation vector of three components, indexed 0 to 2. get returns 0 for any other
 * index and set ignores it. newInstance gives a fresh zero vector, while reset zeroes this one in
 * place. equals compares the components with float ==, and hashCode and toString take them in the
 * order v1, v2, v3.
 */
package unnamed;

public final class Vector3Animation extends AnimVector {
  public float v1;
  public float v2;
  public float v3;

  public Vector3Animation(float v1, float v2, float v3) {
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  public final float get(int index) {
    switch (index) {
      case 0:
        return this.v1;
      case 1:
        return this.v2;
      case 2:
        return this.v3;
      default:
        return 0.0f;
    }
  }

  @Override
  public final int getSize() {
    return 3;
  }

  @Override
  public final AnimVector newInstance() {
    return new Vector3Animation(0.0f, 0.0f, 0.0f);
  }

  @Override
  public final void reset() {
    this.v1 = 0.0f;
    this.v2 = 0.0f;
    this.v3 = 0.0f;
  }

  @Override
  public final void set(float value, int index) {
    switch (index) {
      case 0:
        this.v1 = value;
        break;
      case 1:
        this.v2 = value;
        break;
      case 2:
        this.v3 = value;
        break;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof Vector3Animation) {
      Vector3Animation it = (Vector3Animation) other;

      // Only another Vector3Animation can be equal, and all three components must match under ==.
      return (it.v1 == this.v1) && (it.v2 == this.v2) && (it.v3 == this.v3);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // v1's hash is multiplied by 31 and mixed with v2 through FormatUtil.mixFloatHash; v3's hash
    // is then added.
    int hash = Float.hashCode(this.v1) * 31;
    int combined = FormatUtil.mixFloatHash(this.v2, hash, 31);
    return Float.hashCode(this.v3) + combined;
  }

  @Override
  public final String toString() {
    float v1 = this.v1;
    float v2 = this.v2;
    float v3 = this.v3;
    return FormatUtil.appendFloats(
        "AnimationVector3D: v1 = ",
        v1,
        ", v2 = ",
        v2,
        ", v3 = ").append(v3).toString();
  }
}
