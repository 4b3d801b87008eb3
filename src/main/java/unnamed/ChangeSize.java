/*
 * Value describing an animated size change by alignment, size function, animation spec and clip
 * flag, compared, hashed and printed over all four fields.
 */
package unnamed;

public final class ChangeSize {
	public final AlignmentSpec alignment;
	public final en0 size;
	public final SizeAnimationSpec animationSpec;
	public final boolean clip;

	public ChangeSize(AlignmentSpec alignment, en0 size, SizeAnimationSpec animationSpec, boolean clip) {
		super();
		this.alignment = alignment;
		this.size = size;
		this.animationSpec = animationSpec;
		this.clip = clip;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof ChangeSize)) {
			return false;
		}

		if(!ComposeUtils.objectsEqual(alignment, ((ChangeSize)other).alignment)) {
			return false;
		}

		if(!ComposeUtils.objectsEqual(size, ((ChangeSize)other).size)) {
			return false;
		}

		if(!ComposeUtils.objectsEqual(animationSpec, ((ChangeSize)other).animationSpec)) {
			return false;
		}

		return clip == ((ChangeSize)other).clip;
	}

	@Override
	public final int hashCode() {
		// Fields combine in declaration order with the multiply-by-31 scheme. Each object field's
		// hashCode is called directly, so none of the three may be null here.
		int hash = ((alignment.hashCode() * 0x1F + size.hashCode()) * 0x1F + animationSpec.hashCode()) * 0x1F + Boolean.hashCode(clip);
		return hash;
	}

	@Override
	public final String toString() {
		return "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ")";
	}
}
