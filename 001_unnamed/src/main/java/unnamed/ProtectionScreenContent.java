package unnamed;

import android.content.Context;

/**
 * Screen body made of a scrolling column. It holds an optional running-status card, a settings
 * card with a note, and a list card with a footer note.
 */
public final class ProtectionScreenContent implements ComposableFunction3 {
    public final /* synthetic */ MutableState $activeConfigs$delegate;
    public final /* synthetic */ ProtectionSettingConfig $autoL$delegate;
    public final /* synthetic */ AvailableRange $backG$delegate;
    public final /* synthetic */ MutableState $breakI$delegate;
    public final /* synthetic */ MutableState $captchaV;
    public final /* synthetic */ ProtectionSettingConfig $capt;
    public final /* synthetic */ AvailableRange $controlD$delegate;
    public final /* synthetic */ MutableState $guardCycling$delegate;
    public final /* synthetic */ MutableState $guardListState$delegate;
    public final /* synthetic */ MutableState $guardListFlag$delegate;
    public final /* synthetic */ MutableState $isGuardRunning$delegate;
    public final /* synthetic */ Context $listener;
    public final /* synthetic */ MutableState $overlay;
    public final /* synthetic */ Action $reverseC$delegate;
    public final /* synthetic */ MutableState $rootM$delegate;
    public final /* synthetic */ CoroutineScope $settings;

    public ProtectionScreenContent(MutableState mutableState, CoroutineScope coroutineScope, Context context, ProtectionSettingConfig protectionSettingConfig, MutableState mutableState2, AvailableRange availableRange, AvailableRange availableRange2, Action action, ProtectionSettingConfig protectionSettingConfig2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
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

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope sy = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // If neither bit 2 nor bit 4 is set, bit 4 is set when the scope changed and bit 2
        // otherwise. The shouldExecute check then reads these bits through the mask 19.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(sy) ? 4 : 2;
        }
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            // The scope padding is applied before the vertical scroll, and the symmetric 20 by 16
            // padding is applied last.
            Modifier2 contentModifier = CollectionUtils.paddingSymmetric(LayoutHelpers.verticalScroll(CollectionUtils.applyPadding(ColorSchemeProvider.fillMaxSize, sy), LayoutHelpers.rememberScrollState(composer)), 20.0f, 16.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(16.0f, true, new Logger(4)), NetworkHolder.startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 columnModifier = ComposedModifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(NetworkHolder.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(NetworkHolder.setLocals, composer, locals);
            Integer keyHash = hashCode;
            Updaters.set(NetworkHolder.setKeyHash, composer, keyHash);
            Updaters.applyKeyHash(composer);
            Updaters.set(NetworkHolder.setModifier, composer, columnModifier);
            MutableState runningVisible = this.$activeConfigs$delegate;
            boolean showRunning = (Boolean) runningVisible.getValue();
            CoroutineScope scope = this.$settings;
            Context context = this.$listener;
            // Both branches open a replaceable group under different keys, so showing or hiding
            // the running card keeps the following groups aligned.
            if (showRunning) {
                composer.startReplaceableGroup(-1769586407);
                ProtectionScreenComponents.sectionTitle("运行状态", null, 0.0f, composer, 390, 2);
                // The keys passed to rememberCachedComposable differ for each card. Reusing one
                // key would make two cards share the same cached content.
                ProtectionScreenComponents.settingsCard(null, AppUiHelpers.rememberCachedComposable(800431236, new GuardSettingsContent(scope, context, this.$capt, this.$isGuardRunning$delegate, this.$backG$delegate, this.$controlD$delegate), composer), composer, 384, 3);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1766987863);
                composer.end(false);
            }
            ProtectionScreenComponents.sectionTitle("守护设置", null, 0.0f, composer, 390, 2);
            Action action = this.$reverseC$delegate;
            // Unlike the other two cards, this one is given a full-width modifier.
            ProtectionScreenComponents.settingsCard(ColorSchemeProvider.fillMaxWidth, AppUiHelpers.rememberCachedComposable(-1158020545, new GuardSettingsContent(runningVisible, scope, context, action, this.$autoL$delegate, this.$guardCycling$delegate), composer), composer, 390, 2);
            CompositionLocalKey typographyKey = ThemeLocals.typography;
            Brush noteStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
            CompositionLocalKey colorSchemeKey = ThemeLocals.colorScheme;
            long noteColor = ((AppColors) composer.consume(colorSchemeKey)).onSurfaceVariant;
            ColorConstants baseModifier = ColorConstants.DEFAULT;
            TextUtils2.text("频率越高，后台检测越频繁，相应的耗电量也会增加。\n\n注意：\n1. 请确保你锁定了后台\n2. 请确保蓝河工具箱允许后台高耗电", CollectionUtils.paddingWithDefaults(baseModifier, 8.0f, 0.0f, 2), noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 54, 0, 65528);
            ProtectionScreenComponents.sectionTitle("守护列表", null, 0.0f, composer, 390, 2);
            ProtectionScreenComponents.settingsCard(null, AppUiHelpers.rememberCachedComposable(-1480913624, new ListLambda(scope, context, action, this.$rootM$delegate, this.$breakI$delegate, this.$overlay, this.$guardListState$delegate, this.$guardListFlag$delegate, this.$captchaV), composer), composer, 384, 3);
            Brush footerStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
            long footerColor = ((AppColors) composer.consume(colorSchemeKey)).onSurfaceVariant;
            TextUtils2.text("注意：只有在上述功能开启时，守护才会生效。", CollectionUtils.paddingWithDefaults(baseModifier, 8.0f, 0.0f, 2), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 54, 0, 65528);
            // Closes the column node opened above. Every card and text call above must sit between
            // the open and this close.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
