/*
 * Base insets snapshot: its queries return empty bounds, false flags or values derived from
 * getSystemInsets, and its setters, applyToView, copyFrom, readFromView and reset do nothing, so
 * subclasses supply real values by overriding them. The static CONSUMED value is built once at
 * class load from a builder picked by the running SDK level, and inset returns it whatever amounts
 * it is given. equals and hashCode read only five overridable getters, so a subclass that
 * overrides those also changes equality.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsSnapshot {

    public static final WrapperParams CONSUMED;

    public final WrapperParams insets;

    static {
        // 按 SDK 版本选择构建器，再依次链式取得共享的默认实例
        int sdk = Build.VERSION.SDK_INT;
        // SDK 33, for example, is below 34 and reaches the 31 builder, while SDK 28 and lower use
        // InsetsBuilderBase; the built object is then followed through snapshot and getInsets,
        // getStableInsets, getRootInsets.
        CONSUMED = (sdk >= 36 ? new InsetsBuilder36()
                : sdk >= 35 ? new InsetsBuilder35()
                : sdk >= 34 ? new InsetsBuilder34() : sdk >= 31 ? new InsetsBuilder31() : sdk >= 30 ? new InsetsBuilder30() : sdk >= 29 ? new InsetsBuilder29() : new InsetsBuilderBase()).build().snapshot
                .getInsets().snapshot.getStableInsets().snapshot.getRootInsets();
    }

    public InsetsSnapshot(WrapperParams insets) {
        this.insets = insets;
    }

    public void setTypeFlags(int flags) {
    }

    public void setBoundingRects(Rect[][] rects) {
    }

    public void setUnsafeRects(Rect[][] rects) {
    }

    /**
     * 应用 Inset 至视图
     *
     * @param view 应用至的视图对象
     */
    public void applyToView(View view) {
    }

    /**
     * 复制 Insets
     *
     * @param insets 原始 Insets
     */
    public void copyFrom(WrapperParams insets) {
    }

    /**
     * 判断两个对象是否相等。
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsetsSnapshot)) {
            return false;
        }
        InsetsSnapshot other = (InsetsSnapshot) object;
        // Compares visibility, roundness, system insets, tappable-element insets and display
        // cutout, with the last three compared null-tolerantly through Objects.equals.
        return isVisible() == other.isVisible()
                && isRound() == other.isRound()
                && Objects.equals(getSystemInsets(), other.getSystemInsets())
                && Objects.equals(getTappableElementInsets(), other.getTappableElementInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    public List<Rect> getBoundingRects(int side) {
        // Collections.emptyList is immutable, so callers cannot add rects to this result.
        return Collections.emptyList();
    }

    public List<Rect> getUnsafeRects(int side) {
        return Collections.emptyList();
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    /**
     * 哈希码。
     */
    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal snapshots get equal hash
        // codes.
        return Objects.hash(isVisible(), isRound(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    public InsetBounds getInsetsIgnoringVisibility(int typeMask) {
        return InsetBounds.EMPTY;
    }

    public InsetBounds getMaxImeInsets(int typeMask) {
        // 类型位 8 对应输入法
        if ((typeMask & 8) == 0) {
            return InsetBounds.EMPTY;
        }
        Diagnostics.warn("Unable to query the maximum insets for IME");
        // With the IME bit set, the caller gets null after the warning rather than EMPTY and must
        // handle it.
        return null;
    }

    public InsetBounds getSystemGestureInsets() {
        // Gesture, mandatory and all-type insets all default to getSystemInsets, so overriding
        // that one method changes all three.
        return getSystemInsets();
    }

    public InsetBounds getTappableElementInsets() {
        return InsetBounds.EMPTY;
    }

    public InsetBounds getMandatoryInsets() {
        return getSystemInsets();
    }

    public InsetBounds getSystemInsets() {
        return InsetBounds.EMPTY;
    }

    public InsetBounds getInsetsForAllTypes() {
        return getSystemInsets();
    }

    public void readFromView(View view) {
    }

    public void reset() {
    }

    public WrapperParams inset(int left, int top, int right, int bottom) {
        // Ignores the four amounts and returns the shared CONSUMED value.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public boolean isTypeVisible(int type) {
        return true;
    }

    public void setSource(InsetsSource source) {
    }

    public void setTypeInsets(InsetBounds[] typeInsets) {
    }

    public void setRootViewInsets(InsetBounds bounds) {
    }

    public void setRootInsets(WrapperParams rootInsets) {
    }

    public void setStableOverride(InsetBounds bounds) {
    }

    /**
     * All three getters return the same insets that were passed to the constructor.
     */
    public WrapperParams getInsets() { return insets; }

    public WrapperParams getStableInsets() {
        return insets;
    }

    public WrapperParams getRootInsets() {
        return insets;
    }

}
