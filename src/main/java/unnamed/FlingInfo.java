/*
 * Immutable value of a fling's initial velocity, distance and duration, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final long duration;
    public final float distance;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo other = (FlingInfo) obj;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        if (Float.compare(this.initialVelocity, other.initialVelocity) != 0 || Float.compare(this.distance, other.distance) != 0) {
            return false;
        }
        return this.duration == other.duration;
    }

    public final int hashCode() {
        // The velocity hash is multiplied by 31, distance is mixed in by MessageBuilder.hashWith,
        // and the duration's Long.hashCode is added last.
        int hash = Float.hashCode(this.initialVelocity) * 31;
        int mixed = MessageBuilder.hashWith(this.distance, hash, 31);
        return Long.hashCode(this.duration) + mixed;
    }

    public final String toString() {
        StringBuilder builder = MessageBuilder.builderOf("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        builder.append(this.duration);
        builder.append(")");
        return builder.toString();
    }
}
