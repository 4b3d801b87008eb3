/*
 * Applies a glass material style to a MaterialCornerView by calling its methods reflectively, then
 * sets the view's alpha and visibility. A material is applied only when no earlier attempt failed
 * and the view's recorded style differs from the requested combination of dark theme, lens and
 * indicator. Any throwable raised while applying is caught and turned into a failure. A failure
 * blocks further attempts, clears the material and fires the view's fallback. The alpha and
 * visibility update runs on every call, whether or not a material was applied.
 */
package unnamed;

import android.provider.Settings;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public final class NavigationGlassStyleApplier implements SuspendFunction {
    public final boolean darkTheme;
    public final boolean lens;
    public final boolean indicator;
    /**
     * Target alpha. It may fall outside 0 to 1, because invoke clamps it only for setAlpha.
     */
    public final float alpha;

    public NavigationGlassStyleApplier(boolean darkTheme, boolean lens, boolean indicator, float alpha) {
        this.darkTheme = darkTheme;
        this.lens = lens;
        this.indicator = indicator;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialCornerView materialCornerView = (MaterialCornerView) obj;
        int i2 = 0;
        // materialApplied is set only after a failure, so once true it stops every later attempt.
        // After a success, the equality check below keeps the same style from being applied again.
        if (!materialCornerView.materialApplied) {
            if (!ComposeUtils.objectsEqual(materialCornerView.material, new MaterialStyle(this.darkTheme, this.lens, this.indicator))) {
                Object a;
                try {
                    // A setting value of 0 means the system texture effects are switched off
                    boolean z2 = Settings.Secure.getInt(materialCornerView.getContext().getContentResolver(), "vivo_textures_effects_state", 1) == 0;
                    int i;
                    // The style code is one of four values chosen by theme and the texture
                    // setting, and only in the plain case; with lens or indicator it is 0.
                    // Example: dark theme, setting 0 and neither flag give 409.
                    if (!this.lens && !this.indicator) {
                        if (this.darkTheme) {
                            i = z2 ? 409 : 410;
                        } else {
                            i = z2 ? 411 : 412;
                        }
                    } else {
                        i = 0;
                    }
                    ConcurrentHashMap methodCache = ReflectiveCaller.METHOD_CACHE;
                    // setMaterial must return Boolean.TRUE. Any other result throws, and the catch
                    // below sends it down the fallback path like any other failure.
                    Object a3 = ReflectiveCaller.call(materialCornerView, "setMaterial", Integer.valueOf(i), Integer.valueOf(1));
                    if (!ComposeUtils.objectsEqual(a3, Boolean.TRUE)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ReflectiveCaller.call(materialCornerView, "enableMaterialG2Style", Boolean.TRUE);
                    // Lens takes precedence over indicator when both are set; each branch then
                    // sends its own fixed parameters.
                    if (this.lens) {
                        ReflectiveCaller.call(materialCornerView, "setMaterialCustomized", Float.valueOf(0.0f), Float.valueOf(30.0f), Integer.valueOf(-855886), Float.valueOf(0.0f), Integer.valueOf(1), Integer.valueOf(-7599478), Float.valueOf(0.0f), Integer.valueOf(1), Integer.valueOf(-1), Float.valueOf(0.0f), Integer.valueOf(0), Float.valueOf(1.0f), Integer.valueOf(0));
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectCustomized", Float.valueOf(32.0f), Float.valueOf(38.0f));
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectInnerStrokeLight", Integer.valueOf(-1), Float.valueOf(0.79f), Float.valueOf(0.79f), Float.valueOf(-2.0f), Float.valueOf(9.0f), Integer.valueOf(4), Float.valueOf(0.32f));
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectDispersion", Float.valueOf(1.0f));
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectLensRefraction", Float.valueOf(48.0f));
                    } else if (this.indicator) {
                        int i3 = this.darkTheme ? -856822291 : -2039584;
                        Float valueOf3 = Float.valueOf(0.0f);
                        ReflectiveCaller.call(materialCornerView, "setMaterialCustomized", valueOf3, valueOf3, Integer.valueOf(i3), Float.valueOf(1.0f), Integer.valueOf(11), Integer.valueOf(-7599478), valueOf3, Integer.valueOf(0), Integer.valueOf(-1), valueOf3, Integer.valueOf(0), Float.valueOf(1.0f), Integer.valueOf(0));
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectCustomized", valueOf3, valueOf3);
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectInnerStrokeLight", Integer.valueOf(-1), valueOf3, valueOf3, valueOf3, valueOf3, Integer.valueOf(0), valueOf3);
                    } else {
                        // In the plain branch each parameter pair is picked by theme, and the
                        // inner stroke light is set twice with different argument counts.
                        Float valueOf = this.darkTheme ? Float.valueOf(0.0f) : Float.valueOf(0.2f);
                        Float valueOf2 = this.darkTheme ? Float.valueOf(0.72f) : Float.valueOf(0.2f);
                        Float valueOf8 = this.darkTheme ? Float.valueOf(221.0f) : Float.valueOf(43.0f);
                        Float valueOf9 = this.darkTheme ? Float.valueOf(0.0f) : Float.valueOf(242.0f);
                        ReflectiveCaller.call(materialCornerView, "setBlurDynamicColorParams", Float.valueOf(0.1f), valueOf, valueOf2, Float.valueOf(0.0f), valueOf8, valueOf9);
                        ReflectiveCaller.call(materialCornerView, "chooseMaterialBlurIteration", Integer.valueOf(4));
                        ReflectiveCaller.call(materialCornerView, "setMaterialForceUpdateBg", Boolean.FALSE);
                        Float valueOf10 = this.darkTheme ? Float.valueOf(0.6f) : Float.valueOf(0.24f);
                        Float valueOf11 = this.darkTheme ? Float.valueOf(0.0f) : Float.valueOf(0.9f);
                        Float valueOf12 = this.darkTheme ? Float.valueOf(1.0f) : Float.valueOf(-2.0f);
                        Object[] objArr = new Object[7];
                        objArr[0] = Integer.valueOf(-1);
                        objArr[1] = valueOf10;
                        objArr[2] = valueOf11;
                        objArr[3] = valueOf12;
                        objArr[4] = Float.valueOf(1.0f);
                        objArr[5] = this.darkTheme ? Integer.valueOf(3) : Integer.valueOf(4);
                        objArr[6] = Float.valueOf(0.64f);
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectInnerStrokeLight", objArr);
                        objArr = new Object[6];
                        objArr[0] = Integer.valueOf(-1);
                        objArr[1] = Float.valueOf(0.32f);
                        objArr[2] = Float.valueOf(0.9f);
                        objArr[3] = Float.valueOf(4.91f);
                        objArr[4] = Float.valueOf(4.93f);
                        objArr[5] = Integer.valueOf(4);
                        ReflectiveCaller.call(materialCornerView, "setGlassEffectInnerStrokeLight", objArr);
                    }
                    // The style is recorded only after every reflective call has succeeded, so a
                    // failure leaves the old value in place.
                    materialCornerView.material = new MaterialStyle(this.darkTheme, this.lens, this.indicator);
                    // The radius is half the current height, for example 28 for a height of 56.
                    // Before layout the height is 0, and so is the radius.
                    ReflectiveCaller.call(materialCornerView, "setMaterialCornerRadius", Float.valueOf(((float) materialCornerView.getHeight()) / 2.0f));
                    materialCornerView.invalidate();
                    a = Log.i("OriginNavigationGlass", "Native material applied: style=" + i + " lens=" + this.lens + " indicator=" + this.indicator);
                } catch (Throwable th) {
                    a = new ResultFailure(th);
                }
                // a holds either the Log.i result or the ResultFailure from the catch; only the
                // failure case enters this block.
                if (ResultChecks.exceptionOrNull(a) != null) {
                    materialCornerView.materialApplied = true;
                    try {
                        // Errors from clearing are ignored so that the fallback still fires.
                        ReflectiveCaller.call(materialCornerView, "clearMaterial", new Object[0]);
                    } catch (Throwable unused) {
                    }
                    materialCornerView.onFallback.trigger();
                }
            }
        }
        float f = this.alpha;
        materialCornerView.setAlpha(MathUtils.clamp(f, 0.0f, 1.0f));
        // The clamped value goes to setAlpha, but the raw value decides visibility. Alpha -0.5
        // gives setAlpha(0) and visibility 4; alpha 1.5 gives setAlpha(1) and visibility 0.
        if (f <= 0.0f) {
            i2 = 4;
        }
        materialCornerView.setVisibility(i2);
        return UnitObject.INSTANCE;
    }
}
