package unnamed;

import android.content.Context;

/**
 * Card body for entering the device's real capacity. It shows a title row, a text field, a range
 * hint, and an optional error line taken from this.$protName$delegate.
 */
public final class BatteryCapacityInputContent implements ComposableFunction3 {
    public final /* synthetic */ MutableState $errorMessage$delegate;
    public final /* synthetic */ MutableState $isValid$delegate;
    public final /* synthetic */ MutableState $maxCapacity$delegate;
    public final /* synthetic */ MutableState $minCapacity$delegate;
    public final /* synthetic */ MutableState $protId$delegate;
    public final /* synthetic */ MutableState $protName$delegate;
    public final /* synthetic */ MutableState $protVal;
    public final /* synthetic */ MutableState $protValVal$delegate;
    public final /* synthetic */ CoroutineScope $reg;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ String $protKey;

    public BatteryCapacityInputContent(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, Context context, String str) {
        this.$reg = coroutineScope;
        this.$context = context;
        this.$protKey = str;
        this.$protValVal$delegate = mutableState;
        this.$protName$delegate = mutableState2;
        this.$protVal = mutableState3;
        this.$protId$delegate = mutableState4;
        this.$minCapacity$delegate = mutableState5;
        this.$maxCapacity$delegate = mutableState6;
        this.$isValid$delegate = mutableState7;
        this.$errorMessage$delegate = mutableState8;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // If shouldExecute says no, the whole body is skipped through skipToGroupEnd below.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            Modifier2 paddedModifier = CollectionUtils.padding(ColorConstants.DEFAULT, 16.0f);
            SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new Logger(4));
            BiasAlignment startAlignment = NetworkHolder.startAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 columnModifier = ComposedModifiers.materialize(composer, paddedModifier);
            // The node opened here is the outer column. It stays open until the last end(true)
            // below, and the row and title nodes nest inside it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NetworkHolder.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = NetworkHolder.setLocals;
            Updaters.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeUpdater setKeyHash = NetworkHolder.setKeyHash;
            Updaters.set(setKeyHash, composer, keyHash);
            // Node setup order: measure policy, locals, key hash, then modifier. The row and title
            // nodes below repeat the same order.
            Updaters.applyKeyHash(composer);
            NodeUpdater setModifier = NetworkHolder.setModifier;
            Updaters.set(setModifier, composer, columnModifier);

            IconResource fillWidth = ColorSchemeProvider.fillMaxWidth;
            VerticalAlignment centerVertically = NetworkHolder.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelpers.horizontalStart, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            Modifier2 rowModifier = ComposedModifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            KeyHashHelper.apply(rowHashCode, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);

            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(LayoutHelpers.verticalTop, startAlignment, composer, 0);
            int titleHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues titleLocals = composer.currentLocals();
            Modifier2 titleModifier = ComposedModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, titlePolicy);
            Updaters.set(setLocals, composer, titleLocals);
            KeyHashHelper.apply(titleHashCode, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, titleModifier);
            CompositionLocalKey typographyKey = ThemeLocals.typography;
            Brush titleStyle = Brush.copyWith(((AppTypography) composer.consume(typographyKey)).titleMedium, 0L, 0L, ColorPalette.semiBold, 0, 0L, 16777211);
            CompositionLocalKey colorSchemeKey = ThemeLocals.colorScheme;
            TextUtils2.text("请输入手机实际容量", null, ((AppColors) composer.consume(colorSchemeKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // The first end(true) closes the title column and the second closes the row. The outer
            // column stays open for the field and hints.
            composer.end(true);
            composer.end(true);

            MutableState capacityState = this.$protValVal$delegate;
            String value = (String) capacityState.getValue();
            // The input is flagged as an error only when it is not blank and not a number in 1000..20000.
            boolean isError;
            // Examples: "" gives no error, "abc" and "999" give an error, "1000" and "20000" pass,
            // "20001" gives an error. The hint text below states the same range, so the two must
            // change together.
            if (!TextUtils3.isBlank((String) capacityState.getValue())) {
                IntRange allowedRange = new IntRange(1000, 20000, 1);
                Integer parsed = IntParser.parseIntOrNull((String) capacityState.getValue());
                if (parsed == null || !allowedRange.contains(parsed)) {
                    isError = true;
                } else {
                    isError = false;
                }
            } else {
                isError = false;
            }
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 115);
            CoroutineScope scope = this.$reg;
            boolean zChanged = composer.changedInstance(scope);
            Context context = this.$context;
            boolean zChanged2 = zChanged | composer.changedInstance(context);
            String str2 = this.$protKey;
            boolean zChanged3 = zChanged2 | composer.changed(str2);
            Object objRememberedValue = composer.rememberedValue();
            MutableState errorState = this.$protName$delegate;
            EmptyMarker empty = RememberDefaults.empty;
            // The done action is rebuilt whenever the scope, the context or the key changes, and
            // also when nothing has been remembered yet.
            if (zChanged3 || objRememberedValue == empty) {
                ProtectionSettingsLambda onDone = new ProtectionSettingsLambda(scope, capacityState, errorState, this.$protVal, this.$protId$delegate, this.$minCapacity$delegate, this.$maxCapacity$delegate, this.$isValid$delegate, this.$errorMessage$delegate, context, str2);
                composer.updateRememberedValue(onDone);
                objRememberedValue = onDone;
            }
            SuspendFunction doneAction = (SuspendFunction) objRememberedValue;
            SpecLambdaHolder specLambdaHolder = new SpecLambdaHolder(doneAction, null, 62);
            Object onValueChange = composer.rememberedValue();
            // Unlike the done action, the value-change handler is built only once. It is not
            // rebuilt when the captured states change.
            if (onValueChange == empty) {
                onValueChange = new ValueChangeLambda(capacityState, errorState, 1);
                composer.updateRememberedValue(onValueChange);
            }
            AnimationSpecs.textField(value, (SuspendFunction) onValueChange, fillWidth, false, true, null, null, ComposeSupport.restartSpecA, ComposeSupport.restartSpecB, keyboardOptions, specLambdaHolder, null, isError, composer, 906166704, 6, 4312);
            Brush hintStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
            TextUtils2.text("输入范围：1000～20000 mAh", null, ((AppColors) composer.consume(colorSchemeKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            String errorText = (String) errorState.getValue();
            // Each branch opens a replaceable group under its own key and closes it with
            // end(false). This keeps the group structure the same whether or not an error is
            // shown.
            if (errorText == null) {
                composer.startReplaceableGroup(-827092802);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-827092801);
                Brush errorStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
                TextUtils2.text(errorText, null, ((AppColors) composer.consume(colorSchemeKey)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                composer.end(false);
            }
            // Closes the outer column node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
