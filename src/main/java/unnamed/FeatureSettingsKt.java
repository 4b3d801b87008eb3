/*
 * Builds a settings screen of feature toggles, plus its smaller items and dialogs, and reads and
 * writes one cached string through a table of property descriptors. Each drawing function has the
 * same shape. It folds per-argument change bits into a dirty mask and draws through
 * SectionHeaderComposable only when composer.O accepts that mask. Otherwise it calls composer.R().
 * Last, it stores an object holding its own arguments into the d field of whatever composer.r()
 * returns. FeatureSettingsScreen keeps many held values across calls, gets an
 * AdvancedFeaturesViewModel through the hosting context, seeds two values from shared preferences,
 * and hands all of them to overlays, a top bar and FeatureSettingsContent.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public abstract class FeatureSettingsKt {
    /**
     * Twelve descriptors, one per stored setting. Only index 11 (runningAdvancedFeature) is used
     * in this class, by the getter and setter at the end, so reordering the array changes which
     * setting they touch. Index 5 is a q62 built with ct.e and 1; the rest are ni1.
     */
    public static final v31[] settingProperties = {
            new ni1(FeatureSettingsKt.class, "globalFrameInterpolationEnabled", "<v#13>"),
            new ni1(FeatureSettingsKt.class, "frameInterpolationRefreshRate", "<v#14>"),
            new ni1(FeatureSettingsKt.class, "colorfulChargingAnimationEnabled", "<v#18>"),
            new ni1(FeatureSettingsKt.class, "bwmQsCenterThemeEnabled", "<v#19>"),
            new ni1(FeatureSettingsKt.class, "grayBaseThemeEnabled", "<v#20>"),
            new q62(ct.e, FeatureSettingsKt.class, "fingerprintIconHiddenEnabled", "<v#21>", 1),
            new ni1(FeatureSettingsKt.class, "rotationSuggestionsDisabledEnabled", "<v#23>"),
            new ni1(FeatureSettingsKt.class, "fullBrightnessModeEnabled", "<v#24>"),
            new ni1(FeatureSettingsKt.class, "statusBarClockSecondsEnabled", "<v#25>"),
            new ni1(FeatureSettingsKt.class, "globalVisualEnhancementEnabled", "<v#26>"),
            new ni1(FeatureSettingsKt.class, "systemUpdateBlockEnabled", "<v#27>"),
            new ni1(FeatureSettingsKt.class, "runningAdvancedFeature", "<v#28>")};

    public static final void ActivationMethodItem(ActivationMethod method, tm0 onClick, lp0 composer, int changed) {
        composer.Z(-225484746);
        // The method argument adds 4 when composer.d reports a change for its ordinal and 2
        // otherwise; a null method is passed as ordinal -1. onClick adds no bit of its own.
        int dirty = (composer.d(method == null ? -1 : method.ordinal()) ? 4 : 2) | changed;
        // Under mask 0x13, the second argument is false only when the masked bits equal 18 (0x12):
        // bit 1 set, bit 4 set (which can come only from changed here) and bit 0 clear. That case
        // takes the R() branch instead of drawing.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ny trailing;
            // A null method gives no trailing content. Otherwise the trailing slot gets
            // ItemTrailingContent variant 5 with the method. Each branch pairs its own X key with
            // p(false), so both paths have the same shape.
            if (method == null) {
                composer.X(-86984052);
                composer.p(false);
                trailing = null;
            } else {
                composer.X(-86984051);
                trailing = xa.b0(1072946388, new ItemTrailingContent(5, method), composer);
                composer.p(false);
            }
            // Uses the same argument layout as the other items: no subtitle, false and true in the
            // places where the other items pass switchChecked and itemEnabled, and no badge.
            SectionHeaderComposable.settingsItem("\u8bf7\u9009\u62e9\u6fc0\u6d3b\u65b9\u5f0f", null, onClick, null,
                    false, true, trailing, null, composer, 196998, 410);
        } else {
            composer.R();
        }
        // Runs after either branch. The stored ActivationItemRestart gets the original changed
        // value, not dirty, together with method and onClick.
        i82 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ActivationItemRestart(method, onClick, changed, 2);
        }
    }

    public static final void GlobalFrameInterpolationItem(Integer refreshRate, boolean unavailable, boolean checked,
            tm0 onClick, lp0 composer, int changed) {
        composer.Z(-1131033107);
        // Each argument claims a pair of bits: the higher bit when its check reports true, the
        // lower otherwise. The pairs are refreshRate 4/2, unavailable 32/16, checked 256/128 and
        // onClick 2048/1024.
        int dirty = changed | (composer.f(refreshRate) ? 4 : 2) | (composer.g(unavailable) ? 32 : 16)
                | (composer.g(checked) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // The mask 0x493 keeps bits 0, 1, 4, 7 and 10. A result of 1170 (0x492) means all four
        // lower bits are set and bit 0 is clear, which leads to the R() branch.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // An unavailable item always shows its switch off and is disabled, whatever checked
            // says. For example, checked=true with unavailable=true gives switchChecked=false and
            // itemEnabled=false.
            boolean switchChecked = checked && !unavailable;
            boolean itemEnabled = !unavailable;
            ny trailing;
            // Trailing content appears only when a refresh rate is given; null leaves the slot
            // empty.
            if (refreshRate != null) {
                composer.X(-588450112);
                trailing = xa.b0(-1988651803, new ItemTrailingContent(6, refreshRate), composer);
                composer.p(false);
            } else {
                composer.X(-588208592);
                composer.p(false);
                trailing = null;
            }
            // The locked badge fills the badge slot only while unavailable is true. The flags
            // argument shifts dirty right by 3, which turns onClick's 2048/1024 into 256/128; the
            // 0x380 mask keeps those and drops the shifted bits of the other arguments. Then 0x36
            // is ORed in.
            SectionHeaderComposable.settingsItem("\u5f3a\u5f00\u5168\u5c40\u63d2\u5e27",
                    "\u5f00\u542f\u540e\u4f1a\u964d\u4f4e\u5206\u8fa8\u7387\uff0c\u5047\u4f7f\u8981\u5728\u6e38\u620f\u5185\u4f7f\u7528\uff0c\u8bf7\u8fdb\u5165\u6e38\u620f\u540e\u901a\u8fc7\u5feb\u6377\u65b9\u5f0f\u6216\u8005\u5c0f\u7a97\u5f00\u542f\uff0c\u90e8\u5206\u673a\u578b\u548c\u8c10",
                    onClick, null, switchChecked, itemEnabled, trailing,
                    unavailable ? SettingsComposableSingletons.interpolationLockedBadge : null, composer,
                    dirty >> 3 & 0x380 | 0x36, 136);
        } else {
            composer.R();
        }
        i82 restartScope = composer.r();
        if (restartScope != null) {
            // Variant 1 of SettingsItemRestart is used here; GlobalHighRefreshItem uses variant 0
            // of the same class.
            restartScope.d = new SettingsItemRestart(refreshRate, unavailable, checked, onClick, changed, 1);
        }
    }

    public static final void RefreshRateDialog(List rates, RefreshRateState state, en0 onSelect, tm0 onDismiss,
            lp0 composer, int changed) {
        composer.Z(-2099125878);
        // Only rates (4/2), state (32/16) and onSelect (256/128) add bits; onDismiss adds none. So
        // the 1024 bit that the 1170 match needs can come only from changed.
        int dirty = changed | (composer.f(rates) ? 4 : 2) | (composer.f(state) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // The first slot lambda gets state, onSelect and onDismiss (variant 1). The second
            // gets rates, state and onSelect (variant 2).
            SectionHeaderComposable.dialog("\u9009\u62e9\u5237\u65b0\u7387", 304.0F, onDismiss, false, 0.0F,
                    xa.b0(-902899585, new DialogSlotLambda(state, onSelect, onDismiss, 1), composer),
                    xa.b0(-1208534114, new DialogSlotLambda(rates, state, onSelect, 2), composer), composer,
                    1769862, 24);
        } else {
            composer.R();
        }
        i82 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RefreshRateDialogRestart(rates, state, onSelect, onDismiss, changed);
        }
    }

    public static final void GlobalHighRefreshItem(RefreshRateState state, boolean unavailable, boolean checked,
            tm0 onClick, lp0 composer, int changed) {
        composer.Z(959261034);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.g(unavailable) ? 32 : 16)
                | (composer.g(checked) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // switchChecked starts true and is cleared when checked is false or the item is
        // unavailable. This gives the same result as checked && !unavailable in
        // GlobalFrameInterpolationItem.
        boolean switchChecked = true;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (!checked || unavailable) {
                switchChecked = false;
            }
            boolean itemEnabled = !unavailable;
            ny trailing;
            // Trailing content appears only for an available item whose state is busy, applied or
            // has a selected rate. For example, busy=false, applied=false and selectedRate=null
            // leave it empty. Because unavailable is tested first, state's fields are not read
            // while unavailable is true.
            if (!unavailable && (state.busy || state.applied || state.selectedRate != null)) {
                composer.X(-1366491052);
                trailing = xa.b0(1781257826, new ItemTrailingContent(4, state), composer);
                composer.p(false);
            } else {
                composer.X(-1365896845);
                composer.p(false);
                trailing = null;
            }
            // Uses the same flags arithmetic as GlobalFrameInterpolationItem.
            // highRefreshLockedBadge fills the badge slot only while unavailable is true.
            SectionHeaderComposable.settingsItem("\u5168\u5c40\u9ad8\u5237",
                    "\u56fa\u5b9a\u5c4f\u5e55\u5237\u65b0\u7387\uff0c\u8be5\u529f\u80fd\u4ee3\u7801\u6765\u81ea\u5c0f\u6797",
                    onClick, null, switchChecked, itemEnabled, trailing,
                    unavailable ? SettingsComposableSingletons.highRefreshLockedBadge : null, composer,
                    dirty >> 3 & 0x380 | 0x36, 136);
        } else {
            composer.R();
        }
        i82 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsItemRestart(state, unavailable, checked, onClick, changed, 0);
        }
    }

    public static final void FeatureSettingsScreen(tm0 action0, tm0 action1, tm0 action2, tm0 action3, tm0 action4,
            tm0 action5, lp0 composer, int changed) {
        // Starts as mode B; only the preference check below can switch it to A before it seeds
        // executionModeState.
        ExecutionMode executionMode = ExecutionMode.B;
        composer.Z(577387148);
        // The six actions take bit pairs from 4/2 up to 131072/65536. The 0x12493 test against
        // 74898 (0x12492) matches when the lower bits 2, 16, 128, 1024, 8192 and 65536 are all set
        // and bit 0 is clear.
        int dirty = changed | (composer.h(action0) ? 4 : 2) | (composer.h(action1) ? 32 : 16)
                | (composer.h(action2) ? 256 : 128) | (composer.h(action3) ? 2048 : 1024)
                | (composer.h(action4) ? 16384 : 8192) | (composer.h(action5) ? 131072 : 65536);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // Every held value below follows this pattern. The object read with L() is reused
            // unless it is the rz.a marker; in that case it is built and passed to h0.
            Object scopeSlot = composer.L();
            x73 empty = rz.a;
            if (scopeSlot == empty) {
                scopeSlot = w23.K(composer);
                composer.h0(scopeSlot);
            }
            // The n40 scope from w23.K is shared by the state1 overlay, the interpolation overlay
            // and the content.
            n40 scope = (n40) scopeSlot;
            boolean contextChanged = composer.f(context);
            Object viewModelSlot = composer.L();
            // The view model is fetched again whenever composer.f reports a context change, not
            // only on first use. The context is then cast to iy, so a host of any other type
            // throws ClassCastException.
            if (contextChanged || viewModelSlot == empty) {
                iy host = (iy) context;
                s73 store = host.f();
                p73 factory = ts2.h(host);
                v40 extras = ts2.g(host);
                // A ra0 is assembled from the host's f() result and from ts2.h and ts2.g. The
                // lookup key is the androidx.lifecycle default-key prefix followed by the class
                // name.
                ra0 provider = new ra0(store, factory, extras);
                zu modelClass = d92.a(AdvancedFeaturesViewModel.class);
                String className = modelClass.b();
                // A null class name makes the method call f.k and return at once, which skips the
                // restart step at the end.
                if (className == null) {
                    f.k("Local and anonymous classes can not be ViewModels");
                    return;
                }
                viewModelSlot = (AdvancedFeaturesViewModel) provider.m(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                composer.h0(viewModelSlot);
            }
            AdvancedFeaturesViewModel viewModel = (AdvancedFeaturesViewModel) viewModelSlot;
            Object state1Slot = composer.L();
            if (state1Slot == empty) {
                // The Boolean holders numbered 1, 2, 5 to 12 and 15 to 19 all start false. state13
                // starts with if0.e and state14 with null.
                state1Slot = c40.N(Boolean.FALSE);
                composer.h0(state1Slot);
            }
            xi1 state1 = (xi1) state1Slot;
            Object state2Slot = composer.L();
            if (state2Slot == empty) {
                state2Slot = c40.N(Boolean.FALSE);
                composer.h0(state2Slot);
            }
            xi1 state2 = (xi1) state2Slot;
            Object executionModeSlot = composer.L();
            if (executionModeSlot == empty) {
                try {
                    // Reads execution_mode from the activation_preference file in mode 0. A
                    // missing key yields "B", which keeps mode B, as do any other value and any
                    // exception from the read.
                    String mode = context.getSharedPreferences("activation_preference", 0)
                            .getString("execution_mode", "B");
                    if (mode != null) {
                        // "A" and "SETTINGS_PUT" both select mode A
                        int hashCode = mode.hashCode();
                        // The hash only picks which equals to run, and equals confirms the match.
                        // "A" has hash 65 and passes; another string with hash 65 would fail
                        // equals and stay B.
                        if (hashCode != -1442035501 ? hashCode == 65 && mode.equals("A")
                                : mode.equals("SETTINGS_PUT")) {
                            executionMode = ExecutionMode.A;
                        }
                    }
                } catch (Exception e) {}
                executionModeSlot = c40.N(executionMode);
                composer.h0(executionModeSlot);
            }
            xi1 executionModeState = (xi1) executionModeSlot;
            Object verificationSlot = composer.L();
            if (verificationSlot == empty) {
                boolean verificationEnabled = true;
                try {
                    // Verification defaults to true both when the key is missing and when the read
                    // throws.
                    verificationEnabled = context.getSharedPreferences("activation_preference", 0)
                            .getBoolean("write_verification_enabled", true);
                } catch (Exception e) {}
                // Both preference values are read only when their slot is first created. Later
                // changes to the preference file are not re-read by this function.
                verificationSlot = c40.N(verificationEnabled);
                composer.h0(verificationSlot);
            }
            xi1 verificationEnabledState = (xi1) verificationSlot;
            viewModel.getSupportState();
            Object state5Slot = composer.L();
            if (state5Slot == empty) {
                state5Slot = c40.N(Boolean.FALSE);
                composer.h0(state5Slot);
            }
            xi1 state5 = (xi1) state5Slot;
            Object range0Slot = composer.L();
            if (range0Slot == empty) {
                // Two AvailableRange objects, built with 5 and 0, are kept across calls and passed
                // only to the content.
                range0Slot = new AvailableRange(5);
                composer.h0(range0Slot);
            }
            AvailableRange range0 = (AvailableRange) range0Slot;
            Object range1Slot = composer.L();
            if (range1Slot == empty) {
                range1Slot = new AvailableRange(0);
                composer.h0(range1Slot);
            }
            AvailableRange range1 = (AvailableRange) range1Slot;
            Object state6Slot = composer.L();
            if (state6Slot == empty) {
                state6Slot = c40.N(Boolean.FALSE);
                composer.h0(state6Slot);
            }
            xi1 state6 = (xi1) state6Slot;
            Object state7Slot = composer.L();
            if (state7Slot == empty) {
                state7Slot = c40.N(Boolean.FALSE);
                composer.h0(state7Slot);
            }
            xi1 state7 = (xi1) state7Slot;
            Object state8Slot = composer.L();
            if (state8Slot == empty) {
                state8Slot = c40.N(Boolean.FALSE);
                composer.h0(state8Slot);
            }
            xi1 state8 = (xi1) state8Slot;
            Object state9Slot = composer.L();
            if (state9Slot == empty) {
                state9Slot = c40.N(Boolean.FALSE);
                composer.h0(state9Slot);
            }
            xi1 state9 = (xi1) state9Slot;
            Object state10Slot = composer.L();
            if (state10Slot == empty) {
                state10Slot = c40.N(Boolean.FALSE);
                composer.h0(state10Slot);
            }
            xi1 state10 = (xi1) state10Slot;
            // MultiRoleHolder and CounterAccessor objects are rebuilt on every drawing pass,
            // unlike the held values. Each ties the view model to one FeatureKey, or to accessor
            // variant 0 or 1.
            MultiRoleHolder frameInterpolationHolder = new MultiRoleHolder(3, viewModel, FeatureKey.FRAME_INTERPOLATION);
            CounterAccessor accessor0 = new CounterAccessor(viewModel, 0);
            Object state11Slot = composer.L();
            if (state11Slot == empty) {
                state11Slot = c40.N(Boolean.FALSE);
                composer.h0(state11Slot);
            }
            xi1 state11 = (xi1) state11Slot;
            Object state12Slot = composer.L();
            if (state12Slot == empty) {
                state12Slot = c40.N(Boolean.FALSE);
                composer.h0(state12Slot);
            }
            xi1 state12 = (xi1) state12Slot;
            Object state13Slot = composer.L();
            if (state13Slot == empty) {
                state13Slot = c40.N(if0.e);
                composer.h0(state13Slot);
            }
            xi1 state13 = (xi1) state13Slot;
            MultiRoleHolder colorfulChargingHolder = new MultiRoleHolder(3, viewModel, FeatureKey.COLORFUL_CHARGING);
            MultiRoleHolder controlCenterHolder = new MultiRoleHolder(3, viewModel, FeatureKey.CONTROL_CENTER);
            MultiRoleHolder grayThemeHolder = new MultiRoleHolder(3, viewModel, FeatureKey.GRAY_THEME);
            MultiRoleHolder fingerprintHiddenHolder = new MultiRoleHolder(3, viewModel, FeatureKey.FINGERPRINT_HIDDEN);
            Object state14Slot = composer.L();
            if (state14Slot == empty) {
                state14Slot = c40.N(null);
                composer.h0(state14Slot);
            }
            xi1 state14 = (xi1) state14Slot;
            MultiRoleHolder rotationDisabledHolder = new MultiRoleHolder(3, viewModel, FeatureKey.ROTATION_DISABLED);
            MultiRoleHolder fullBrightnessHolder = new MultiRoleHolder(3, viewModel, FeatureKey.FULL_BRIGHTNESS);
            MultiRoleHolder clockSecondsHolder = new MultiRoleHolder(3, viewModel, FeatureKey.CLOCK_SECONDS);
            MultiRoleHolder visualEnhancementHolder = new MultiRoleHolder(3, viewModel, FeatureKey.VISUAL_ENHANCEMENT);
            MultiRoleHolder updateBlockHolder = new MultiRoleHolder(3, viewModel, FeatureKey.UPDATE_BLOCK);
            CounterAccessor accessor1 = new CounterAccessor(viewModel, 1);
            // busy and loading are read from the view model on each pass and go only to the top
            // bar.
            boolean busy = (Boolean) viewModel.busyState.getValue();
            boolean loading = (Boolean) viewModel.loadingState.getValue();
            Object state15Slot = composer.L();
            if (state15Slot == empty) {
                state15Slot = c40.N(Boolean.FALSE);
                composer.h0(state15Slot);
            }
            xi1 state15 = (xi1) state15Slot;
            Object state16Slot = composer.L();
            if (state16Slot == empty) {
                state16Slot = c40.N(Boolean.FALSE);
                composer.h0(state16Slot);
            }
            xi1 state16 = (xi1) state16Slot;
            Object state17Slot = composer.L();
            if (state17Slot == empty) {
                state17Slot = c40.N(Boolean.FALSE);
                composer.h0(state17Slot);
            }
            xi1 state17 = (xi1) state17Slot;
            Object state18Slot = composer.L();
            if (state18Slot == empty) {
                state18Slot = c40.N(Boolean.FALSE);
                composer.h0(state18Slot);
            }
            xi1 state18 = (xi1) state18Slot;
            Object state19Slot = composer.L();
            if (state19Slot == empty) {
                state19Slot = c40.N(Boolean.FALSE);
                composer.h0(state19Slot);
            }
            xi1 state19 = (xi1) state19Slot;
            // The ContextFlagEffect over context and state1 is rebuilt when composer.h reports a
            // context change. It is passed as toggleEffect to two overlays, the top bar and the
            // content.
            boolean contextChanged1 = composer.h(context);
            Object toggleSlot = composer.L();
            if (contextChanged1 || toggleSlot == empty) {
                toggleSlot = new ContextFlagEffect(context, state1, 0);
                composer.h0(toggleSlot);
            }
            en0 toggleEffect = (en0) toggleSlot;
            // The four overlays are driven by state1, state2, state11 and state12. The content
            // lambda receives these same states.
            SectionHeaderComposable.overlay((Boolean) state1.getValue(),
                    xa.b0(1597286510, new SettingsScreenLambda(action0, scope, context, state1, state17, 1), composer),
                    composer, 48);
            SectionHeaderComposable.overlay((Boolean) state2.getValue(),
                    xa.b0(847505431,
                            new SettingsActionLambda(state2, executionModeState, verificationEnabledState, 0), composer),
                    composer, 48);
            SectionHeaderComposable.overlay((Boolean) state11.getValue(),
                    xa.b0(-1094673034, new InterpolationDialogContent(accessor1, accessor0, scope, toggleEffect,
                            frameInterpolationHolder, state11, context), composer),
                    composer, 48);
            SectionHeaderComposable.overlay((Boolean) state12.getValue(),
                    xa.b0(1258115797, new SettingsScreenLambda(viewModel, accessor1, toggleEffect, state13, state12),
                            composer),
                    composer, 48);
            // The status lambda is rebuilt when composer.h reports a change in either context or
            // the view model. It also captures state10.
            boolean statusChanged = composer.h(context) | composer.h(viewModel);
            Object statusSlot = composer.L();
            if (statusChanged || statusSlot == empty) {
                statusSlot = new SettingsStatusLambda(context, viewModel, state10, null, 1);
                composer.h0(statusSlot);
            }
            w23.j((in0) statusSlot, composer, u33.a);
            // action0 goes only to the state1 overlay. The other five actions, the view model and
            // the held values go to FeatureSettingsContent.
            w23.m(null,
                    xa.b0(1317838594,
                            new SettingsTopBarContent(busy, toggleEffect, viewModel, context, state1, loading, 1),
                            composer),
                    null, 0L,
                    xa.b0(921985404,
                            new FeatureSettingsContent(viewModel, action1, state1, executionModeState,
                                    verificationEnabledState, state2, state16, state18, toggleEffect, context, scope,
                                    accessor1, visualEnhancementHolder, fullBrightnessHolder,
                                    frameInterpolationHolder, accessor0, state11, state13, state12, action2,
                                    updateBlockHolder, clockSecondsHolder, rotationDisabledHolder, grayThemeHolder,
                                    controlCenterHolder, colorfulChargingHolder, state15, fingerprintHiddenHolder,
                                    state14, action5, action4, action3, state5, state8, state7, state9, state19,
                                    range0, range1, state6, state17, state10),
                            composer),
                    composer, 24624);
        } else {
            composer.R();
        }
        i82 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsScreenRestart(action0, action1, action2, action3, action4, action5, changed);
        }
    }

    public static final void FeatureSettingsScreen$lambda$3(xi1 item, boolean flag) {
        // Stores flag as item's value.
        item.setValue(flag);
    }

    public static final String getRunningAdvancedFeature(ValueStore cache) {
        // Casts the value stored under descriptor 11 to String: null passes through, and any
        // non-String value throws ClassCastException.
        return (String) cache.get(settingProperties[11]);
    }

    public static final void DeviceNameDialog(int changed, tm0 onDismiss, en0 onConfirm, lp0 composer) {
        composer.Z(1884768459);
        // Only onConfirm adds a bit pair (32/16); onDismiss adds none. So bit 1 of the 18 match
        // must come from changed.
        int dirty = (composer.h(onConfirm) ? 32 : 16) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object nameSlot = composer.L();
            x73 empty = rz.a;
            if (nameSlot == empty) {
                // nameState starts as an empty string. currentNameState starts as null and is
                // handed to DeviceNameLoadEffect.
                nameSlot = c40.N("");
                composer.h0(nameSlot);
            }
            xi1 nameState = (xi1) nameSlot;
            Object currentNameSlot = composer.L();
            if (currentNameSlot == empty) {
                currentNameSlot = c40.N(null);
                composer.h0(currentNameSlot);
            }
            xi1 currentNameState = (xi1) currentNameSlot;
            boolean contextChanged = composer.h(context);
            Object loadSlot = composer.L();
            // The load effect is rebuilt when composer.h reports a context change, then passed to
            // w23.j together with u33.a.
            if (contextChanged || loadSlot == empty) {
                loadSlot = new DeviceNameLoadEffect(context, currentNameState, null, 0);
                composer.h0(loadSlot);
            }
            w23.j((in0) loadSlot, composer, u33.a);
            // The first slot gets onConfirm, onDismiss and nameState (variant 3). The second gets
            // nameState and currentNameState (variant 2).
            SectionHeaderComposable.dialog("\u8bf7\u8f93\u5165\u65b0\u7684\u8bbe\u5907\u540d\u79f0", 304.0F, onDismiss,
                    false, 0.0F, xa.b0(-1709941322, new DialogSlotLambda(onConfirm, onDismiss, nameState, 3), composer),
                    xa.b0(84244023, new DeviceNameDialogContent(nameState, currentNameState, 2), composer), composer,
                    1769862, 24);
        } else {
            composer.R();
        }
        i82 restartScope = composer.r();
        if (restartScope != null) {
            // The restart object takes onDismiss before onConfirm, plus changed and variant 1.
            restartScope.d = new DialogRestartLambda(onDismiss, onConfirm, changed, 1);
        }
    }

    public static final void SystemVersionDialog(int changed, tm0 onDismiss, en0 onSelect, lp0 composer) {
        composer.Z(-634919853);
        // onSelect takes the 4/2 pair even though it is the third parameter; onDismiss adds no
        // bits.
        int dirty = (composer.h(onSelect) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The first slot is DismissButtonLambda variant 2 over onDismiss. The second is
            // SystemVersionListContent variant 0 over onSelect.
            SectionHeaderComposable.dialog("\u9009\u62e9\u7cfb\u7edf\u7248\u672c", 304.0F, onDismiss, false, 0.0F,
                    xa.b0(2133717182, new DismissButtonLambda(onDismiss, 2), composer),
                    xa.b0(-2126426177, new SystemVersionListContent(onSelect, 0), composer), composer, 1769862, 24);
        } else {
            composer.R();
        }
        i82 restartScope = composer.r();
        if (restartScope != null) {
            // This restart object takes onSelect first and no variant number, unlike the one in
            // DeviceNameDialog.
            restartScope.d = new DialogRestartLambda(onSelect, onDismiss, changed);
        }
    }

    public static final void setRunningAdvancedFeature(ValueStore cache, String s) {
        // Writes under descriptor 11, the same entry that getRunningAdvancedFeature reads.
        cache.set(settingProperties[11], s);
    }
}
