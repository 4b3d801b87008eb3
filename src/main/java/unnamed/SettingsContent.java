/*
 * Composable content for an advanced-features settings card. It lays out a row of two feature
 * cards with equal weight, a muted description, two switch rows and an action row, separated by
 * dividers. Each control reads its on state from a preference holder and its enabled state from an
 * ObservableValue. Each click handler is remembered in the composer and rebuilt only when the
 * inputs it captures change.
 */
package unnamed;

import android.content.Context;

import com.lorvevia.app.R;

public final class SettingsContent implements TripleFunction {
    public final Callback appState;
    public final TaskScope scope;
    public final Context context;
    public final AdvancedFeaturesViewModel settings;
    /**
     * These preference holders are read through AdvancedFeatures helpers or through PropertyRef
     * entries to decide each control's on state.
     */
    public final MultiRoleHolder touchBoostPref;
    public final MultiRoleHolder directChargePref;
    public final Action scenePrefs;
    public final Action sceneLinks;
    public final MultiRoleHolder monsterPref;
    public final MultiRoleHolder boostPref;
    /**
     * monsterState, boostState, touchBoostState and directChargeState supply the enabled flags,
     * while chargeState is only handed to the boost action.
     */
    public final ObservableValue monsterState;
    public final ObservableValue boostState;
    public final ObservableValue chargeState;
    public final ObservableValue touchBoostState;
    public final ObservableValue directChargeState;

    public SettingsContent(
            Callback appState,
            TaskScope scope,
            Context context,
            AdvancedFeaturesViewModel settings,
            MultiRoleHolder touchBoostPref,
            MultiRoleHolder directChargePref,
            Action scenePrefs,
            Action sceneLinks,
            MultiRoleHolder monsterPref,
            MultiRoleHolder boostPref,
            ObservableValue monsterState,
            ObservableValue boostState,
            ObservableValue chargeState,
            ObservableValue touchBoostState,
            ObservableValue directChargeState) {
        this.appState = appState;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.touchBoostPref = touchBoostPref;
        this.directChargePref = directChargePref;
        this.scenePrefs = scenePrefs;
        this.sceneLinks = sceneLinks;
        this.monsterPref = monsterPref;
        this.boostPref = boostPref;
        this.monsterState = monsterState;
        this.boostState = boostState;
        this.chargeState = chargeState;
        this.touchBoostState = touchBoostState;
        this.directChargeState = directChargeState;
    }

    @Override
    public final Object invoke(Object modifier1, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) modifier1;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        contentScope.getClass();

        // Bits 0 and 4 of changed drive shouldExecute. For example, changed = 16 gives 0 and
        // false, and changed = 17 gives 1 and true. When shouldExecute returns false, the whole
        // card is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fill = SizeModifiers.fillWidth;
            // The row fills the width, is padded by 16, and spaces its children 12 apart.
            UiModifier modifier2 = PaddingModifiers.padding(fill, 16.0f);
            RowPolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                    new SpacedArrangement(12.0f, true, new HorizontalAlign(4)), LayoutConstants.verticalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier modifier3 = ModifierFactory.materialize(composer, modifier2);
            composer.startNode();

            // A new node is created while the composer is inserting. On recomposition the existing
            // node is reused, and the setters below write the measure policy, locals, key hash and
            // modifier onto it.
            if (composer.inserting) {
                composer.createNode(NodeFactory.DEFAULT);
            } else {
                composer.useNode();
            }

