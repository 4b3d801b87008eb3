/*
 * Composes a scrolling settings page inside a column padded by 20 and 16 and spaced by 16. The
 * page shows an optional running-status section, a guard-settings card, a note about how check
 * frequency raises power use, a guard-list card and a closing footnote. Each card's body is a
 * composable lambda built from shared captured state: GuardStatusContent, GuardSwitchContent or
 * GuardListContent. The boolean in $activeConfigs$delegate decides whether the status section
 * appears, and the same state is handed to GuardSwitchContent. invoke opens one layout node and
 * closes it with endNode after the footnote.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;

public final class ProtectionScreenContent implements kotlin.jvm.functions.Function3 {
    public final /* synthetic */ MutableState $activeConfigs$delegate;
    public final /* synthetic */ MutableLongState $autoL$delegate;
    public final /* synthetic */ MutableIntState $backG$delegate;
    public final /* synthetic */ MutableState $breakI$delegate;
    public final /* synthetic */ MutableState $captchaV;
    public final /* synthetic */ MutableLongState $capt;
    public final /* synthetic */ MutableIntState $controlD$delegate;
    public final /* synthetic */ MutableState $guardCycling$delegate;
    public final /* synthetic */ MutableState $guardListState$delegate;
    public final /* synthetic */ MutableState $guardListFlag$delegate;
    public final /* synthetic */ MutableState $isGuardRunning$delegate;
    public final /* synthetic */ Context $listener;
    public final /* synthetic */ MutableState $overlay;
    public final /* synthetic */ Action $reverseC$delegate;
    public final /* synthetic */ MutableState $rootM$delegate;
    public final /* synthetic */ CoroutineScope $settings;

    /**
     * Each argument lands in one field. The two MutableLongState arguments go to $capt and
     * $autoL$delegate, and the two MutableIntState arguments go to $backG$delegate and
     * $controlD$delegate.
     */
    public ProtectionScreenContent(MutableState mutableState, CoroutineScope coroutineScope, Context context, MutableLongState protectionSettingConfig, MutableState mutableState2, MutableIntState availableRange, MutableIntState availableRange2, Action action, MutableLongState protectionSettingConfig2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.$activeConfigs$delegate = mutableState;
        this.$settings = coroutineScope;
        this.$listener = context;
        this.$capt = protectionSettingConfig;
        this.$isGuardRunning$delegate = mutableState2;
        this.$backG$delegate = availableRange;
        this.$controlD$delegate = availableRange2;
        this.$reverseC$delegate = action;
        this.$autoL$delegate = protectionSettingConfig2;
        this.$guardCycling$delegate = mutableState3;
        this.$rootM$delegate = mutableState4;
        this.$breakI$delegate = mutableState5;
        this.$overlay = mutableState6;
        this.$guardListState$delegate = mutableState7;
        this.$guardListFlag$delegate = mutableState8;
        this.$captchaV = mutableState9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues sy = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // When the caller left bits 2 and 4 unset, they are filled in from whether the padding
        // changed: 4 if changed, 2 if not. For example, flags 16 with unchanged padding become 18.
        // Then 18 & 19 equals 18, so the first argument below is false and bit 1 decides.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(sy) ? 4 : 2;
        }
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            // The column modifier comes from PageKit.scrolledPage applied to the incoming padding,
            // followed by 20 horizontal and 16 vertical padding.
            Modifier contentModifier = PageKit.padding(PageKit.scrolledPage(sy, composer, 0), 20.0f, 16.0f);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(16.0f), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, contentModifier);
            // The node steps run in the same order as in any layout node here: start, create or
            // reuse, then set policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, locals);
            Integer keyHash = hashCode;
            ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, columnModifier);
            MutableState runningVisible = this.$activeConfigs$delegate;
            boolean showRunning = (Boolean) runningVisible.getValue();
            CoroutineScope scope = this.$settings;
            Context context = this.$listener;
            // Each branch opens its own replaceable group with a distinct key. Hiding the status
            // section still emits an empty group, so the composer can tell the two layouts apart.
            if (showRunning) {
                composer.startReplaceableGroup(-1769586407);
                SectionHeaderComposable.ShowCaption("运行状态", null, 0.0f, composer, 390, 2);
                // Only the status section gets $capt, $isGuardRunning$delegate, $backG$delegate
                // and $controlD$delegate.
                SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(800431236, new GuardStatusContent(scope, context, this.$capt, this.$isGuardRunning$delegate, this.$backG$delegate, this.$controlD$delegate), composer), composer, 384, 3);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1766987863);
                composer.endReplaceableGroup();
            }
            SectionHeaderComposable.ShowCaption("守护设置", null, 0.0f, composer, 390, 2);
            Action action = this.$reverseC$delegate;
            // The settings card is the only one given FILL_MAX_WIDTH. $reverseC$delegate is shared
            // with the list card below.
            SectionHeaderComposable.ShowIconBox(SizeModifiers.FILL_MAX_WIDTH, CoroutineLauncher.composableLambda(-1158020545, new GuardSwitchContent(runningVisible, scope, context, action, this.$autoL$delegate, this.$guardCycling$delegate), composer), composer, 390, 2);
            Object noteStyle = null;
            // Both notes read summaryColor from this colour scheme, and both are indented by 8
            // horizontally.
            Object colorSchemeKey = StyleKeys.COLORS;
            long noteColor = ((ThemeTypographyHolder) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeKey)).summaryColor;
            Modifier baseModifier = Modifier.Companion;
            PageKit.text("频率越高，后台检测越频繁，相应的耗电量也会增加。\n\n注意：\n1. 请确保你锁定了后台\n2. 请确保蓝河工具箱允许后台高耗电", PageKit.padding(baseModifier, 8.0f, 0.0f), noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 54, 0, 65528);
            SectionHeaderComposable.ShowCaption("守护列表", null, 0.0f, composer, 390, 2);
            // The list card receives the scope, context, shared action and six states that no
            // other section uses.
            SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(-1480913624, new GuardListContent(scope, context, action, this.$rootM$delegate, this.$breakI$delegate, this.$overlay, this.$guardListState$delegate, this.$guardListFlag$delegate, this.$captchaV), composer), composer, 384, 3);
            Object footerStyle = null;
            long footerColor = ((ThemeTypographyHolder) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeKey)).summaryColor;
            PageKit.text("注意：只有在上述功能开启时，守护才会生效。", PageKit.padding(baseModifier, 8.0f, 0.0f), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 54, 0, 65528);
            // This endNode closes the column, the only node opened in this body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
