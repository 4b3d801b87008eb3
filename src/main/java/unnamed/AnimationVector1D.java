/*
 * A one-component animation vector holding a single float: index 0 reads and writes value, every
 * other index reads as 0 and ignores writes, size is fixed at 1, and equality and hashing follow
 * value alone.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float f) {
        this.value = f;
    }

    @Override // AnimationVector
    public final float get(int i) {
        // Only index 0 exists, so get(1) yields 0.0f rather than throwing.
        if (i == 0) {
            return this.value;
        }
        return 0.0f;
    }

    @Override // AnimationVector
    public final int getSize$animation_core_release() {
        return 1;
    }

    @Override // AnimationVector
    public final AnimationVector newVector$animation_core_release() {
        return new AnimationVector1D(0.0f);
    }

    @Override // AnimationVector
    public final void reset$animation_core_release() {
        // Sets value back to 0, matching the fresh instance that newVector returns.
        this.value = 0.0f;
    }

    @Override // AnimationVector
    public final void e(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AnimationVector1D) && ((AnimationVector1D) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
