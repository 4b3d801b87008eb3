/*
 * A modifier node that passes 2 to its TagDecoder superclass and returns the same RenderEffect
 * from every createRenderEffect call.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectModifier extends TagDecoder {
    public final RenderEffect effect;

    public RenderEffectModifier(RenderEffect renderEffect) {
        super(2);
        this.effect = renderEffect;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        return this.effect;
    }
}
