package unnamed;

import android.content.Context;

/**
 * Compose content for the pairing section. A labeled field's title and hint follow the pairing
 * status. While the status is FoundStatus, a code-entry column follows it, and while it is
 * ErrorStatus2, an error column with a reset button follows it.
 */
public final class PairingScreenContent implements TripleFunction {
    public final boolean inPage;
    public final PairingStateHolder pairingState;
    public final Context context;
    public final boolean primaryOption;
    public final boolean secondaryOption;
    public final SettingsStore settingsStore;
    public final StateValue actionState;
    public final RetryAction retryAction;
    public final StateValue pairingCode;

    public PairingScreenContent(boolean inPage, PairingStateHolder pairingState, Context context, boolean primaryOption, boolean secondaryOption, SettingsStore settingsStore, StateValue actionState, RetryAction retryAction, StateValue pairingCode) {
        this.inPage = inPage;
        this.pairingState = pairingState;
        this.context = context;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.settingsStore = settingsStore;
        this.actionState = actionState;
        this.retryAction = retryAction;
        this.pairingCode = pairingCode;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        CompositionKey setModifier = NetworkHolder.setModifier;
        CompositionKey setCompositeKeyHash = NetworkHolder.setCompositeKeyHash;
        CompositionKey setLocalMap = NetworkHolder.setLocalMap;
        CompositionKey setMeasurePolicy = NetworkHolder.setMeasurePolicy;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        AlignmentSpec alignmentSpec = NetworkHolder.startAlignment;
        VerticalArrangement arrangement = Arrangements.top;
        // The body runs only when shouldExecute allows it. Otherwise the else branch skips the
        // whole group and keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            PairingStateHolder pairingStateHolder = this.pairingState;
            PairingStatus status = (PairingStatus) pairingStateHolder.getValue();
            // Title and hint follow the current pairing status.
            String title = status instanceof SuccessStatus ? "\u914d\u5bf9\u6210\u529f"
                    : status instanceof FoundStatus ? "\u5df2\u627e\u5230\u914d\u5bf9\u670d\u52a1"
                    : status instanceof DisconnectedStatus ? "\u6b63\u5728\u641c\u7d22\u914d\u5bf9\u670d\u52a1"
                    : "\u641c\u7d22\u914d\u5bf9\u670d\u52a1";
            PairingStatus status2 = (PairingStatus) pairingStateHolder.getValue();
            boolean searching = status2 instanceof DisconnectedStatus;
            boolean inPage = this.inPage;
            // The hint also depends on inPage, but only while the status is FoundStatus.
            String subtitle = searching ? "\u70b9\u51fb\u505c\u6b62\u641c\u7d22"
                    : status2 instanceof FoundStatus
                    ? inPage ? "\u8bf7\u5728\u5f53\u524d\u9875\u9762\u8f93\u5165\u914d\u5bf9\u7801"
                    : "\u53ef\u5728\u901a\u77e5\u6216\u9875\u9762\u8f93\u5165\u914d\u5bf9\u7801"
                    : status2 instanceof SuccessStatus ? "\u8bbe\u5907\u5df2\u914d\u5bf9" : "\u70b9\u51fb\u5f00\u59cb\u641c\u7d22";
            // The non-short-circuit | makes every changed call run, so each input is checked on
            // every pass. The search action is rebuilt if any of the five inputs differs.
            boolean stateChanged = composer.changed(pairingStateHolder);
            Context context = this.context;
            boolean contextChanged = stateChanged | composer.changedInstance(context);
            boolean primaryOption = this.primaryOption;
            boolean primaryChanged = contextChanged | composer.changedBoolean(primaryOption);
            boolean secondaryOption = this.secondaryOption;
            boolean secondaryChanged = primaryChanged | composer.changedBoolean(secondaryOption);
            SettingsStore settingsStore = this.settingsStore;
            boolean changed = secondaryChanged | composer.changedInstance(settingsStore);
            Object searchAction = composer.rememberedValue();
            Empty empty = ComposerSentinels.empty;
            if (changed || searchAction == empty) {
                searchAction = new PairingAction(context, primaryOption, secondaryOption, settingsStore, pairingStateHolder, actionState);
                composer.updateRememberedValue(searchAction);
            }
            // The sixth argument is true only when the status is none of Disconnected, Found or
            // Success.
            DialogComposables.ShowLabeledField(title, subtitle, (Action) searchAction, null, true,
                    !((PairingStatus) pairingStateHolder.getValue() instanceof DisconnectedStatus) && !((PairingStatus) pairingStateHolder.getValue() instanceof FoundStatus)
                    && !((PairingStatus) pairingStateHolder.getValue() instanceof SuccessStatus),
                    ComposableLambdas.composableLambda(942577172, new PairingStatusLambda(pairingStateHolder, 2), composer), null, composer, 1597440,
                    392);
            boolean found = (PairingStatus) pairingStateHolder.getValue() instanceof FoundStatus;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            StateValue pairingCode = this.pairingCode;
            ColorKey nodeFactory = NodeFactories.nodeFactory;
            // Each branch opens a replace group with its own key and ends it, so the group
            // structure matches whichever branch runs.
            if (found) {
                composer.startReplaceGroup(-46980364);
                DialogComposables.ShowDivider(null, false, composer, 0, 3);
                UIColor padded = Modifiers.padding(modifier, 16.0F);
                ColumnMeasurePolicy measurePolicy = MeasureUtil.columnPolicy(arrangement, alignmentSpec, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ProviderValue localMap = composer.currentLocalMap();
                UIColor materialized = CollectionMapFactoryUtil.colorFromColor(composer, padded);
                // Emit the column node, reusing it when not inserting.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, local map and key hash are set before finishUpdate, and the
                // modifier after it.
                ComposerSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposerSetter.set(setLocalMap, composer, localMap);
                ComposerSetter.set(setCompositeKeyHash, composer, hashCode);
                ComposerSetter.finishUpdate(composer);
                ComposerSetter.set(setModifier, composer, materialized);
                String prompt = inPage
                        ? "\u5df2\u627e\u5230\u914d\u5bf9\u670d\u52a1\uff0c\u8bf7\u5728\u6b64\u8f93\u5165\u914d\u5bf9\u7801\uff1a"
                        : "\u5df2\u627e\u5230\u914d\u5bf9\u670d\u52a1\uff0c\u8bf7\u8f93\u5165\u914d\u5bf9\u7801\uff1a";
                TextAppearance bodyStyle = ((Style) composer.consume(StyleKeys.typography)).bodyStyle;
                TextUtils2.text(prompt, null, ((Dimens) composer.consume(StyleKeys.colorScheme)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                        65530);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                String code = (String) pairingCode.getValue();
                InputOptions inputOptions = new InputOptions(0, 123);
                FillModifier fillWidth = SizeModifiers.fillWidth;
                UIColor fieldModifier = Modifiers.withRetryAction(fillWidth, retryAction);
                Object onCodeChange = composer.rememberedValue();
                // This is remembered once with no change keys, so it keeps the pairingCode state
                // it was first built with.
                if (onCodeChange == empty) {
                    onCodeChange = new AdbPortHandler(1, pairingCode);
                    composer.updateRememberedValue(onCodeChange);
                }
                TextFields.textField(code, (SuspendFunction) onCodeChange, fieldModifier, false, true, null, StreamUtils.defaults, null, null, inputOptions, null, null, false, composer, 12779568,
                        6, 15192);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                // Confirm is enabled only when the code has exactly 6 characters. For example,
                // "12345" disables it.
                boolean complete = ((String) pairingCode.getValue()).length() == 6;
                // This is rebuilt only when the state holder or context changes. pairingCode is
                // captured but is not a key.
                boolean confirmChanged = composer.changed(pairingStateHolder) | composer.changedInstance(context);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new ConfirmAction(context, pairingCode, pairingStateHolder, 17);
                    composer.updateRememberedValue(confirmAction);
                }
                Buttons.ButtonPair((Action) confirmAction, fillWidth, complete, false, null, null, "\u786e\u8ba4\u914d\u5bf9", null, composer, 12582960, 376);
                // end(true) closes the node opened by startReusableNode. end(false) closes the
                // replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-44642251);
                composer.end(false);
            }
            if ((PairingStatus) pairingStateHolder.getValue() instanceof ErrorStatus2) {
                composer.startReplaceGroup(-44444471);
                DialogComposables.ShowDivider(null, false, composer, 0, 3);
                UIColor padded = Modifiers.padding(modifier, 16.0F);
                ColumnMeasurePolicy measurePolicy = MeasureUtil.columnPolicy(arrangement, alignmentSpec, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ProviderValue localMap = composer.currentLocalMap();
                UIColor materialized = CollectionMapFactoryUtil.colorFromColor(composer, padded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposerSetter.set(setLocalMap, composer, localMap);
                ComposerSetter.set(setCompositeKeyHash, composer, hashCode);
                ComposerSetter.finishUpdate(composer);
                ComposerSetter.set(setModifier, composer, materialized);
                PairingStatus errorStatus = (PairingStatus) pairingStateHolder.getValue();
                TextUtils2.text(((ErrorStatus2) errorStatus).message, null, ((Dimens) composer.consume(StyleKeys.colorScheme)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Style) composer.consume(StyleKeys.typography)).bodyStyle, composer, 0, 0, 65530);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                ButtonSpacing spacing = MathUtils.defaultSpacing(0L, 0L, composer, 15);
                FillModifier fillWidth = SizeModifiers.fillWidth;
                // This is keyed on context and inPage. pairingCode is captured but is not a key.
                boolean resetChanged = composer.changedInstance(context) | composer.changedBoolean(inPage);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == empty) {
                    resetAction = new ResetKeyAction(context, inPage, pairingCode);
                    composer.updateRememberedValue(resetAction);
                }
                Buttons.ButtonPair((Action) resetAction, fillWidth, false, false, spacing, null,
                        "\u91cd\u7f6e\u914d\u5bf9\u5bc6\u94a5\u5e76\u91cd\u65b0\u641c\u7d22", null, composer, 12582960, 364);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-42864587);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
