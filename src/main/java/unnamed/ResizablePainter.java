/*
 * Draws a vector group through a VectorRenderer, applying the alpha and color filter last handed
 * in by the caller. When isRtl holds true and the layout direction is Rtl, the drawing is mirrored
 * horizontally around its center. Intrinsic size comes from a state-backed SizeValue that starts
 * as a packed zero.
 */
package unnamed;

public final class ResizablePainter extends BasePainter {
    public final Lazy size = Delay.stateOf(new SizeValue(0L));
    public final Lazy isRtl = Delay.stateOf(false);
    public final VectorRenderer painter;
    public final Lazy painterState;
    public TintFilter density;
    public float alpha;

    public ResizablePainter(VectorGroup group) {
        VectorRenderer renderer = new VectorRenderer(group);
        // The renderer's invalidation callback is bound to this painter.
        renderer.onInvalidate = new CallbackGroup(20, this);
        this.painter = renderer;
        // Read at the end of onDraw, so drawing reads this state.
        this.painterState = new Lazy(UnitObject.INSTANCE, FeatureGuardian.NEVER_EQUAL);
        this.alpha = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(TintFilter filter) {
        // A null filter makes onDraw fall back to the renderer's own filter state.
        this.density = filter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((SizeValue) this.size.getValue()).packed;
    }

    @Override
    public final void onDraw(LayoutDrawScope drawScope) {
        DrawParams drawContext = drawScope.drawParams;
        TintFilter densityVal = this.density;
        VectorRenderer painterVal = this.painter;
        // A filter set through applyColorFilter wins over the renderer's filterState.
        if (densityVal == null) {
            densityVal = (TintFilter) painterVal.filterState.getValue();
        }
        if (((Boolean) this.isRtl.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = drawContext.getCenter();
            ComponentHolder2 holder = drawContext.context;
            // The canvas is saved before the flip and restored in finally, so the mirror does not
            // leak into later drawing even if draw throws.
            long savedSize = holder.getSize();
            holder.getCanvas().save();
            try {
                // Mirror horizontally around the center
                ((Asn1OutputStream) holder.transform).scale(-1.0f, 1.0f, center);
                painterVal.draw(drawScope, this.alpha, densityVal);
            } finally {
                MessageBuilder.restore(holder, savedSize);
            }
        } else {
            painterVal.draw(drawScope, this.alpha, densityVal);
        }
        this.painterState.getValue();
    }
}
