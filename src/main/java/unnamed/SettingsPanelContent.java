/*
 * Renders the contents of several settings and about panels, choosing one of five bodies by a
 * fixed case number. Cases 0, 1, 3 and the default are column contents driven by a composer. They
 * build option rows for two modes, a list of labeled entries that each fire a numbered
 * SecretCodeAction, an introductory text with a nested panel, and the list of open-source
 * licenses. Case 2 instead receives two offset holders and an offset and forwards a position.
 * Every action is built around the same onChange callback, and case 3 nests a case 4 instance made
 * with that callback.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SettingsPanelContent implements Function3 {
    /**
     * Selects the body in invoke: values 0 to 3 have their own branches, and every other value,
     * including the 4 used by case 3, renders the license list.
     */
    public final int caseId;
    /**
     * Passed into every action object built here and called directly by case 2.
     */
    public final ActionCallback onChange;

    public SettingsPanelContent(ActionCallback onChange, int caseId) {
        this.caseId = caseId;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int caseId = this.caseId;
        DensityUnit modifierBase = DensityUnit.INSTANCE;
        EmptyMarker empty = Empty.EMPTY;
        UnitObject unit = UnitObject.INSTANCE;
        ActionCallback callback = this.onChange;

        switch (caseId) {
            case 0: {
                ColumnScope scope = (ColumnScope) var1;
                Composer composer = (Composer) var2;
                // Unboxing var3 means a null dirty value throws NullPointerException.
                int dirty = (Integer) var3;
                scope.getClass();
                // The second argument is (dirty & 17) != 16, so dirty = 16 gives false, while
                // dirty = 17 or 0 gives true.
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // Column node holding one option per mode
                    LayoutResult measurePolicy = MeasureUtil.measurePolicy(BrushFactory.defaultArrangement, NetworkHolder.defaultAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap localMap = composer.currentLocalMap();
                    Modifier modifier = ComposedModifier.materialize(composer, modifierBase);
                    ProvidableHolder.INSTANCE.getClass();
                    // The node must be created or reused before the setters below run, because
                    // they apply to the current node; createNode is used only while the composer
                    // is inserting, useNode otherwise.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetter.set(NetworkHolder.setMeasurePolicy, composer, measurePolicy);
                    ComposerSetter.set(NetworkHolder.setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    ComposerSetter.set(NetworkHolder.setCompositeKeyHash, composer, keyHashBoxed);
                    ComposerSetter.update(composer);
                    ComposerSetter.set(NetworkHolder.setModifier, composer, modifier);
                    // A replace group brackets the option loop; endGroup(false) below closes it,
                    // and endGroup(true) then closes the node.
                    composer.startReplaceGroup(1880866663);
                    // Two entries, NEW then LEGACY, give two option rows in that order.
                    List<ResultCallback> modes = (List<ResultCallback>) CollectionUtils.listOf(new ResultCallback[]{ResultCallback.NEW, ResultCallback.LEGACY});
                    Iterator<ResultCallback> iterator = modes.iterator();

                    while (iterator.hasNext()) {
                        ResultCallback mode = iterator.next();
                        String label = mode.label;
                        // The non-short-circuit | makes both checks run every time, so the
                        // composer compares both the callback and the mode's ordinal even when the
                        // first already differs.
                        boolean changed = composer.changed(callback) | composer.changedInt(mode.ordinal());
                        Object action = composer.rememberedValue();
                        // The action is rebuilt only when the callback or mode changed or nothing
                        // is stored yet; otherwise the row gets the same remembered instance
                        // across recompositions.
                        if (changed || action == empty) {
                            action = new ActionTask(4, callback, mode);
                            composer.updateRememberedValue(action);
                        }

                        AppUiHelpers.optionItem(label, null, null, (Action) action, false, null, null, 0, 0.0F, null, 0.0F, StreamUtils.DEFAULT, composer, 100663296, 48, 1782);
                    }

                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    // When skipped, the node and its options keep their last composed state.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) var1;
                Composer composer = (Composer) var2;
                int dirty = (Integer) var3;
                scope.getClass();
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // Each of the nine entries repeats this read, compare and store pattern with
                    // its own SecretCodeAction; the second constructor argument differs per entry
                    // (9, 10, 11, then 3 through 8) and is passed through unchanged.
                    boolean changed = composer.changed(callback);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 9);
                        composer.updateRememberedValue(action);
                    }

                    // The entry's title and description strings are passed as is, together with
                    // the remembered action; the remaining arguments are the same for every entry.
                    DialogComposables.ShowLabeledField("网络设置", "用于控制是否显示5G开关", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    // Dividers sit between consecutive entries, so the last entry below has none
                    // after it.
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 10);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("视频彩铃", "关闭打电话出现的视频彩铃广告", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 11);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("日志信息采集", "右上角设置，录屏配置可以调节录屏的画质。", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 3);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("高刷固定", "被和谐了，部分机型可用。", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 4);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("快捷查看iemi", "出现序列号", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 5);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("设备信息", "顾名思义，设备信息", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 6);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("版本测试", "版本测试，带一些产品信息", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 7);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("工程菜单", "工程菜单", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 8);
                        composer.updateRememberedValue(action);
                    }

                    DialogComposables.ShowLabeledField("手机温度查看", "快速查看手机温度", (Action) action, null, false, true, null, null, composer, 196662, 472);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                // The casts are fixed, so anything other than two OffsetHolder values and an
                // OffsetValue fails with ClassCastException before the callback runs.
                OffsetHolder previous = (OffsetHolder) var1;
                OffsetHolder current = (OffsetHolder) var2;
                OffsetValue offset = (OffsetValue) var3;
                // Forward the current pointer position as an offset
                long position = current.position;
                callback.invoke(new OffsetValue(position));
                return unit;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) var1;
                Composer composer = (Composer) var2;
                int dirty = (Integer) var3;
                scope.getClass();
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // Style and text colour come from composition locals read through consume, so
                    // the text follows whatever theme values the surrounding tree provides.
                    TextStyle style = ((ThemeColors) composer.consume(StyleKeys.themeColors)).bodyStyle;
                    long color = ((Dimens) composer.consume(StyleKeys.dimens)).textColor;
                    TextUtils2.text("示例应用的开发离不开开源社区的支持。本项目引用或集成了以下开源项目的代码，在此向所有开源项目的原作者与维护者致以诚挚的感谢。", CollectionUtils.padding(CollectionUtils.paddingSymmetric(modifierBase, 8.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 12.0F, 5), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
                    // The license list itself is rendered by case 4 of this class
                    DialogComposables.ShowIconBox(null, AppUiHelpers.rememberLambda(332703193, new SettingsPanelContent(callback, 4), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) var1;
                Composer composer = (Composer) var2;
                int dirty = (Integer) var3;
                scope.getClass();
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // Counts entries by hand because the license collection is walked with an
                    // iterator.
                    int nextIndex = 0;
                    Iterator iterator = OpenSourceLicenses.licenses.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int index = nextIndex++;
                        // An index below zero can only come from int overflow of nextIndex after
                        // Integer.MAX_VALUE entries; that case is reported through
                        // throwIndexOverflow.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }

                        LicenseEntry license = (LicenseEntry) item;
                        // Divider before every entry except the first
                        if (index > 0) {
                            // The two branches open groups with different keys, so the composer
                            // can tell a row with a leading divider from one without; each group
                            // is closed right after, which leaves the row itself outside it.
                            composer.startReplaceGroup(-556347562);
                            DialogComposables.ShowDivider(null, false, composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(-66887938);
                        }

                        composer.endGroup(false);
                        String title = license.title;
                        String summary = license.summary;
                        // changedInstance compares the license by reference, so a new but equal
                        // LicenseEntry still rebuilds the action; | keeps both checks running.
                        boolean changed = composer.changed(callback) | composer.changedInstance(license);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // The click action captures both the callback and this row's license;
                            // for example, the third row's action holds the third entry of the
                            // list.
                            action = new TaskRunnable(2, callback, license);
                            composer.updateRememberedValue(action);
                        }

                        DialogComposables.ShowLabeledField(title, summary, (Action) action, null, false, true, null, null, composer, 196608, 472);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
