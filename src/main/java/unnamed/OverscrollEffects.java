/*
 * Lazily creates and caches one Android EdgeEffect per edge, each tinted with `color` and sized
 * from the packed `size`. Each getOrCreate method builds its effect on first use through
 * createEffect: top and bottom use the vertical axis, left and right the horizontal one. The
 * static helpers report whether an effect is still animating or, on API 31 and above, has a
 * nonzero distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffectNegation;
    public EdgeEffect bottomEffectNegation;
    public EdgeEffect leftEffectNegation;
    public EdgeEffect rightEffectNegation;
    public final Context context;
    public final int color;
    /**
     * Width is in the high 32 bits and height in the low 32. Zero means unsized. It is read only
     * when an effect is created, so changing it does not resize effects that are already cached.
     */
    public long size;

    public OverscrollEffects(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // A null effect counts as inactive.
        return !edgeEffect.isFinished();
    }

    public static boolean isNotEmpty(EdgeEffect edgeEffect) {
        // Below API 31 the distance is taken as 0, so this returns false for every effect on those
        // versions; null also gives false.
        return edgeEffect != null ? !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) == 0.0f) : false;
    }

    public final EdgeEffect createEffect(ScrollAxis axis) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectApi31.create(this.context);
        } else {
            edgeEffect = new EdgeEffectCompatIcs(this.context);
        }
        edgeEffect.setColor(this.color);
        // A zero size skips setSize, so the effect keeps its default bounds.
        if (!SizeUtils.equal(this.size, 0L)) {
            long packedSize = this.size;
            // Horizontal effects are sized with width and height swapped.
            if (axis != ScrollAxis.Vertical) {
                // With width 300 and height 800 packed, a horizontal effect gets setSize(800, 300)
                // and a vertical one gets setSize(300, 800).
                edgeEffect.setSize((int) (packedSize & 4294967295L), (int) (packedSize >> 32));
            } else {
                edgeEffect.setSize((int) (packedSize >> 32), (int) (packedSize & 4294967295L));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getOrCreateBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        // Once cached, the effect keeps the color and size in force when it was created.
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEffect(ScrollAxis.Vertical);
        this.bottomEffect = created;
        return created;
    }

    public final EdgeEffect getOrCreateLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEffect(ScrollAxis.Horizontal);
        this.leftEffect = created;
        return created;
    }

    public final EdgeEffect getOrCreateRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEffect(ScrollAxis.Horizontal);
        this.rightEffect = created;
        return created;
    }

    public final EdgeEffect getOrCreateTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        EdgeEffect created = createEffect(ScrollAxis.Vertical);
        this.topEffect = created;
        return created;
    }
}
