/*
 * Describes a blur with separate x and y radii over an optional input effect, and turns it into an
 * Android RenderEffect on demand. Equality and hashing both use the two radii and the input, so
 * two descriptions with the same values compare equal.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect extends TagDecoder {
    public final TagDecoder inputEffect;
    public final float radiusX;
    public final float radiusY;

    public BlurEffect(TagDecoder tagDecoder, float f, float f2) {
        super(2);
        this.inputEffect = tagDecoder;
        this.radiusX = f;
        this.radiusY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurEffect)) {
            return false;
        }
        BlurEffect blurEffect = (BlurEffect) obj;
        return this.radiusX == blurEffect.radiusX && this.radiusY == blurEffect.radiusY && ComposeUtils.objectsEqual(this.inputEffect, blurEffect.inputEffect);
    }

    @Override
    public final RenderEffect createRenderEffect() {
        float f = this.radiusX;
        float f2 = this.radiusY;
        // Zero radii on both axes produce the empty effect instead of a zero-size blur.
        if (f == 0.0f && f2 == 0.0f) {
            return RenderEffects.empty();
        }
        TagDecoder tagDecoder = this.inputEffect;
        // With no input the blur applies directly; otherwise the input's render effect is chained
        // in as the blur's source.
        return tagDecoder == null ? RenderEffect.createBlurEffect(f, f2, StreamUtils.toTileMode(0)) : RenderEffect.createBlurEffect(f, f2, tagDecoder.asRenderEffect(), StreamUtils.toTileMode(0));
    }

    @Override
    public final int hashCode() {
        TagDecoder tagDecoder = this.inputEffect;
        // Starts from the input's hash (0 when null) times 31, folds in radiusX and then radiusY,
        // and Integer.hashCode(0) adds 0.
        return Integer.hashCode(0) + MessageBuilder.hashFloat(this.radiusY, MessageBuilder.hashFloat(this.radiusX, (tagDecoder != null ? tagDecoder.hashCode() : 0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=" + this.inputEffect + ", radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=Clamp)";
    }
}
