/*
 * A Compose content lambda for a pairing section driven by pairingState. It chooses a title and
 * hint for the current state and shows a header row whose click action is remembered until its
 * inputs change. In the Found state it adds a padded column with a prompt, a code field bound to
 * pairingCode and a confirm button that is enabled only at six characters. In the Error state it
 * adds a column with the error message and a reset button. Each optional block sits in its own
 * replace group, with an empty group in the other branch, so the composer's groups keep matching
 * when the state switches.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.focus.FocusRequester;
import android.content.Context;

public final class PairingScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks between the two variants of the hint and prompt strings, and is passed to
     * ResetKeyAction.
     */
    public final boolean inPage;
    /**
     * Read through getValue several times in each composition; each branch tests the value it
     * reads at that point.
     */
    public final State pairingState;
    public final Context context;
    public final boolean primaryOption;
    public final boolean secondaryOption;
    public final ManagedActivityResultLauncher settingsStore;
    public final MutableState actionState;
    /**
     * Attached to the code field through focusRequester, so focus can be moved to the field.
     */
    public final FocusRequester retryAction;
    /**
     * Holds the typed code: the field's change handler writes it, and its length gates the confirm
     * button.
     */
    public final MutableState pairingCode;

    public PairingScreenContent(boolean inPage, State pairingState, Context context, boolean primaryOption, boolean secondaryOption, ManagedActivityResultLauncher settingsStore, MutableState actionState, FocusRequester retryAction, MutableState pairingCode) {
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
        // These four setter keys are applied in this order to each emitted column node, after
        // createNode or useNode.
        Object setModifier = LayoutConstants.SET_MODIFIER;
        Object setCompositeKeyHash = LayoutConstants.SET_KEY_HASH;
        Object setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Start alignment and top arrangement build the column measure policy in both optional
        // blocks.
        Alignment.Horizontal alignmentSpec = Alignment.Companion.getStart();
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        // For example, with changedArg 16, 16 & 0x11 is 16, so the first argument is false. When
        // shouldExecute returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            State pairingStateHolder = this.pairingState;
            AdbPairingState status = (AdbPairingState) pairingStateHolder.getValue();
            // Title and hint follow the current pairing status.
            String title = status instanceof AdbPairingState.Success ? "\u914d\u5bf9\u6210\u529f"
                    : status instanceof AdbPairingState.Found ? "\u5df2\u627e\u5230\u914d\u5bf9\u670d\u52a1"
                    : status instanceof AdbPairingState.Disconnected ? "\u6b63\u5728\u641c\u7d22\u914d\u5bf9\u670d\u52a1"
                    : "\u641c\u7d22\u914d\u5bf9\u670d\u52a1";
            AdbPairingState status2 = (AdbPairingState) pairingStateHolder.getValue();
            boolean searching = status2 instanceof AdbPairingState.Disconnected;
            boolean inPage = this.inPage;
            // Disconnected counts as searching. Found chooses between two hints by inPage, Success
            // has its own hint, and any other state gets the last one.
            String subtitle = searching ? "\u70b9\u51fb\u505c\u6b62\u641c\u7d22"
                    : status2 instanceof AdbPairingState.Found
                    ? inPage ? "\u8bf7\u5728\u5f53\u524d\u9875\u9762\u8f93\u5165\u914d\u5bf9\u7801"
                    : "\u53ef\u5728\u901a\u77e5\u6216\u9875\u9762\u8f93\u5165\u914d\u5bf9\u7801"
                    : status2 instanceof AdbPairingState.Success ? "\u8bbe\u5907\u5df2\u914d\u5bf9" : "\u70b9\u51fb\u5f00\u59cb\u641c\u7d22";
            // The changed results are combined with `|` rather than `||`, so every check runs and
            // records its value. The header action is rebuilt when pairingState, context, either
            // option or settingsStore changes, or when the remembered slot still holds `empty`.
            boolean stateChanged = composer.changed(pairingStateHolder);
            Context context = this.context;
            boolean contextChanged = stateChanged | composer.changedInstance(context);
            boolean primaryOption = this.primaryOption;
            boolean primaryChanged = contextChanged | composer.changed(primaryOption);
            boolean secondaryOption = this.secondaryOption;
            boolean secondaryChanged = primaryChanged | composer.changed(secondaryOption);
            ManagedActivityResultLauncher settingsStore = this.settingsStore;
            boolean changed = secondaryChanged | composer.changedInstance(settingsStore);
            Object searchAction = composer.rememberedValue();
            Object empty = rz.a;
            if (changed || searchAction == empty) {
                searchAction = new PairingAction(context, primaryOption, secondaryOption, settingsStore, pairingStateHolder, actionState);
                composer.updateRememberedValue(searchAction);
            }
            // The sixth argument is true only for states other than Disconnected, Found and
            // Success, such as Error.
            SectionHeaderComposable.ShowLabeledField(title, subtitle, (Action) searchAction, null, true,
                    !((AdbPairingState) pairingStateHolder.getValue() instanceof AdbPairingState.Disconnected) && !((AdbPairingState) pairingStateHolder.getValue() instanceof AdbPairingState.Found)
                    && !((AdbPairingState) pairingStateHolder.getValue() instanceof AdbPairingState.Success),
                    null, null, composer, 1597440,
                    392);
            boolean found = (AdbPairingState) pairingStateHolder.getValue() instanceof AdbPairingState.Found;
            Modifier modifier = EmptyModifier.INSTANCE;
            MutableState pairingCode = this.pairingCode;
            kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            // The Found branch and the empty else branch use different group keys, so switching
            // into or out of Found replaces the group instead of reusing its slots.
            if (found) {
                composer.startReplaceGroup(-46980364);
                SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                Modifier padded = PageKit.padding(modifier, 16.0F, 16.0F);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignmentSpec, composer, 0);
                // The composite key hash is folded from long to int with Long.hashCode before it
                // is stored on the node.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                // Emit the column node, reusing it when not inserting.
                composer.startReusableNode();
                // A node is created only while inserting; on recomposition the existing node is
                // reused, and the setters that follow update it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposerSetter.set(setLocalMap, composer, localMap);
                ComposerSetter.set(setCompositeKeyHash, composer, hashCode);
                ComposerSetter.set(setModifier, composer, materialized);
                String prompt = inPage
                        ? "\u5df2\u627e\u5230\u914d\u5bf9\u670d\u52a1\uff0c\u8bf7\u5728\u6b64\u8f93\u5165\u914d\u5bf9\u7801\uff1a"
                        : "\u5df2\u627e\u5230\u914d\u5bf9\u670d\u52a1\uff0c\u8bf7\u8f93\u5165\u914d\u5bf9\u7801\uff1a";
                Object bodyStyle = null;
                PageKit.text(prompt, null, composer.consume(StyleKeys.COLORS).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                        65530);
                o40.h(composer, ro2.b(modifier, 8.0F));
                String code = (String) pairingCode.getValue();
                Object inputOptions = null;
                Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                Modifier fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(fillWidth, retryAction);
                // This handler has no change checks, so it is built only when the slot holds
                // `empty` and is then kept for the life of the group.
                Object onCodeChange = composer.rememberedValue();
                if (onCodeChange == empty) {
                    onCodeChange = new AdbPortHandler(1, pairingCode);
                    composer.updateRememberedValue(onCodeChange);
                }
                WifiKit.numberField(code, (kotlin.jvm.functions.Function1) onCodeChange, fieldModifier, "6\u4f4d\u914d\u5bf9\u7801", composer, 0);
                o40.h(composer, ro2.b(modifier, 12.0F));
                // The button is enabled only when the code has exactly six characters; "12345"
                // leaves it disabled. The check counts characters, not digits.
                boolean complete = ((String) pairingCode.getValue()).length() == 6;
                // ConfirmAction is rebuilt when pairingState or context changes, or when the slot
                // holds `empty`.
                boolean confirmChanged = composer.changed(pairingStateHolder) | composer.changedInstance(context);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new ConfirmAction(context, pairingCode, pairingStateHolder, 17);
                    composer.updateRememberedValue(confirmAction);
                }
                WifiKit.button((Action) confirmAction, fillWidth, complete, "\u786e\u8ba4\u914d\u5bf9", composer, 0);
                // endNode closes the column opened by startReusableNode and must come before
                // endReplaceGroup to keep the composer's nesting balanced.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-44642251);
                composer.endReplaceGroup();
            }
            // Checked separately from Found, so the Error block has its own group keys.
            if ((AdbPairingState) pairingStateHolder.getValue() instanceof AdbPairingState.Error) {
                composer.startReplaceGroup(-44444471);
                SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                Modifier padded = PageKit.padding(modifier, 16.0F, 16.0F);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignmentSpec, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposerSetter.set(setLocalMap, composer, localMap);
                ComposerSetter.set(setCompositeKeyHash, composer, hashCode);
                ComposerSetter.set(setModifier, composer, materialized);
                AdbPairingState errorStatus = (AdbPairingState) pairingStateHolder.getValue();
                // The state is read again and cast to Error here; its message is drawn in the
                // theme's errorColor.
                PageKit.text(((AdbPairingState.Error) errorStatus).getMessage(), null, composer.consume(StyleKeys.COLORS).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 65530);
                o40.h(composer, ro2.b(modifier, 10.0F));
                Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                // ResetKeyAction is rebuilt when context or inPage changes, or when the slot holds
                // `empty`.
                boolean resetChanged = composer.changedInstance(context) | composer.changed(inPage);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == empty) {
                    resetAction = new ResetKeyAction(context, inPage, pairingCode);
                    composer.updateRememberedValue(resetAction);
                }
                WifiKit.button((Action) resetAction, fillWidth, true,
                        "\u91cd\u7f6e\u914d\u5bf9\u5bc6\u94a5\u5e76\u91cd\u65b0\u641c\u7d22", composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-42864587);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves everything emitted in the previous composition in place.
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
