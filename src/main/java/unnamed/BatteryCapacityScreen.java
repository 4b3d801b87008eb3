/*
 * Compose content lambda for the battery capacity page. It takes the scaffold padding and builds a
 * scrolling column of nested layout nodes: a header, a full-width box around a width-capped
 * content column, and a notes column. The adbMode flag picks the content. In ADB mode the header
 * shows an input card while enabledState is true, and the capacity panel waits for a valid
 * capacity. Otherwise the header shows linked instructions and an error line may appear. Report,
 * history and loading values are read from the shared MutableState fields on every run, so writes
 * to those states lead to a redraw.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

/**
 * All inputs are final fields fixed at construction. The MutableState fields are the same objects
 * the caller holds, so their current values are read fresh on each invocation rather than copied
 * here.
 */
public final class BatteryCapacityScreen implements kotlin.jvm.functions.Function3 {
    public final boolean adbMode;
    public final Context context;
    public final MutableState enabledState;
    public final CoroutineScope scope;
    public final String packageName;
    public final MutableState capacityInput;
    public final MutableState auxInputState;
    public final MutableState loadingState;
    public final MutableState statusState;
    public final MutableState refreshingState;
    public final MutableState reportState;
    public final MutableState historyState;
    public final LogTarget mode;
    public final MutableState theme;
    public final MutableState pickerState;
    public final MutableState errorState;

    public BatteryCapacityScreen(boolean adbMode, Context context, MutableState enabledState, CoroutineScope scope,
            String packageName, MutableState capacityInput, MutableState auxInputState, MutableState loadingState,
            MutableState statusState, MutableState refreshingState, MutableState reportState,
            MutableState historyState, LogTarget mode, MutableState theme, MutableState pickerState,
            MutableState errorState) {
        this.adbMode = adbMode;
        this.context = context;
        this.enabledState = enabledState;
        this.scope = scope;
        this.packageName = packageName;
        this.capacityInput = capacityInput;
        this.auxInputState = auxInputState;
        this.loadingState = loadingState;
        this.statusState = statusState;
        this.refreshingState = refreshingState;
        this.reportState = reportState;
        this.historyState = historyState;
        this.mode = mode;
        this.theme = theme;
        this.pickerState = pickerState;
        this.errorState = errorState;
    }

