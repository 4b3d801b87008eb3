/*
 * Packs several settings-screen composable bodies into one class. The five Object fields hold each
 * body's captured values, and kind chooses which body h runs and how it casts those fields. Each
 * typed constructor stores its arguments in a fixed field layout that its matching case reads
 * back, so a constructor and its case must change together. Most bodies follow one pattern: call R
 * and skip when nothing changed; otherwise read remembered callbacks with L, rebuild them with h0
 * when an input changed or the slot is empty, and pass them to a row, dialog or sheet composable.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Composable lambdas of the settings screens; {@link #kind} selects the body that {@link #h} runs.
 */
public final class SettingsScreenLambda implements in0 {

    /**
     * Selects the case in h: 2, 3 and 5 are fixed by their typed constructors, and the rest come
     * from the general ones.
     */
    public final int kind;
    public final Object action;
    public final Object state;
    public final Object owner;
    public final Object callback;
    public final Object target;

    /**
     * The scope goes into callback and the Context into action, which is where cases 0, 1 and 4
     * read them.
     */
    public SettingsScreenLambda(Object state, n40 scope, Context context, Object owner, xi1 target, int kind) {
        this.kind = kind;
        this.state = state;
        callback = scope;
        action = context;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Kind 3 layout for the system-apps warning dialog. The Context goes into action and the four
     * state holders into state, owner, callback and target.
     */
    public SettingsScreenLambda(Context context, xi1 showSystemAppsWarning,
                                xi1 systemAppsStatusMessage,
                                xi1 isLoadingSystemAppsAction,
                                xi1 pendingEnableSystemAppsAction) {
        kind = 3;
        action = context;
        state = showSystemAppsWarning;
        owner = systemAppsStatusMessage;
        callback = isLoadingSystemAppsAction;
        target = pendingEnableSystemAppsAction;
    }

    /**
     * Kind 2 layout for the refresh-rate picker. The view model is stored in callback and the rate
     * holder in action, not in the fields their names suggest.
     */
    public SettingsScreenLambda(AdvancedFeaturesViewModel vm, CounterAccessor currentFeatureName,
                                ActionCallback setRunningAdvancedFeature,
                                xi1 availableRefreshRates,
                                xi1 showRefreshRateDialog) {
        kind = 2;
        callback = vm;
        state = currentFeatureName;
        owner = setRunningAdvancedFeature;
        action = availableRefreshRates;
        target = showRefreshRateDialog;
    }

    /**
     * Kind 5 layout. The trailing int is not stored anywhere.
     */
    public SettingsScreenLambda(Modifier2 modifier, AdvancedFeaturesViewModel vm, Action onPermissionStatusChange,
                                Action onDeviceRefreshInfoChange,
                                Action onFeatureStatusChange, int ignored) {
        kind = 5;
        state = modifier;
        owner = vm;
        callback = onPermissionStatusChange;
        action = onDeviceRefreshInfoChange;
        target = onFeatureStatusChange;
    }

    /**
     * Stores each value in the field of the same name, the layout that the default case reads.
     */
    public SettingsScreenLambda(Object state, Object owner, Object callback, Object action, Object target, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.callback = callback;
        this.action = action;
        this.target = target;
    }

    /**
     * p1 is the composer and p2 the changed-flag int. Every case returns Unit.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        // Compared by identity with the result of L. On a match the slot holds nothing yet, so a
        // new callback is built and stored with h0.
        x73 empty = rz.a;
        UnitObject unit = UnitObject.INSTANCE;
        switch (kind) {
        case 0: {
            CounterAccessor runningFeature = (CounterAccessor) state;
            ActionCallback onRunningChange = (ActionCallback) owner;
            n40 scope = (n40) callback;
            Context context = (Context) action;
            tz0 settings = (tz0) target;
            lp0 $composer = (lp0) p1;
            int $changed = (Integer) p2;
            // O gets bit 0 of the flags and whether the low two bits differ from 2. For example,
            // flags 2 pass false. When O returns false the body is skipped through R.
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
                // The running feature name is compared by value with one fixed string. Only that
                // name replaces the toggle row with an avatar row.
                if (ComposeUtils.objectsEqual(FeatureSettingsKt.getRunningAdvancedFeature(runningFeature), "系统升级联网")) {
                    $composer.X(558654243);
                    DialogComposables.ShowAvatarRow(null, $composer, 0, 1);
                    $composer.p(false);
                } else {
                    $composer.X(558761658);
                    // The toggle's checked state is entry 10 of settingProperties, read through
                    // the settings delegate.
                    boolean isChecked = (Boolean) settings.get(FeatureSettingsKt.settingProperties[10]);
                    // Uses | rather than || so that h or f runs for every input, even after an
                    // earlier one has reported a change.
                    boolean tmp0 = $composer.h(runningFeature) | $composer.f(onRunningChange) | $composer.h(scope) | $composer.h(context) | $composer.h(settings);
                    Object tmp1$iv = $composer.L();
                    if (tmp0 || tmp1$iv == empty) {
                        SystemNetworkLambda onToggle = new SystemNetworkLambda(runningFeature, scope, onRunningChange, settings, context);
                        $composer.h0(onToggle);
                        tmp1$iv = onToggle;
                    }
                    // The remembered value is cast through BooleanCallback to ActionCallback, so
                    // whatever L returned must implement both.
                    ActionCallback onValueChange = (ActionCallback) (BooleanCallback) tmp1$iv;
                    DialogComposables.ShowToggleRow(isChecked, onValueChange, null, false, $composer, 0, 12);
                    $composer.p(false);
                }
            } else {
                $composer.R();
            }
            return unit;
        }
        case 1: {
            Action onHidden = (Action) state;
            n40 scope = (n40) callback;
            Context context = (Context) action;
            xi1 showHideEmulatorSettingsDialog = (xi1) owner;
            xi1 suppressEmulatorSettingsHideDialog = (xi1) target;
            lp0 $composer = (lp0) p1;
            int $changed = (Integer) p2;
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
                // No input is checked, so this FlagAction over the dialog-visibility holder is
                // built once per slot and then reused.
                Object tmp0 = $composer.L();
                if (tmp0 == empty) {
                    tmp0 = new FlagAction(2, showHideEmulatorSettingsDialog);
                    $composer.h0(tmp0);
                }
                Action tmp1_subject = (Action) tmp0;
                // Only onHidden, the scope and the Context decide whether the click handler is
                // rebuilt. The two dialog holders are captured as they are at that moment.
                boolean tmp1 = $composer.f(onHidden) | $composer.h(scope) | $composer.h(context);
                Object tmp2$iv = $composer.L();
                if (tmp1 || tmp2$iv == empty) {
                    ActionInvoker onClick = new ActionInvoker(onHidden, scope, context, showHideEmulatorSettingsDialog, suppressEmulatorSettingsHideDialog, 1);
                    $composer.h0(onClick);
                    tmp2$iv = onClick;
                }
                CollectionUtils.renderItem(6, tmp1_subject, (ActionCallback) tmp2$iv, $composer);
            } else {
                $composer.R();
            }
            return unit;
        }
        case 2: {
            AdvancedFeaturesViewModel viewModel = (AdvancedFeaturesViewModel) callback;
            CounterAccessor currentFeatureName = (CounterAccessor) state;
            ActionCallback setRunningAdvancedFeature = (ActionCallback) owner;
            // Declared as ur2 but cast to xi1. Only getValue is used, and its result is read as a
            // List.
            ur2 availableRefreshRates = (xi1) action;
            xi1 showRefreshRateDialog = (xi1) target;
            lp0 $composer = (lp0) p1;
            int $changed = (Integer) p2;
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
                // The rates and the device-support state are read each time this body runs.
                List rates = (List) availableRefreshRates.getValue();
                PagerStateBase pagerState = (PagerStateBase) viewModel.deviceSupportState.getValue();
                // The select handler is rebuilt when the feature accessor, the setter or the view
                // model changes. showRefreshRateDialog is captured without being checked.
                boolean tmp0 = $composer.h(currentFeatureName) | $composer.f(setRunningAdvancedFeature) | $composer.h(viewModel);
                Object tmp1$iv = $composer.L();
                if (tmp0 || tmp1$iv == empty) {
                    LockFingerprintAction select = new LockFingerprintAction(setRunningAdvancedFeature, currentFeatureName, showRefreshRateDialog, viewModel, 1);
                    $composer.h0(select);
                    tmp1$iv = select;
                }
                ActionCallback handleSelect = (ActionCallback) tmp1$iv;
                Object tmp1 = $composer.L();
                // The dismiss action is built once, as code 3 over showRefreshRateDialog.
                if (tmp1 == empty) {
                    tmp1 = new FlagAction(3, showRefreshRateDialog);
                    $composer.h0(tmp1);
                }
                Action onDismiss = (Action) tmp1;
                FeatureSettingsKt.RefreshRatePicker(rates, pagerState, handleSelect, onDismiss, $composer, 3072);
            } else {
                $composer.R();
            }
            return unit;
        }
        case 3: {
            Context context = (Context) action;
            xi1 showSystemAppsWarning = (xi1) state;
            xi1 systemAppsStatusMessage = (xi1) owner;
            xi1 isLoadingSystemAppsAction = (xi1) callback;
            xi1 pendingEnableSystemAppsAction = (xi1) target;
            lp0 $composer = (lp0) p1;
            int $changed = (Integer) p2;
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
                // Only the Context decides whether the confirm action is rebuilt. The four state
                // holders are captured as they are at that time.
                boolean tmp0 = $composer.h(context);
                Object tmp1$iv = $composer.L();
                if (tmp0 || tmp1$iv == empty) {
                    BooleanAction confirm = new BooleanAction(context, showSystemAppsWarning, systemAppsStatusMessage, isLoadingSystemAppsAction, pendingEnableSystemAppsAction);
                    $composer.h0(confirm);
                    tmp1$iv = confirm;
                }
                Action tmp1_onConfirm = (Action) tmp1$iv;
                Object tmp1 = $composer.L();
                if (tmp1 == empty) {
                    // The dismiss action is remembered once, as code 10 over showSystemAppsWarning
                    // alone.
                    tmp1 = new FlagAction(10, showSystemAppsWarning);
                    $composer.h0(tmp1);
                }
                // Fixed title, message and two button labels. The confirm button runs the
                // remembered BooleanAction and the other runs the FlagAction.
                DialogComposables.ShowMessageDialog("显示系统应用", "禁止系统应用联网可能导致账号、推送、应用商店或系统服务异常。", "继续", "取消", tmp1_onConfirm, (Action) tmp1, $composer, 200118, 0);
            } else {
                $composer.R();
            }
            return unit;
        }
        case 4: {
            xi1 showGuardDialog = (xi1) state;
            n40 scope = (n40) callback;
            Context context = (Context) action;
            Action onIntervalChange = (Action) owner;
            FieldRenderer intervalSeconds = (FieldRenderer) target;
            lp0 $composer = (lp0) p1;
            int $changed = (Integer) p2;
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
                // Seven fixed interval options, 15 up to 1200 in ascending order. A new list is
                // built each time the body runs.
                List tmp1_optionSeconds = CollectionUtils.asList(new Long[]{15L, 30L, 60L, 120L, 300L, 600L, 1200L});
                Object tmp0 = $composer.L();
                if (tmp0 == empty) {
                    tmp0 = new FlagAction(19, showGuardDialog);
                    $composer.h0(tmp0);
                }
                // The sheet content is a GuardSettingsContent built from the options and every
                // captured value, cached by rememberCachedComposable under a fixed int. The
                // FlagAction remembered above is passed right after the button label.
                DialogComposables.ShowTitledSheet("选择守护频率", "取消", (Action) tmp0, null, 0.0f, false,
                        AppUiHelpers.rememberCachedComposable(6079551, new GuardSettingsContent(tmp1_optionSeconds, scope, context, onIntervalChange, showGuardDialog, intervalSeconds), $composer),
                        $composer, 12583350, 120);
            } else {
                $composer.R();
            }
            return unit;
        }
        case 5: {
            Modifier2 modifier = (Modifier2) state;
            AdvancedFeaturesViewModel viewModel = (AdvancedFeaturesViewModel) owner;
            Action onPermissionStatusChange = (Action) callback;
            Action onDeviceRefreshInfoChange = (Action) action;
            Action onFeatureStatusChange = (Action) target;
            lp0 $composer = (lp0) p1;
            // Unlike the other kinds, this runs with no skip check and ignores p2. It passes
            // c40.e0(28097) as the flags instead.
            AdvancedFeatures.AdvancedFeaturesSection(modifier, viewModel, onPermissionStatusChange, onDeviceRefreshInfoChange, onFeatureStatusChange, $composer, c40.e0(28097));
            return unit;
        }
        default: {
            Modifier2 modifier = (Modifier2) state;
            xi1 showLockHideDialog = (xi1) owner;
            ComposeCallback content = (ComposeCallback) callback;
            ProgressController lockMode = (ProgressController) action;
            Action onSeconds = (Action) target;
            lp0 $composer = (lp0) p1;
            int $changed = (Integer) p2;
            if ($composer.O($changed & 1, ($changed & 3) != 2)) {
                Object tmp0 = $composer.L();
                if (tmp0 == empty) {
                    tmp0 = new BoundCallback(25, showLockHideDialog);
                    $composer.h0(tmp0);
                }
                // The modifier is wrapped with a callback remembered once: BoundCallback code 25
                // over showLockHideDialog.
                Modifier2 wrapped = BrushFactory.wrapComposed(modifier, (ActionCallback) tmp0);
                // Emits a layout node with its measure policy, composition locals, key hash and modifier, then its content.
                ue1 measurePolicy = yq.d(os.m, true);
                // The key hash comes from the composer's T long and is stored later, boxed as an
                // Integer.
                int keyHash = Long.hashCode($composer.T);
                i22 localMap = $composer.l();
                Modifier2 materialized = nq1.N($composer, wrapped);
                $composer.b0();
                // When S is set, k is called with u51.W; otherwise k0 is called instead. Both are
                // followed by the same writes.
                if ($composer.S) {
                    $composer.k(u51.W);
                } else {
                    $composer.k0();
                }
                ts2.n(os.S, $composer, measurePolicy);
                ts2.n(os.R, $composer, localMap);
                Integer boxedKeyHash = keyHash;
                ts2.n(os.T, $composer, boxedKeyHash);
                ts2.m($composer);
                ts2.n(os.Q, $composer, materialized);
                // The content renders first, then the lock-mode controller with onSeconds and
                // flags 6. p(true) follows both and ends this body.
                content.render($composer, 0);
                lockMode.render(onSeconds, $composer, 6);
                $composer.p(true);
            } else {
                $composer.R();
            }
            return unit;
        }
    } }
}