            ComposerSetter.update(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
            ComposerSetter.update(LayoutConstants.setLocals, composer, locals);
            ComposerSetter.update(LayoutConstants.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposerSetter.markUpdated(composer);
            ComposerSetter.update(LayoutConstants.setModifier, composer, modifier3);

            boolean isSelected = AdvancedFeatures.isMonsterModeOn(monsterPref);
            boolean isEnabled = (Boolean) monsterState.getValue();
            if (!(1.0f > 0.0f)) {
                ValueValidator.reportInvalid("invalid weight; must be greater than zero");
            }
            // Both cards get weight 1.0, so they share the row's width equally after spacing.
            WeightModifier weightModifier1 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // The monster action is rebuilt when appState changes as an instance or when
            // monsterPref, scope, context, settings or boostPref changes. It is also built when
            // its slot still holds EmptyMarker.EMPTY on the first composition.
            boolean invalidateAppState = composer.changedInstance(appState) | composer.changed(monsterPref);
            boolean invalidateScope = invalidateAppState | composer.changed(scope);
            boolean invalidateContext = invalidateScope | composer.changed(context);
            boolean invalidateSettings = invalidateContext | composer.changed(settings);
            boolean invalidateBoost = invalidateSettings | composer.changed(boostPref);
            // Remembered slots are read in call order. The five remember blocks must therefore
            // stay in this order and run unconditionally, or later reads would get the wrong
            // object.
            Object rememberedValue = composer.rememberedValue();
            if (invalidateBoost || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new MonsterToggleAction(appState, monsterState, boostState, scope, context, monsterPref, settings, boostPref);
                composer.updateRememberedValue(rememberedValue);
            }
            // The card's selected state comes from the preference, and its enabled state comes
            // from monsterState.
            AdvancedFeatures.featureCard("Monster+", R.drawable.ic_status_monster1, isSelected, isEnabled, (Action) rememberedValue, weightModifier1, composer, 6);

            boolean isSelected2 = AdvancedFeatures.isBoostModeOn(boostPref);
            boolean isEnabled2 = (Boolean) boostState.getValue();
            if (!(1.0f > 0.0f)) {
                ValueValidator.reportInvalid("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier2 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // This rebuild check covers the same inputs as the monster action's check, listed in a
            // different order.
            boolean invalidateBoostState = composer.changedInstance(appState) | composer.changed(boostPref) | composer.changed(monsterPref)
                    | composer.changed(scope) | composer.changed(context) | composer.changed(settings);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalidateBoostState || rememberedValue2 == EmptyMarker.EMPTY) {
                rememberedValue2 = new BoostAction(appState, monsterState, boostState, scope, context, boostPref, monsterPref, chargeState, settings);
                composer.updateRememberedValue(rememberedValue2);
            }
            AdvancedFeatures.featureCard("BOOST+", R.drawable.ic_status_monster_ultra, isSelected2, isEnabled2, (Action) rememberedValue2, weightModifier2, composer, 6);

            // Closes the row, so the description, switches and action row that follow are emitted
            // outside it.
            composer.endReplaceableGroup(true);
            TextStyleSpec textStyle = ((TextStyles) composer.consume(StyleKeys.localTextStyles)).bodyStyle;
            long color = ((ColorPalette) composer.consume(StyleKeys.localColors)).mutedColor;
            // The description uses the body text style and the muted colour, with padding of 16
            // horizontally and 4 vertically.
            TextComposable.text("增强游戏性能，经过测试建议iQOO用户使用M+，vivo用户使用B+，在游戏内通过小窗或者控制中心开启最佳，不会显示状态栏图标。", PaddingModifiers.paddingXY(fill, 16.0f, 4.0f), color, 0L, null, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65016);
            SettingsComposables.divider(null, false, composer, 0, 3);

            // Touch boost reads entry 3 and direct charging reads entry 2 of
            // AdvancedFeatures.properties, so these indices must follow the order of that array.
            PropertyRef[] properties = AdvancedFeatures.properties;
            PropertyRef property1 = properties[3];
            boolean touchBoostOn = (Boolean) touchBoostPref.read(property1);
            boolean touchBoostEnabled = (Boolean) touchBoostState.getValue();
            // Each switch action is rebuilt when appState, scope, context, settings or its own
            // preference holder changes.
            boolean invalidateAppState3 = composer.changedInstance(appState) | composer.changed(scope) | composer.changed(context) | composer.changed(settings) | composer.changed(touchBoostPref);
            Object rememberedValue3 = composer.rememberedValue();
            if (invalidateAppState3 || rememberedValue3 == EmptyMarker.EMPTY) {
                rememberedValue3 = new SwitchToggleAction(appState, scope, context, settings, touchBoostPref, touchBoostState, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            SettingsComposables.switchRow("触控拉满", "更高、更快的触控", touchBoostOn, (Callback) rememberedValue3, null, true, touchBoostEnabled, composer, 196662, 144);
            SettingsComposables.divider(null, false, composer, 0, 3);

            PropertyRef property2 = properties[2];
            boolean directChargeOn = (Boolean) directChargePref.read(property2);
            boolean directChargeEnabled = (Boolean) directChargeState.getValue();
            boolean invalidateAppState4 = composer.changedInstance(appState) | composer.changed(scope) | composer.changed(context) | composer.changed(settings) | composer.changed(directChargePref);
            Object rememberedValue4 = composer.rememberedValue();
            if (invalidateAppState4 || rememberedValue4 == EmptyMarker.EMPTY) {
                // The two SwitchToggleActions differ only in their holder, their state and the
                // final argument, which is 0 or 1.
                rememberedValue4 = new SwitchToggleAction(appState, scope, context, settings, directChargePref, directChargeState, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            SettingsComposables.switchRow("强开直驱供电", "系统用小电流充电，减少发热，提升游戏体验，该功能代码来自张三", directChargeOn, (Callback) rememberedValue4, null, true, directChargeEnabled, composer, 196662, 144);
            SettingsComposables.divider(null, false, composer, 0, 3);

            // The scene action depends on appState, scope and context, plus instance changes of
            // scenePrefs and sceneLinks. settings is not captured.
            boolean invalidateAppState5 = composer.changedInstance(appState) | composer.changed(scope) | composer.changed(context);
            Action var10 = scenePrefs;
            boolean invalidateScenePrefs = invalidateAppState5 | composer.changedInstance(var10);
            var10 = sceneLinks;
            boolean invalidateSceneLinks = invalidateScenePrefs | composer.changedInstance(var10);
            Object rememberedValue5 = composer.rememberedValue();
            if (invalidateSceneLinks || rememberedValue5 == EmptyMarker.EMPTY) {
                rememberedValue5 = new SceneActivationAction(appState, scope, context, scenePrefs, sceneLinks);
                composer.updateRememberedValue(rememberedValue5);
            }
            SettingsComposables.actionRow("激活Scene", "如果出现激活后依旧无法使用的问题请更换Scene的版本", (Action) rememberedValue5, null, true, true, null, null, composer, 221238, 456);
        } else {
            // Skipping jumps to the end of the group, so none of the remembered actions is rebuilt
            // on this pass.
            composer.skipToGroupEnd();
        }

        return UnitObject.INSTANCE;
    }
}
