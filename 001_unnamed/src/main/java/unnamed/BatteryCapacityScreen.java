package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Screen body. It is called with content padding, a composer and change flags. adbMode switches
 * between a typed-capacity flow and a step-by-step instruction flow.
 */
public final class BatteryCapacityScreen implements TriFunction {
    public final boolean adbMode;
    public final Context context;
    public final WritableState enabledState;
    public final TaskScope scope;
    public final String packageName;
    public final WritableState capacityInput;
    public final WritableState auxInputState;
    public final WritableState loadingState;
    public final WritableState statusState;
    public final WritableState refreshingState;
    public final WritableState reportState;
    public final WritableState historyState;
    public final LogTarget mode;
    public final SettingsStore theme;
    public final WritableState pickerState;
    public final WritableState errorState;

    public BatteryCapacityScreen(boolean adbMode, Context context, WritableState enabledState, TaskScope scope,
            String packageName, WritableState capacityInput, WritableState auxInputState, WritableState loadingState,
            WritableState statusState, WritableState refreshingState, WritableState reportState,
            WritableState historyState, LogTarget mode, SettingsStore theme, WritableState pickerState,
            WritableState errorState) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding padding = (ContentPadding) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        // Bits 1-2 of changed say whether padding changed: 4 if it did, 2 if not. They are
        // computed only when the caller left them 0. For example, 0 with unchanged padding becomes
        // 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is false only when (changed & 0x13) == 18. For example, 0x12 gives
        // false and 0x14 gives true. When shouldExecute is false the else branch keeps the
        // previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Modifier order: fill size, then padding, then inset consumption, with scrolling
            // wrapping the result.
            UiModifier scrollModifier = ColumnSupport.scroll(
                    InsetModifiers.consumeInsets(PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding), padding),
                    ColumnSupport.rememberScroll(composer));
            VerticalArrangement top = ColumnSupport.topArrangement;
            HorizontalAlignment start = LayoutNodes.alignStart;
            ColumnPolicy outerPolicy = ColumnPolicies.create(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap outerLocals = composer.currentLocals();
            UiModifier outerModifier = ModifierMaterializer.materialize(composer, scrollModifier);
            // Every layout node follows this sequence: start, create or reuse, then set policy,
            // locals, key hash and modifier. Each start is closed later by endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            // inserting is true on the first composition. Afterwards the existing node is reused
            // instead of created.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = LayoutNodes.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, outerPolicy);
            NodeUpdater setLocals = LayoutNodes.setLocals;
            NodeUpdates.set(setLocals, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            NodeUpdater setKeyHash = LayoutNodes.setKeyHash;
            NodeUpdates.set(setKeyHash, composer, outerKeyHashValue);
            NodeUpdates.applyKeyHash(composer);
            NodeUpdater setModifier = LayoutNodes.setModifier;
            NodeUpdates.set(setModifier, composer, outerModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier headerPadding = PaddingModifiers.paddingSymmetric(base, 20.0F, 8.0F);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            UiModifier headerModifier = headerPadding.then(fillWidth);
            ColumnPolicy headerPolicy = ColumnPolicies.create(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, headerPolicy);
            NodeUpdates.set(setLocals, composer, headerLocals);
            KeyHashes.update(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, headerMaterialized);
            boolean adbMode = this.adbMode;
            Context context = this.context;
            TaskScope scope = this.scope;
            String packageName = this.packageName;
            WritableState historyState = this.historyState;
            EmptyMarker empty = ComposerSentinels.empty;
            // Each branch, even an empty one, opens its own group key, so every path leaves a
            // consistent group structure.
            if (adbMode) {
                composer.startGroup(-1417130617);
                WritableState enabledState = this.enabledState;
                // The input content appears only while enabledState is true. Otherwise only an
                // empty group is emitted.
                if ((Boolean) enabledState.getValue()) {
                    composer.startGroup(2032497681);
                    BatteryCapacityInputContent inputContent = new BatteryCapacityInputContent(scope, capacityInput,
                            auxInputState, loadingState, statusState, refreshingState, reportState, enabledState,
                            historyState, context, packageName);
                    ContainerBox.show(fillWidth, AppUiHelpers.rememberCachedComposable(438802251, inputContent, composer),
                            composer, 390, 2);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1414477017);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(-1414357760);
                composer.startGroup(2032584798);
                StyledTextBuilder dialBuilder = new StyledTextBuilder();
                dialBuilder.append("\u7b2c\u4e00\u6b65\uff0c");
                // Text appended before the matching pop carries the dial/open annotation. Text
                // appended after it does not.
                dialBuilder.pushAnnotation("dial", "open");
                CompositionKey colorsKey = ThemeLocals.colors;
                TextWeight weight = TextWeight.emphasized;
                int dialStyle = dialBuilder.pushStyle(new TextSpanStyle(((AppColors) composer.consume(colorsKey)).accent,
                        0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                // finally makes popTo run even if append throws, so the style is removed before
                // the annotation is popped.
                try {
                    dialBuilder.append("\u70b9\u51fb\u6b64\u5904\u8df3\u8f6c\u62e8\u53f7\u76d8");
                } finally {
                    dialBuilder.popTo(dialStyle);
                }
                // Closes the annotation. It must come after popTo so the style and annotation
                // unwind in reverse order.
                dialBuilder.pop();
                dialBuilder.append("\uff0c\u4f1a\u81ea\u52a8\u952e\u5165 *#*#112#*#\uff0c\u8bf7\u624b\u52a8\u8f93\u5165 *\uff0c\u8fdb\u5165\u65e5\u5fd7\u4fe1\u606f\u91c7\u96c6\u9875\u9762\u540e\uff0c\u70b9\u51fb\u4e0a\u89d2\u66f4\u591a\uff0c\u91cc\u9762\u627e\u5230\u751f\u6210\u9519\u8bef\u62a5\u544a\u3002");
                StyledText dialText = dialBuilder.build();
                composer.endGroup(false);
                CompositionKey typographyKey = ThemeLocals.typography;
                TextStyleSpec dialTextStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typographyKey)).body,
                        ((AppColors) composer.consume(colorsKey)).secondaryText, 0L, null, 0, 0L, 16777214);
                UiModifier dialModifier = PaddingModifiers.paddingSymmetricDefault(base, 8.0F, 0.0F, 2);
                // | rather than || makes every changed check run on each pass, so the sequence of
                // composer reads stays the same.
                boolean dialChanged = composer.changed(dialText) | composer.changedInstance(context);
                // Holds the empty sentinel until a value is stored. The handler is rebuilt only
                // when the text or context changed, so its identity is otherwise stable.
                Object dialClick = composer.rememberedValue();
                if (dialChanged || dialClick == empty) {
                    // The final 0 here and 1 for the tutorial link tell the two handler instances
                    // apart.
                    dialClick = new LinkClickHandler(dialText, context, 0);
                    composer.updateRememberedValue(dialClick);
                }
                ClickableTexts.show(dialText, dialModifier, dialTextStyle, false, 0, 0, null, (ValueCallback) dialClick,
                        composer, 48);
                TextStyleSpec stepStyle = ((TypeScale) composer.consume(typographyKey)).body;
                long stepColor = ((AppColors) composer.consume(colorsKey)).secondaryText;
                UiModifier stepModifier = PaddingModifiers.paddingEachDefault(
                        PaddingModifiers.paddingSymmetricDefault(base, 8.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                Texts.text("\u7b2c\u4e8c\u6b65\uff0c\u70b9\u51fb\u4e0b\u65b9\u7684\u8bf7\u9009\u62e9\u65e5\u5fd7\uff0c\u9009\u62e9\u4f60\u521a\u521a\u751f\u6210\u7684\u65e5\u5fd7\u6587\u4ef6\u3002",
                        stepModifier, stepColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, stepStyle, composer, 54,
                        0, 65528);
                composer.startGroup(2032640616);
                StyledTextBuilder tutorialBuilder = new StyledTextBuilder();
                // The annotation wraps the whole tutorial label. Nothing is appended outside it.
                tutorialBuilder.pushAnnotation("tutorial", "https://tutorial.example/video");
                int tutorialStyle = tutorialBuilder.pushStyle(new TextSpanStyle(
                        ((AppColors) composer.consume(colorsKey)).accent, 0L, weight, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, 65530));
                try {
                    tutorialBuilder.append("\u89c6\u9891\u6559\u7a0b");
                } finally {
                    tutorialBuilder.popTo(tutorialStyle);
                }
                tutorialBuilder.pop();
                StyledText tutorialText = tutorialBuilder.build();
                composer.endGroup(false);
                TextStyleSpec tutorialTextStyle = ((TypeScale) composer.consume(typographyKey)).body;
                UiModifier tutorialModifier = PaddingModifiers.paddingEachDefault(
                        PaddingModifiers.paddingSymmetricDefault(base, 8.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                boolean tutorialChanged = composer.changed(tutorialText) | composer.changedInstance(context);
                Object tutorialClick = composer.rememberedValue();
                if (tutorialChanged || tutorialClick == empty) {
                    tutorialClick = new LinkClickHandler(tutorialText, context, 1);
                    composer.updateRememberedValue(tutorialClick);
                }
                ClickableTexts.show(tutorialText, tutorialModifier, tutorialTextStyle, false, 0, 0, null,
                        (ValueCallback) tutorialClick, composer, 48);
                composer.endGroup(false);
            }
            // Closes the header column opened above.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
            BoxPolicy boxPolicy = BoxPolicies.create(LayoutNodes.alignTopStart, false);
            int boxKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, boxLocals);
            KeyHashes.update(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, boxModifier);
            // Content is at most 600 wide. NaN leaves the minimum width unspecified.
            UiModifier contentWidth = SizeModifiers.widthIn(PaddingModifiers.paddingSymmetricDefault(base, 20.0F, 0.0F, 2),
                    Float.NaN, 600.0F);
            // Children are spaced 12 apart.
            ColumnPolicy contentPolicy = ColumnPolicies.create(new SpacedArrangement(12.0F, true, new SpacingAlignment(4)),
                    start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap contentLocals = composer.currentLocals();
            UiModifier contentModifier = ModifierMaterializer.materialize(composer, contentWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, contentPolicy);
            NodeUpdates.set(setLocals, composer, contentLocals);
            KeyHashes.update(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, contentModifier);
            LogTarget mode = this.mode;
            // The labeled block lets the capacity check leave early with break after still
            // emitting an empty group.
            capacityPanel: {
                // In ADB mode the panel only shows once a capacity between 1000 and 20000 is entered.
                if (adbMode) {
                    // For example, "4500" shows the panel, while "abc" (null) or "500" (out of
                    // range) emit only an empty group.
                    NumberRange validRange = new NumberRange(1000, 20000, 1);
                    Integer capacity = StringParsing.toIntOrNull((String) capacityInput.getValue());
                    if (capacity == null || !validRange.contains(capacity)) {
                        composer.startGroup(-712126419);
                        composer.endGroup(false);
                        break capacityPanel;
                    }
                }
                composer.startGroup(-713842765);
                CapacityResult report = (CapacityResult) reportState.getValue();
                boolean loading = (Boolean) loadingState.getValue();
                Object pickerAction = composer.rememberedValue();
                // Created once with no change keys, so it keeps the pickerState from its first
                // creation.
                if (pickerAction == empty) {
                    pickerAction = new StateUpdater(15, pickerState);
                    composer.updateRememberedValue(pickerAction);
                }
                Action pickerCallback = (Action) pickerAction;
                SettingsStore theme = this.theme;
                boolean themeChanged = composer.changedInstance(theme);
                Object settingsAction = composer.rememberedValue();
                if (themeChanged || settingsAction == empty) {
                    settingsAction = new SettingsLambda(7, theme);
                    composer.updateRememberedValue(settingsAction);
                }
                Action settingsCallback = (Action) settingsAction;
                boolean refreshing = (Boolean) refreshingState.getValue();
                // Keyed only on context and packageName. The state objects captured at first
                // creation stay in use even if different ones are passed later.
                boolean capacityChanged = composer.changedInstance(context) | composer.changed(packageName);
                Object capacityAction = composer.rememberedValue();
                if (capacityChanged || capacityAction == empty) {
                    capacityAction = new CapacityAction(context, packageName, statusState, reportState, refreshingState,
                            historyState, 2);
                    composer.updateRememberedValue(capacityAction);
                }
                BatteryComposables.capacityPanel(report, loading, mode, pickerCallback, settingsCallback, refreshing,
                        (ValueCallback) capacityAction, composer, 3072);
                composer.endGroup(false);
            }
            // The error text appears only outside adbMode. A null error emits an empty group.
            if (!adbMode) {
                composer.startGroup(1085409070);
                String error = (String) errorState.getValue();
                if (error == null) {
                    composer.startGroup(-712057197);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-712057196);
                    TextStyleSpec errorStyle = ((TypeScale) composer.consume(ThemeLocals.typography)).body;
                    Texts.text(error, null, ((AppColors) composer.consume(ThemeLocals.colors)).errorText, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(-711756403);
                composer.endGroup(false);
            }
            CapacityResult report = (CapacityResult) reportState.getValue();
            if (report == null) {
                composer.startGroup(-711681074);
                composer.endGroup(false);
            } else {
                composer.startGroup(-711681073);
                BatteryComposables.reportSummary(report, mode, composer, 0);
                // mode is compared by ordinal. Any change among these four rebuilds the report
                // action.
                boolean reportChanged = composer.changedInstance(scope) | composer.changedInstance(context)
                        | composer.changedInstance(report) | composer.changedInt(mode.ordinal());
                Object reportAction = composer.rememberedValue();
                if (reportChanged || reportAction == empty) {
                    reportAction = new ReportAction(scope, context, report, mode, 4);
                    composer.updateRememberedValue(reportAction);
                }
                BatteryComposables.reportActions(report, (Action) reportAction, composer, 0);
                composer.endGroup(false);
            }
            List records = (List) historyState.getValue();
            // Like the capacity action, the history action is rebuilt only for a new context or
            // packageName.
            boolean historyChanged = composer.changedInstance(context) | composer.changed(packageName);
            Object historyAction = composer.rememberedValue();
            if (historyChanged || historyAction == empty) {
                historyAction = new RecordAction(context, packageName, historyState, 4);
                composer.updateRememberedValue(historyAction);
            }
            BatteryComposables.historyList(records, mode, (ValueCallback) historyAction, composer, 0);
            // Closes the content column. The next endGroup closes the box around it.
            composer.endGroup(true);
            composer.endGroup(true);
            UiModifier notesPadding = PaddingModifiers.paddingSymmetricDefault(
                    PaddingModifiers.paddingSymmetric(base, 20.0F, 8.0F), 8.0F, 0.0F, 2).then(fillWidth);
            ColumnPolicy notesPolicy = ColumnPolicies.create(new SpacedArrangement(12.0F, true, new SpacingAlignment(4)),
                    start, composer, 6);
            int notesKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap notesLocals = composer.currentLocals();
            UiModifier notesModifier = ModifierMaterializer.materialize(composer, notesPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, notesPolicy);
            NodeUpdates.set(setLocals, composer, notesLocals);
            KeyHashes.update(notesKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, notesModifier);
            CompositionKey typographyKey = ThemeLocals.typography;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
            CompositionKey colorsKey = ThemeLocals.colors;
            Texts.text("\u8865\u5145\u8bf4\u660e", null, ((AppColors) composer.consume(colorsKey)).secondaryText, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // The notes text depends on adbMode.
            String notes = adbMode
                    ? "1. \u6570\u636e\u901a\u8fc7 ADB \u8bfb\u53d6\u7cfb\u7edf\u5bb9\u91cf\u5b66\u4e60\u8bb0\u5f55\uff0c\u4e0d\u7b49\u4e8e\u5b98\u65b9\uff0c\u4ec5\u4f9b\u53c2\u8003\n2. \u4f30\u7b97\u5065\u5eb7\u5ea6\u4f7f\u7528\u4f60\u8f93\u5165\u7684\u7535\u6c60\u5b9e\u9645\u5bb9\u91cf\u8ba1\u7b97\n3. \u8bb0\u5f55\u5bb9\u91cf\u6765\u81ea\u7cfb\u7edf\u5b66\u4e60\u8bb0\u5f55\uff0c\u7528\u6765\u89c2\u5bdf\u5bb9\u91cf\u53d8\u5316\u8d8b\u52bf\uff0c\u4e0d\u4ee3\u8868\u5355\u6b21\u5145\u7535\u7ed3\u679c\n4. \u90e8\u5206\u8bbe\u5907\u53ef\u80fd\u65e0\u6cd5\u66b4\u9732\u5b8c\u6574\u7684\u7cfb\u7edf\u5b66\u4e60\u6570\u636e\n5. \u8bf7\u52ff\u628a\u76f8\u5173\u6570\u636e\u53d1\u7ed9\u552e\u540e\u53ca\u5b98\u65b9\n6. \u60f3\u7528\u5c31\u7528\u5427\uff0c\u624b\u673a\u7ec8\u7a76\u662f\u6d88\u8017\u54c1"
                    : "1. \u6570\u636e\u662f\u901a\u8fc7\u7cfb\u7edf\u65e5\u5fd7\u5206\u6790\u5b9e\u73b0\uff0c\u4e0d\u7b49\u4e8e\u5b98\u65b9\uff0c\u4ec5\u4f9b\u53c2\u8003\n2. \u90e8\u5206\u673a\u578b\u65e5\u5fd7\u4e2d\u4e0d\u5e26\u51fa\u5382\u5bb9\u91cf\u76f8\u5173\u4fe1\u606f\uff0c\u8bf7\u624b\u52a8\u8fdb\u884c\u7ea0\u6b63\n3. \u5f53\u524d\u6ee1\u7535\u5bb9\u91cf\u662f\u7cfb\u7edf\u4f30\u7b97\u7684\u7535\u6c60\u73b0\u5728\u5145\u6ee1\u540e\u53ef\u7528\u5bb9\u91cf\n4. \u8bb0\u5f55\u5bb9\u91cf\u6765\u81ea\u7cfb\u7edf\u5b66\u4e60\u8bb0\u5f55\uff0c\u7528\u6765\u89c2\u5bdf\u5bb9\u91cf\u53d8\u5316\u8d8b\u52bf\uff0c\u4e0d\u4ee3\u8868\u5355\u6b21\u5145\u7535\u7ed3\u679c\n5. \u8bf7\u52ff\u628a\u76f8\u5173\u6570\u636e\u53d1\u7ed9\u552e\u540e\u53ca\u5b98\u65b9\n6. \u60f3\u7528\u5c31\u7528\u5427\uff0c\u624b\u673a\u7ec8\u7a76\u662f\u6d88\u8017\u54c1";
            TextStyleSpec notesStyle = ((TypeScale) composer.consume(typographyKey)).body;
            Texts.text(notes, null, ((AppColors) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, notesStyle, composer, 0, 0, 65530);
            // Closes the notes column. The final endGroup below closes the outer scroll column.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(base, 32.0F));
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps what it
            // emitted before.
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
