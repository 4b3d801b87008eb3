/*
 * Acts as one three-argument callback whose branch is picked by kick, with captured holding the
 * one object that branch needs, cast to the type it expects. Most branches treat the second
 * argument as a composer and emit UI through it with a remember pattern: read a stored value,
 * rebuild it only when an input changed or the empty marker comes back, then store it. Other
 * branches forward an error, cancel or close a held object, or apply a text selection. The result
 * depends on the branch: the unit object, a remembered element, a Boolean, or a modifier.
 */
package unnamed;

import com.lorvevia.app.ui.notification.NotificationViewModel;

public final class BlockLambda implements TriFunction {
  /**
   * Selects the branch in invoke; each value from 0 to 10 has its own case, and any other value
   * goes to the default branch, which reads captured as a LoadResult.
   */
  public final int kick;
  /**
   * Its required type depends on kick, so a mismatched pair fails with a ClassCastException in
   * invoke; case 4 does not read it.
   */
  public final Object captured;

  public BlockLambda(int i, Object state) {
    kick = i;
    captured = state;
  }

  public BlockLambda(int i, Object state, Object currentPage) {
    kick = i;
    captured = state;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2, Object obj3) {
        // Locals shared by several branches: the factory passed to createNode, the base modifier
        // that chains start from, the marker rememberedValue returns when nothing is stored, and
        // the unit result.
        ColorKey nodeFactory = LayoutNodes.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = Remembered.EMPTY;
        // Only case 3 changes or returns this flag.
        boolean handled = true;
        UnitObject unit = UnitObject.INSTANCE;
        switch (this.kick) {
            case 2: {
                // obj1 must be a Throwable; the other two arguments are ignored.
                ErrorCallback errorCallback = (ErrorCallback) captured;
                errorCallback.invoke((Throwable) obj1);
                return unit;
            }
            case 4: {
                ColorConstants composer = (ColorConstants) obj2;
                // Two groups are opened with fixed keys, and each is closed by an endGroup(false)
                // below (the inner one right away), so opens and closes stay balanced.
                composer.startReplaceableGroup(-353972293);
                composer.startReplaceableGroup(1257603829);
                FeatureGuardian key = FeatureGuardian.INSTANCE_KEY;
                composer.endGroup(false);
                // The element is rebuilt when the key is reported changed or nothing is stored
                // yet; otherwise the stored instance is returned.
                boolean changed = composer.changed(key);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PointerHandlerElement();
                    composer.updateRememberedValue(remembered);
                }
                PointerHandlerElement element = (PointerHandlerElement) remembered;
                composer.endGroup(false);
                return element;
            }
            case 6: {
                Helpers helpers = (Helpers) captured;
                // The holder's field behind UPDATER is cleared to null before cancel(null) is
                // called on the same holder.
                Helpers.UPDATER.set(helpers, null);
                helpers.cancel(null);
                return unit;
            }
            case 1: {
                ReportData report = (ReportData) captured;
                ColorConstants composer = (ColorConstants) obj2;
                int flags = (Integer) obj3;
                // Content is emitted only when shouldSkip returns true, otherwise the group is
                // skipped to its end. The second argument is false only when bit 4 is set and bit
                // 0 is clear: flags 16 gives (16 & 0x11) == 16, so it is false; flags 17 gives
                // true.
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    // The node's modifier is the empty modifier passed through sizeIn with 0 and
                    // 320, then combined with the composer's current modifier.
                    Modifier2 scrollModifier = BrushFactory.applyModifier(SizeModifiers.sizeIn(emptyModifier, 0.0F, 320.0F, 1),
                            BrushFactory.currentModifier(composer));
                    // The measure policy, composition locals, hash of the composition id and
                    // materialized modifier are computed before the node is begun, then written
                    // onto it by the setters below.
                    ColumnPolicy policy = MeasureUtil.measure(BrushFactory.DEFAULT, NetworkHolder.DEFAULT_ALIGNMENT, composer, 0);
                    int hash = Long.hashCode(composer.compositionId);
                    LocalsMap locals = composer.getCompositionLocals();
                    Modifier2 materialized = ModifierOps.materialize(composer, scrollModifier);
                    composer.beginGroup();
                    // A new node is created while inserting; otherwise the node already at this
                    // position is reused. Either way, endGroup(true) below must close this group.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(NetworkHolder.SET_MEASURE_POLICY, composer, policy);
                    ComposerSetter.set(NetworkHolder.SET_LOCALS, composer, locals);
                    Integer hashValue = hash;
                    ComposerSetter.set(NetworkHolder.SET_HASH, composer, hashValue);
                    // reconcile runs between writing the hash and writing the modifier, the same
                    // order used for case 0's outer node.
                    ComposerSetter.reconcile(composer);
                    ComposerSetter.set(NetworkHolder.SET_MODIFIER, composer, materialized);
                    String title = report.title;
                    // Title and message both take textColor from the palette consumed from
                    // ThemeLocals.COLORS, and a 16-unit spacer follows each.
                    LocalKey colors = ThemeLocals.COLORS;
                    TextUtils2.Text(title, null, ((ColorPalette) composer.consume(colors)).textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    Spacers.place(composer, SizeModifiers.sized(emptyModifier, 16.0F));
                    TextUtils2.Text(report.message, null, ((ColorPalette) composer.consume(colors)).textColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    Spacers.place(composer, SizeModifiers.sized(emptyModifier, 16.0F));
                    // The trailing content is a content block keyed 1081964890 that wraps a
                    // ContextChainSwitch of kind 2 over the same report.
                    SelectorHolder.select(null, ComposeUtils.contentBlock(1081964890, new ContextChainSwitch(2, report), composer),
                            composer, 48);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SelectionState selection = (SelectionState) captured;
                // obj1 and obj2 are the new selection start and end; obj3 set to true suppresses
                // the callbacks and the toolbar.
                int start = (Integer) obj1;
                int end = (Integer) obj2;
                boolean silent = (Boolean) obj3;
                // Unless silent, both ends are reported to selectionCallback, start first.
                if (!silent) {
                    selection.selectionCallback.onChanged(start);
                }
                if (!silent) {
                    selection.selectionCallback.onChanged(end);
                }
                if (selection.selectionEnabled) {
                    // The current selection is packed into one long, with start in the high 32
                    // bits and end in the low 32. For start 2 and end 5 the range is (2L << 32) |
                    // 5, which matches, so nothing is updated and false is returned.
                    long range = selection.textValue.selectionRange;
                    int limit = TextRangeDefaults.LIMIT;
                    if (start != (int) (range >> 32) || end != (int) (range & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // A range is applied only when both ends lie between 0 and the text
                        // length; for a 10-character text, end 11 hides the handles and returns
                        // false.
                        if (min >= 0 && Math.max(start, end) <= selection.textValue.content.text.length()) {
                            // A non-empty, non-silent selection shows the toolbar; a collapsed or
                            // silent one hides the handles and sets their state to None instead.
                            if (!silent && start != end) {
                                selection.manager.updateToolbar(true);
                            } else {
                                ClipboardViewModel manager = selection.manager;
                                manager.setHandlesVisible(false);
                                manager.setHandleState(none);
                            }
                            // The listener receives a new SelectionMode with the same content and
                            // the range packed by RangeMath.pack; handled stays true.
                            selection.valueBuilder.selectorListener.invoke(
                                    new SelectionMode(selection.textValue.content, RangeMath.pack(start, end), null));
                        } else {
                            ClipboardViewModel manager = selection.manager;
                            manager.setHandlesVisible(false);
                            manager.setHandleState(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Boxed into a Boolean as the callback's Object result.
                return handled;
            }
            case 5: {
                LicenseInfo licenseInfo = (LicenseInfo) captured;
                ColorConstants composer = (ColorConstants) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    // The action is keyed on the LicenseInfo instance, so a new FeatureToggleTask
                    // of kind 24 is built only when that instance changes.
                    boolean changed = composer.changedInstance(licenseInfo);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new FeatureToggleTask(licenseInfo, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    // Title and subtitle are fixed literals; the remembered task is passed as the
                    // field's action.
                    DialogComposables.ShowLabeledField("引用", "查看本应用使用的开源组件及许可证", (Action) remembered, null,
                            false, true, null, null, composer, 196662, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                NotificationViewModel notificationViewModel = (NotificationViewModel) captured;
                ColorConstants composer = (ColorConstants) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    // Same pattern as case 5, keyed on the view model and building an
                    // ActionDispatcher of kind 29.
                    boolean changed = composer.changedInstance(notificationViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ActionDispatcher(29, notificationViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    DialogComposables.ShowLabeledField("暂无通知", "当前没有可管理的通知，点击重新加载", (Action) remembered, null,
                            false, true, null, null, composer, 196662, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                IntState intState = (IntState) captured;
                ColorConstants composer = (ColorConstants) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    // Two nested nodes share this arrangement and alignment: an outer one on the
                    // empty modifier that holds a divider, and an inner one padded by 16 that
                    // holds the text field.
                    ArrangementSpec arrangement = BrushFactory.DEFAULT;
                    AlignmentSpec alignment = NetworkHolder.DEFAULT_ALIGNMENT;
                    ColumnPolicy outerPolicy = MeasureUtil.measure(arrangement, alignment, composer, 0);
                    int outerHash = Long.hashCode(composer.compositionId);
                    LocalsMap outerLocals = composer.getCompositionLocals();
                    Modifier2 outerModifier = ModifierOps.materialize(composer, emptyModifier);
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SwitchFunction setPolicy = NetworkHolder.SET_MEASURE_POLICY;
                    ComposerSetter.set(setPolicy, composer, outerPolicy);
                    SwitchFunction setLocals = NetworkHolder.SET_LOCALS;
                    ComposerSetter.set(setLocals, composer, outerLocals);
                    Integer outerHashValue = outerHash;
                    SwitchFunction setHash = NetworkHolder.SET_HASH;
                    ComposerSetter.set(setHash, composer, outerHashValue);
                    ComposerSetter.reconcile(composer);
                    SwitchFunction setModifier = NetworkHolder.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, outerModifier);
                    DialogComposables.ShowDivider(null, false, composer, 0, 3);
                    Modifier2 padded = CollectionUtils.padAll(emptyModifier, 16.0F);
                    ColumnPolicy innerPolicy = MeasureUtil.measure(arrangement, alignment, composer, 0);
                    int innerHash = Long.hashCode(composer.compositionId);
                    LocalsMap innerLocals = composer.getCompositionLocals();
                    Modifier2 innerModifier = ModifierOps.materialize(composer, padded);
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(setPolicy, composer, innerPolicy);
                    ComposerSetter.set(setLocals, composer, innerLocals);
                    // The inner node stores its hash through CompositeHashes.store, not through
                    // the set-then-reconcile steps used for the outer node.
                    CompositeHashes.store(innerHash, composer, setHash, composer);
                    ComposerSetter.set(setModifier, composer, innerModifier);
                    // The text state is keyed on the current int value, so it is rebuilt from that
                    // value's decimal string whenever the value changes; for 5555 the field shows
                    // "5555", replacing any earlier text held in the state.
                    boolean valueChanged = composer.changedInt(((Number) intState.getValue()).intValue());
                    Object textState = composer.rememberedValue();
                    if (valueChanged || textState == empty) {
                        textState = StateFactory.mutableStateOf(String.valueOf(((Number) intState.getValue()).intValue()));
                        composer.updateRememberedValue(textState);
                    }
                    ObservableState text = (ObservableState) textState;
                    String value = (String) text.getValue();
                    KeyboardConfig keyboard = new KeyboardConfig(0, 123);
                    FillModifier fill = SizeModifiers.DEFAULT_FILL;
                    // The change handler is rebuilt when the text state object changes, so it
                    // targets the state currently shown.
                    boolean textChanged = composer.changed(text);
                    Object onChange = composer.rememberedValue();
                    if (textChanged || onChange == empty) {
                        onChange = new AdbPortHandler(0, text);
                        composer.updateRememberedValue(onChange);
                    }
                    AnimationSpecs.TextField(value, (ValueCallback) onChange, fill, false, true, null, TextStyles.DEFAULT,
                            null, null, keyboard, null, null, false, composer, 12779904, 6, 15192);
                    // Closes the inner node and then the outer one, matching the two beginGroup
                    // calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                TileStateHolder tileStateHolder = (TileStateHolder) captured;
                Modifier2 modifier = (Modifier2) obj1;
                ColorConstants composer = (ColorConstants) obj2;
                // The whole branch sits in one replaceable group, closed by endGroup(false) before
                // returning.
                composer.startReplaceableGroup(-1914520728);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object offsetValue = composer.rememberedValue();
                // The offset state has no key, so it is created once, holding PackedValue(0), and
                // kept on later calls.
                if (offsetValue == empty) {
                    offsetValue = StateFactory.mutableStateOf(new PackedValue(0L));
                    composer.updateRememberedValue(offsetValue);
                }
                ObservableState offset = (ObservableState) offsetValue;
                // The action is rebuilt when the holder instance changes and the callback when the
                // density changes; both are given the same offset state.
                boolean changed = composer.changedInstance(tileStateHolder);
                Object actionValue = composer.rememberedValue();
                if (changed || actionValue == empty) {
                    actionValue = new StateSyncAction(8, tileStateHolder, offset);
                    composer.updateRememberedValue(actionValue);
                }
                Action action = (Action) actionValue;
                boolean densityChanged = composer.changed(density);
                Object callbackValue = composer.rememberedValue();
                if (densityChanged || callbackValue == empty) {
                    callbackValue = new DensityCallback(density, offset, 0);
                    composer.updateRememberedValue(callbackValue);
                }
                ValueCallback callback = (ValueCallback) callbackValue;
                ModifierKey defaultKey = ModifierKeys.DEFAULT;
                // The result is obj1 with a composed element of kind 9 that wraps the action and
                // the callback.
                Modifier2 result = ModifierOps.composed(modifier, new ComposableLambdaSwitch(9, action, callback));
                composer.endGroup(false);
                return result;
            }
            case 10: {
                // Same structure as case 8, with a ClipboardViewModel, StateSyncAction kind 11 and
                // DensityCallback mode 2.
                ClipboardViewModel clipboardViewModel = (ClipboardViewModel) captured;
                Modifier2 modifier = (Modifier2) obj1;
                ColorConstants composer = (ColorConstants) obj2;
                composer.startReplaceableGroup(1980580247);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object offsetValue = composer.rememberedValue();
                if (offsetValue == empty) {
                    offsetValue = StateFactory.mutableStateOf(new PackedValue(0L));
                    composer.updateRememberedValue(offsetValue);
                }
                ObservableState offset = (ObservableState) offsetValue;
                boolean changed = composer.changedInstance(clipboardViewModel);
                Object actionValue = composer.rememberedValue();
                if (changed || actionValue == empty) {
                    actionValue = new StateSyncAction(11, clipboardViewModel, offset);
                    composer.updateRememberedValue(actionValue);
                }
                Action action = (Action) actionValue;
                boolean densityChanged = composer.changed(density);
                Object callbackValue = composer.rememberedValue();
                if (densityChanged || callbackValue == empty) {
                    callbackValue = new DensityCallback(density, offset, 2);
                    composer.updateRememberedValue(callbackValue);
                }
                ValueCallback callback = (ValueCallback) callbackValue;
                ModifierKey defaultKey = ModifierKeys.DEFAULT;
                Modifier2 result = ModifierOps.composed(modifier, new ComposableLambdaSwitch(9, action, callback));
                composer.endGroup(false);
                return result;
            }
            case 9: {
                ChannelHolder channelHolder = (ChannelHolder) captured;
                // Closes the captured channel; all three arguments are ignored.
                channelHolder.close();
                return unit;
            }
            default: {
                LoadResult loadResult = (LoadResult) captured;
                ColorConstants composer = (ColorConstants) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    String headline;
                    // The headline is value when present, otherwise fallback, and null when
                    // loadResult is null.
                    if (loadResult == null || (headline = loadResult.value) == null) {
                        if (loadResult != null) {
                            headline = loadResult.fallback;
                        } else {
                            headline = null;
                        }
                    }
                    String source;
                    String sourceLine;
                    // The source line is the fixed prefix followed by source, or null when there
                    // is no source.
                    if (loadResult != null && (source = loadResult.source) != null) {
                        sourceLine = "读取来源：".concat(source);
                    } else {
                        sourceLine = null;
                    }
                    // Null pieces are dropped and the rest are joined with a blank line; the
                    // closing notice appears only when value is non-null. For value null, fallback
                    // F and source S, the text is F, a blank line, then the prefixed S.
                    String joined = Joiner.joinToString(ArrayUtils.filterNotNull(new String[]{headline, sourceLine,
                            (loadResult != null ? loadResult.value : null) != null
                            ? "并非所有机型都支持，读取结果受系统版本及权限限制。"
                            : null}), "\n\n", null, null, null, 62);
                    TextUtils2.Text(joined, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
  }
}