    /**
     * Compose calls this with the padding, the composer and the changed-flags int, and it always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When bits 1–2 are clear, the caller sent no change info for padding, so it is compared
        // here. Bit 4 means changed and bit 2 means unchanged. Example: changed = 0 with a new
        // padding becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The first argument is false only when changed & 0x13 equals 18 (bit 16 set, bit 2 set,
        // bit 0 clear), and only then may the composer skip the body. Example: 0x12 gives 18 and
        // may skip, while 0x14 gives 16 and runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Outer column: a scrollable modifier built from the padding, with children stacked
            // from the top and aligned to the start.
            Modifier scrollModifier = PageKit.scrolledPage(padding, composer, 0);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // The key hash, composition locals and materialized modifier are captured before the
            // node is opened. They are then written into it by the four set calls after it.
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = LayoutNode.CONSTRUCTOR;
            // A new LayoutNode is built from the factory only while the composer is inserting at
            // this spot. On later runs the existing node is reused, and the set calls update it in
            // place.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The same four setter keys are used for every node opened in this method, each time
            // in the order policy, locals, key hash, modifier.
            Object setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            ComposerSetter.set(setPolicy, composer, outerPolicy);
            Object setLocals = LayoutConstants.SET_LOCAL_MAP;
            ComposerSetter.set(setLocals, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            Object setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposerSetter.set(setKeyHash, composer, outerKeyHashValue);
            Object setModifier = LayoutConstants.SET_MODIFIER;
            ComposerSetter.set(setModifier, composer, outerModifier);
            Modifier base = Modifier.Companion;
            // Header column, padded by 20 and 8 and stretched to full width. It holds either the
            // ADB input card or the linked instructions and is closed by the endNode after the
            // branch.
            Modifier headerPadding = PageKit.padding(base, 20.0F, 8.0F);
            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier headerModifier = headerPadding.then(fillWidth);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, headerPolicy);
            ComposerSetter.set(setLocals, composer, headerLocals);
            ComposerSetter.set(setKeyHash, composer, headerKeyHash);
            ComposerSetter.set(setModifier, composer, headerMaterialized);
            boolean adbMode = this.adbMode;
            Context context = this.context;
            CoroutineScope scope = this.scope;
            String packageName = this.packageName;
            MutableState historyState = this.historyState;
            // Each remember block below builds and stores a new value when rememberedValue()
            // returns this object or when one of its keys reports a change. Otherwise it reuses
            // the stored one.
            Object empty = rz.a;
            if (adbMode) {
                // Each branch opens a replace group with its own key, so switching adbMode
                // replaces the old content instead of matching it against the other branch's
                // slots.
                composer.startReplaceGroup(-1417130617);
                MutableState enabledState = this.enabledState;
                // The input card is composed only while enabledState holds true. With false, an
                // empty group with a distinct key stands in its place.
                if ((Boolean) enabledState.getValue()) {
                    composer.startReplaceGroup(2032497681);
                    // The card content receives the same MutableState objects this screen reads,
                    // plus context and packageName. It is wrapped as a composable lambda with key
                    // 438802251.
                    BatteryCapacityInputContent inputContent = new BatteryCapacityInputContent(scope, capacityInput,
                            auxInputState, loadingState, statusState, refreshingState, reportState, enabledState,
                            historyState, context, packageName);
                    BatteryPageKit.card(fillWidth, CoroutineLauncher.composableLambda(438802251, inputContent, composer), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1414477017);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1414357760);
                composer.startReplaceGroup(2032584798);
                // Builds linked text in three parts: a plain lead-in, a span annotated with tag
                // dial and value open and styled in the theme accent color, and plain trailing
                // text.
                AnnotatedString.Builder dialBuilder = new AnnotatedString.Builder();
                dialBuilder.append("\u7b2c\u4e00\u6b65\uff0c");
                dialBuilder.pushStringAnnotation("dial", "open");
                ProvidableCompositionLocal colorsKey = StyleKeys.COLORS;
                Object weight = null;
                int dialStyle = dialBuilder.pushStyle(BatteryPageKit.linkStyle(((ThemeTypographyHolder) composer.consume(colorsKey)).accentColor));
                try {
                    dialBuilder.append("\u70b9\u51fb\u6b64\u5904\u8df3\u8f6c\u62e8\u53f7\u76d8");
                } finally {
                    dialBuilder.pop(dialStyle);
                }
                dialBuilder.pop();
                dialBuilder.append("\uff0c\u4f1a\u81ea\u52a8\u952e\u5165 *#*#112#*#\uff0c\u8bf7\u624b\u52a8\u8f93\u5165 *\uff0c\u8fdb\u5165\u65e5\u5fd7\u4fe1\u606f\u91c7\u96c6\u9875\u9762\u540e\uff0c\u70b9\u51fb\u4e0a\u89d2\u66f4\u591a\uff0c\u91cc\u9762\u627e\u5230\u751f\u6210\u9519\u8bef\u62a5\u544a\u3002");
                AnnotatedString dialText = dialBuilder.toAnnotatedString();
                composer.endReplaceGroup();
                Object typographyKey = null;
                Object dialTextStyle = null;
                Modifier dialModifier = PageKit.padding(base, 8.0F, 0.0F);
                // The non-short-circuit | makes both changed calls run on every pass, so each
                // reads its own slot in fixed order. With ||, a true first result would skip the
                // second call.
                boolean dialChanged = composer.changed(dialText) | composer.changedInstance(context);
                Object dialClick = composer.rememberedValue();
                // The click handler is rebuilt when the text or context changes, or when nothing
                // is stored yet. Otherwise the stored instance is passed again.
                if (dialChanged || dialClick == empty) {
                    // The last constructor argument is the only difference between the two links'
                    // handlers: 0 here and 1 for the tutorial link.
                    dialClick = new LinkClickHandler(dialText, context, 0);
                    composer.updateRememberedValue(dialClick);
                }
                BatteryPageKit.clickableText(dialText, dialModifier, dialTextStyle, false, 0, 0, null, (kotlin.jvm.functions.Function1) dialClick,
                        composer, 48);
                Object stepStyle = null;
                long stepColor = ((ThemeTypographyHolder) composer.consume(colorsKey)).summaryColor;
                // The second step's text sits 8 in from the side with 12 extra on top. It is drawn
                // in the theme summary color taken from the same colors local.
                Modifier stepModifier = BatteryPageKit.paddingTop(PageKit.padding(base, 8.0F, 0.0F), 12.0F);
                PageKit.text("\u7b2c\u4e8c\u6b65\uff0c\u70b9\u51fb\u4e0b\u65b9\u7684\u8bf7\u9009\u62e9\u65e5\u5fd7\uff0c\u9009\u62e9\u4f60\u521a\u521a\u751f\u6210\u7684\u65e5\u5fd7\u6587\u4ef6\u3002",
                        stepModifier, stepColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, stepStyle, composer, 54,
                        0, 65528);
                composer.startReplaceGroup(2032640616);
                // Tutorial link: a single span tagged tutorial and styled with the accent color
                // like the dial link, but with no plain text around it.
                AnnotatedString.Builder tutorialBuilder = new AnnotatedString.Builder();
                tutorialBuilder.pushStringAnnotation("tutorial", "https://tutorial.example/video");
                int tutorialStyle = tutorialBuilder.pushStyle(BatteryPageKit.linkStyle(((ThemeTypographyHolder) composer.consume(colorsKey)).accentColor));
                try {
                    tutorialBuilder.append("\u89c6\u9891\u6559\u7a0b");
                } finally {
                    tutorialBuilder.pop(tutorialStyle);
                }
                // Closes the tutorial annotation after its style is popped in the finally block,
                // in the same order as the dial text.
                tutorialBuilder.pop();
                AnnotatedString tutorialText = tutorialBuilder.toAnnotatedString();
                composer.endReplaceGroup();
                Object tutorialTextStyle = null;
                Modifier tutorialModifier = BatteryPageKit.paddingTop(PageKit.padding(base, 8.0F, 0.0F), 8.0F);
                // Same key rule as the dial handler: the text and context are both compared, and
                // the handler is rebuilt on either change.
                boolean tutorialChanged = composer.changed(tutorialText) | composer.changedInstance(context);
                Object tutorialClick = composer.rememberedValue();
                if (tutorialChanged || tutorialClick == empty) {
                    tutorialClick = new LinkClickHandler(tutorialText, context, 1);
                    composer.updateRememberedValue(tutorialClick);
                }
                BatteryPageKit.clickableText(tutorialText, tutorialModifier, tutorialTextStyle, false, 0, 0, null,
                        (kotlin.jvm.functions.Function1) tutorialClick, composer, 48);
                composer.endReplaceGroup();
            }
            // Closes the header column. The spacer and the box that follow are children of the
            // outer column.
            composer.endNode();
            PageKit.spacer(PageKit.height(base, 16.0F), composer, 0);
            // Full-width box with children aligned top start. Its only child is the content column
            // below.
            MeasurePolicy boxPolicy = BoxKit.measurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, boxPolicy);
            ComposerSetter.set(setLocals, composer, boxLocals);
            ComposerSetter.set(setKeyHash, composer, boxKeyHash);
            ComposerSetter.set(setModifier, composer, boxModifier);
            // Content column: padded by 20 and 0, with its width capped at 600 and NaN given for
            // the minimum. The column spaces its children 12 apart.
            Modifier contentWidth = BatteryPageKit.widthIn(PageKit.padding(base, 20.0F, 0.0F),
                    Float.NaN, 600.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(12.0F),
                    start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ModifierMaterializer.materialize(composer, contentWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, contentPolicy);
            ComposerSetter.set(setLocals, composer, contentLocals);
            ComposerSetter.set(setKeyHash, composer, contentKeyHash);
            ComposerSetter.set(setModifier, composer, contentModifier);
            LogTarget mode = this.mode;
            // The labeled block lets the ADB check leave early after emitting an empty group in
            // place of the panel. The error, report and history parts below still run.
            capacityPanel: {
                // In ADB mode the panel only shows once a capacity between 1000 and 20000 is entered.
                if (adbMode) {
                    // IntRange bounds are inclusive, and toIntOrNull gives null for blank or
                    // non-numeric input. Examples: "1000" and "20000" show the panel, while "999",
                    // "20001" and "abc" hide it.
                    kotlin.ranges.IntRange validRange = new kotlin.ranges.IntRange(1000, 20000);
                    Integer capacity = kotlin.text.StringsKt.toIntOrNull((String) capacityInput.getValue());
                    if (capacity == null || !validRange.contains(capacity)) {
                        composer.startReplaceGroup(-712126419);
                        composer.endReplaceGroup();
                        break capacityPanel;
                    }
                }
                // Outside ADB mode the panel is always composed. reportState may still hold null
                // here, and it is passed on as is.
                composer.startReplaceGroup(-713842765);
                BatteryHealthReport report = (BatteryHealthReport) reportState.getValue();
                boolean loading = (Boolean) loadingState.getValue();
                // The picker callback has no keys, so it is built once for this slot and kept
                // across recompositions. It wraps pickerState.
                Object pickerAction = composer.rememberedValue();
                if (pickerAction == empty) {
                    pickerAction = new StateUpdater(15, pickerState);
                    composer.updateRememberedValue(pickerAction);
                }
                Action pickerCallback = (Action) pickerAction;
                MutableState theme = this.theme;
                // changedInstance compares by identity, so the settings callback is rebuilt only
                // when a different theme state object arrives, not when the theme's value changes.
                boolean themeChanged = composer.changedInstance(theme);
                Object settingsAction = composer.rememberedValue();
                if (themeChanged || settingsAction == empty) {
                    settingsAction = new StateUpdater(7, theme);
                    composer.updateRememberedValue(settingsAction);
                }
                Action settingsCallback = (Action) settingsAction;
                boolean refreshing = (Boolean) refreshingState.getValue();
                boolean capacityChanged = composer.changedInstance(context) | composer.changed(packageName);
                Object capacityAction = composer.rememberedValue();
                if (capacityChanged || capacityAction == empty) {
                    capacityAction = null;
                    composer.updateRememberedValue(capacityAction);
                }
                BatteryComposables.capacityPanel(report, loading, mode, pickerCallback, settingsCallback, refreshing,
                        (kotlin.jvm.functions.Function1) capacityAction, composer, 3072);
                composer.endReplaceGroup();
            }
            // The error line appears only outside ADB mode and only while errorState holds a
            // string. Each case still opens a group with its own key.
            if (!adbMode) {
                composer.startReplaceGroup(1085409070);
                String error = (String) errorState.getValue();
                if (error == null) {
                    composer.startReplaceGroup(-712057197);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-712057196);
                    Object errorStyle = null;
                    PageKit.text(error, null, composer.consume(StyleKeys.COLORS).errorColor, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-711756403);
                composer.endReplaceGroup();
            }
            // Report block, composed in both modes: a summary plus an export action, shown only
            // while reportState is non-null.
            BatteryHealthReport report = (BatteryHealthReport) reportState.getValue();
            if (report == null) {
                composer.startReplaceGroup(-711681074);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-711681073);
                BatteryComposables.reportSummary(report, mode, composer, 0);
                // Keys for the export action: scope, context and report by identity, and mode by
                // ordinal. All are joined with |, so every slot is read on each pass.
                boolean reportChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                        | composer.changedInstance(report) | composer.changed(mode.ordinal());
                Object reportAction = composer.rememberedValue();
                if (reportChanged || reportAction == empty) {
                    reportAction = new BatteryReportExport(scope, context, report, mode, 4);
                    composer.updateRememberedValue(reportAction);
                }
                BatteryComposables.reportActions(report, (Action) reportAction, composer, 0);
                composer.endReplaceGroup();
            }
            // The history list is always composed after the report block, from whatever
            // historyState holds at this moment.
            List records = (List) historyState.getValue();
            boolean historyChanged = composer.changedInstance(context) | composer.changed(packageName);
            Object historyAction = composer.rememberedValue();
            if (historyChanged || historyAction == empty) {
                historyAction = null;
                composer.updateRememberedValue(historyAction);
            }
            BatteryComposables.historyList(records, mode, (kotlin.jvm.functions.Function1) historyAction, composer, 0);
            // These two calls close the content column and then the box, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            // Notes column: padding applied twice (20 and 8, then 8 and 0) before full width, with
            // children spaced 12 apart.
            Modifier notesPadding = PageKit.padding(PageKit.padding(base, 20.0F, 8.0F), 8.0F, 0.0F).then(fillWidth);
            MeasurePolicy notesPolicy = ColumnKt.columnMeasurePolicy(BatteryPageKit.spacedBy(12.0F),
                    start, composer, 6);
            int notesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap notesLocals = composer.getCurrentCompositionLocalMap();
            Modifier notesModifier = ModifierMaterializer.materialize(composer, notesPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setPolicy, composer, notesPolicy);
            ComposerSetter.set(setLocals, composer, notesLocals);
            ComposerSetter.set(setKeyHash, composer, notesKeyHash);
            ComposerSetter.set(setModifier, composer, notesModifier);
            Object typographyKey = null;
            Object titleStyle = null;
            ProvidableCompositionLocal colorsKey = StyleKeys.COLORS;
            // A heading in the summary color, followed by one text block whose content depends on
            // adbMode.
            PageKit.text("\u8865\u5145\u8bf4\u660e", null, ((ThemeTypographyHolder) composer.consume(colorsKey)).summaryColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Both strings are numbered lists joined with \n, shown as a single text block in the
            // summary color.
            String notes = adbMode
                    ? "1. \u6570\u636e\u901a\u8fc7 ADB \u8bfb\u53d6\u7cfb\u7edf\u5bb9\u91cf\u5b66\u4e60\u8bb0\u5f55\uff0c\u4e0d\u7b49\u4e8e\u5b98\u65b9\uff0c\u4ec5\u4f9b\u53c2\u8003\n2. \u4f30\u7b97\u5065\u5eb7\u5ea6\u4f7f\u7528\u4f60\u8f93\u5165\u7684\u7535\u6c60\u5b9e\u9645\u5bb9\u91cf\u8ba1\u7b97\n3. \u8bb0\u5f55\u5bb9\u91cf\u6765\u81ea\u7cfb\u7edf\u5b66\u4e60\u8bb0\u5f55\uff0c\u7528\u6765\u89c2\u5bdf\u5bb9\u91cf\u53d8\u5316\u8d8b\u52bf\uff0c\u4e0d\u4ee3\u8868\u5355\u6b21\u5145\u7535\u7ed3\u679c\n4. \u90e8\u5206\u8bbe\u5907\u53ef\u80fd\u65e0\u6cd5\u66b4\u9732\u5b8c\u6574\u7684\u7cfb\u7edf\u5b66\u4e60\u6570\u636e\n5. \u8bf7\u52ff\u628a\u76f8\u5173\u6570\u636e\u53d1\u7ed9\u552e\u540e\u53ca\u5b98\u65b9\n6. \u60f3\u7528\u5c31\u7528\u5427\uff0c\u624b\u673a\u7ec8\u7a76\u662f\u6d88\u8017\u54c1"
                    : "1. \u6570\u636e\u662f\u901a\u8fc7\u7cfb\u7edf\u65e5\u5fd7\u5206\u6790\u5b9e\u73b0\uff0c\u4e0d\u7b49\u4e8e\u5b98\u65b9\uff0c\u4ec5\u4f9b\u53c2\u8003\n2. \u90e8\u5206\u673a\u578b\u65e5\u5fd7\u4e2d\u4e0d\u5e26\u51fa\u5382\u5bb9\u91cf\u76f8\u5173\u4fe1\u606f\uff0c\u8bf7\u624b\u52a8\u8fdb\u884c\u7ea0\u6b63\n3. \u5f53\u524d\u6ee1\u7535\u5bb9\u91cf\u662f\u7cfb\u7edf\u4f30\u7b97\u7684\u7535\u6c60\u73b0\u5728\u5145\u6ee1\u540e\u53ef\u7528\u5bb9\u91cf\n4. \u8bb0\u5f55\u5bb9\u91cf\u6765\u81ea\u7cfb\u7edf\u5b66\u4e60\u8bb0\u5f55\uff0c\u7528\u6765\u89c2\u5bdf\u5bb9\u91cf\u53d8\u5316\u8d8b\u52bf\uff0c\u4e0d\u4ee3\u8868\u5355\u6b21\u5145\u7535\u7ed3\u679c\n5. \u8bf7\u52ff\u628a\u76f8\u5173\u6570\u636e\u53d1\u7ed9\u552e\u540e\u53ca\u5b98\u65b9\n6. \u60f3\u7528\u5c31\u7528\u5427\uff0c\u624b\u673a\u7ec8\u7a76\u662f\u6d88\u8017\u54c1";
            Object notesStyle = null;
            PageKit.text(notes, null, ((ThemeTypographyHolder) composer.consume(colorsKey)).summaryColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, notesStyle, composer, 0, 0, 65530);
            // Closes the notes column. The 32-tall spacer after it is the last child of the outer
            // column, which the final endNode closes.
            composer.endNode();
            PageKit.spacer(PageKit.height(base, 32.0F), composer, 0);
            composer.endNode();
        } else {
            // With the body skipped, the composer keeps this group's previous output unchanged.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
