/*
 * Holds three unrelated callbacks in one class, chosen by which constructor set kind. Kind 0 draws
 * the content and then, when the action returns true, draws a bitmap through a filter, mirrored
 * horizontally if flag is set. Kind 1 draws the content and then two paths with one brush, at
 * opacities that depend on flag. Kind 2 is a disposable-effect body: when enabled, it registers a
 * settings content observer and a lifecycle observer and returns an ObserverDisposable built from
 * both. Kinds 0 and 1 return Unit, and kind 2 returns its disposable.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;

public final class ThemeObserverAction implements SuspendFunction {
    /**
     * The three Object fields hold different types for each kind and are cast back in invoke;
     * every constructor fixes kind, so the casts match what was stored.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public ThemeObserverAction(PathHolder pathHolder, PathBrush brush, boolean active, PathHolder pathHolder2) {
        this.kind = 1;
        this.first = pathHolder;
        this.second = brush;
        this.flag = active;
        this.third = pathHolder2;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitObject unit = UnitObject.INSTANCE;
        int kind = this.kind;
        float f = 1.0f;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                Action action = (Action) first;
                BitmapHolder bitmapHolder = (BitmapHolder) second;
                ImageFilter filter = (ImageFilter) third;
                ContentDrawScope scope = (ContentDrawScope) arg;
                // The content is drawn first so that the bitmap is layered above it.
                scope.drawContent();
                CanvasDrawScope canvasScope = scope.canvasDrawScope;
                // The action is queried on every draw, so the bitmap can appear or disappear
                // without building a new callback.
                if (((Boolean) action.invoke()).booleanValue()) {
                    if (flag) {
                        long center = canvasScope.getCenter();
                        DrawContext drawContext = canvasScope.drawContext;
                        long size = drawContext.getSize();
                        // The canvas is saved before the transform, and restore runs in finally,
                        // so the flip cannot affect later drawing even if drawImage throws.
                        drawContext.getCanvas().save();
                        try {
                            // Mirror horizontally around the center before drawing
                            ((DrawTransform) drawContext.transform).scale(-1.0f, 1.0f, center);
                            canvasScope.drawImage(bitmapHolder, filter);
                        } finally {
                            MessageBuilder.restore(drawContext, size);
                        }
                    } else {
                        canvasScope.drawImage(bitmapHolder, filter);
                    }
                }
                break;
            case 1:
                PathHolder pathHolder = (PathHolder) first;
                PathBrush brush = (PathBrush) second;
                PathHolder pathHolder2 = (PathHolder) third;
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                drawScope.getClass();
                drawScope.drawContent();
                // When flag is set, the first path is drawn at full opacity and the second at 0.8;
                // otherwise they are drawn at 0.18 and 0.15.
                DrawScopes.drawPath(drawScope, pathHolder, brush, !flag ? 0.18f : f, null, 56);
                DrawScopes.drawPath(drawScope, pathHolder2, brush, flag ? 0.8f : 0.15f, null, 56);
                break;
            default:
                Context context = (Context) first;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) second;
                AvailableRange availableRange = (AvailableRange) third;
                ((DisposableScope) arg).getClass();
                Object result;
                // When disabled, nothing is registered and only a SimpleDisposable is returned.
                if (!flag) {
                    result = new SimpleDisposable(4);
                } else {
                    ContentResolver contentResolver = context.getContentResolver();
                    // The observer is built with a Handler on the main looper and the same
                    // availableRange that the lifecycle callback receives.
                    Handler handler = new Handler(Looper.getMainLooper());
                    ThemeObserverAction2 themeObserverAction2 = new ThemeObserverAction2(availableRange, handler, 0);
                    for (Uri uri : (List<Uri>) CollectionUtils.listOf(new Uri[]{Settings.System.getUriFor("theme_custom_primary_color"), Settings.System.getUriFor("theme_custom_secondary_color"), Settings.Secure.getUriFor("theme_customization_overlay_packages")})) {
                        // Each URI is registered on its own, with notifyForDescendants false; a
                        // SecurityException on one is swallowed so the other URIs are still
                        // observed.
                        try {
                            contentResolver.registerContentObserver(uri, false, themeObserverAction2);
                        } catch (SecurityException ignored) {
                        }
                    }
                    // The lifecycle callback is added only after the content observers, and both
                    // are handed to the returned disposable together with the resolver and
                    // lifecycle holder.
                    LifecycleCallback callback = new LifecycleCallback(2, availableRange);
                    lifecycleHolder.getLifecycle().addObserver(callback);
                    result = new ObserverDisposable(contentResolver, themeObserverAction2, lifecycleHolder, callback, 1);
                }
                return result;
        }
        return unit;
    }

    /**
     * Sets kind 0: first holds the visibility action, flag the mirroring choice, second the bitmap
     * and third the filter.
     */
    public ThemeObserverAction(Action action, boolean mirrored, BitmapHolder bitmapHolder, ImageFilter filter) {
        this.kind = 0;
        this.first = action;
        this.flag = mirrored;
        this.second = bitmapHolder;
        this.third = filter;
    }

    /**
     * Sets kind 2: flag enables observation, and first, second and third hold the context,
     * lifecycle holder and range.
     */
    public ThemeObserverAction(boolean enabled, Context context, LifecycleHolder lifecycleHolder, AvailableRange availableRange) {
        this.kind = 2;
        this.flag = enabled;
        this.first = context;
        this.second = lifecycleHolder;
        this.third = availableRange;
    }
}
