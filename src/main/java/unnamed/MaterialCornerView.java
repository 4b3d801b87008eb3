/*
 * Invisible, non-interactive view that, once glassStyle is assigned, tries on each size change to
 * set a material corner radius equal to half its height through a reflective call. If that call
 * throws, the view asks once for its material to be cleared, latches materialCleared so no later
 * resize retries, and runs onMaterialFailed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

public final class MaterialCornerView extends View {

    public final tm0 onMaterialFailed;

    public GlassStyleState glassStyle;
    public boolean materialCleared;

    public MaterialCornerView(Context context, tm0 onMaterialFailed) {
        super(context);
        context.getClass();
        onMaterialFailed.getClass();
        this.onMaterialFailed = onMaterialFailed;
        // Without this onDraw would not run. Value 2 keeps the view out of accessibility, and it
        // takes no clicks or focus.
        setWillNotDraw(false);
        setImportantForAccessibility(2);
        setClickable(false);
        setFocusable(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // Color 0 is fully transparent, so the view itself shows nothing.
        canvas.drawColor(0);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!this.materialCleared && this.glassStyle != null) {
            Object result;
            try {
                ConcurrentHashMap cache = ReflectUtils.CACHE;
                // Gives a pill shape; for example, a height of 48 yields a radius of 24.0.
                ReflectUtils.call(this, "setMaterialCornerRadius", getHeight() / 2.0f);
                result = u33.a;
            } catch (Throwable e) {
                result = new bb2(e);
            }
            // Failure branch: materialCleared is set before clearMaterial, so later resizes skip
            // the attempt even if clearMaterial also throws.
            if (eb2.a(result) != null) {
                this.materialCleared = true;
                try {
                    ReflectUtils.call(this, "clearMaterial");
                } catch (Throwable e) {
                    // best effort: the material may already be gone
                }
                this.onMaterialFailed.b();
            }
        }
    }
}
