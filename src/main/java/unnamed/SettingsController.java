/*
 * Builds the body of a settings column: one click row, then six switch rows, with a divider after
 * every row except the last. Each switch reads its checked state from a MultiRoleHolder through an
 * entry of FeatureSettingsKt.settingProperties. A switch marks itself running when
 * getRunningAdvancedFeature(prefs) equals its own label. Each action is taken from the value
 * returned by composer.L() and is rebuilt only when a dependency check returns true or that value
 * is Empty.VALUE; a rebuilt action is passed to composer.h0. Five switches use ThemeToggleAction
 * and the fingerprint switch uses LockFingerprintAction.
 */
package unnamed;

import android.content.Context;

public final class SettingsController implements TripleFunction {
   public final MultiRoleHolder statusBarTime;
   public final PreferenceStore prefs;
   public final MutableState lockState;
   public final MultiRoleHolder bmwTheme;
   public final MultiRoleHolder grayTheme;
   public final AdvancedFeaturesViewModel lockIcon;
   public final MultiRoleHolder lockFingerprint;
   public final MultiRoleHolder rotateHint;
   public final MutableState lockScreen;
   public final Context context;
   public final ActionCallback callback;
   public final CoroutineScope scope;
   public final MultiRoleHolder colorCharging;

   public SettingsController(ActionCallback callback, CoroutineScope scope, Context context, PreferenceStore prefs, MultiRoleHolder statusBarTime, AdvancedFeaturesViewModel lockIcon, MultiRoleHolder rotateHint, MultiRoleHolder grayTheme, MultiRoleHolder bmwTheme, MultiRoleHolder colorCharging, MutableState lockState, MultiRoleHolder lockFingerprint, MutableState lockScreen) {
      super();
      this.callback = callback;
      this.scope = scope;
      this.context = context;
      this.prefs = prefs;
      this.statusBarTime = statusBarTime;
      this.lockIcon = lockIcon;
      this.rotateHint = rotateHint;
      this.grayTheme = grayTheme;
      this.bmwTheme = bmwTheme;
      this.colorCharging = colorCharging;
      this.lockState = lockState;
      this.lockFingerprint = lockFingerprint;
      this.lockScreen = lockScreen;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ColumnScope columnScope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      columnScope.getClass();
      // When composer.O returns false for these flag bits, no rows are built and composer.R() runs
      // instead.
      if(composer.O(flags & 1, (flags & 17) != 16)) {
         ActionCallback handler = this.callback;
         boolean handlerChanged = composer.f(handler);
         Object iconsAction = composer.L();
         // The click action captures handler and lockState with the number 5. It is rebuilt only
         // when composer.f(handler) returns true or the stored value is still Empty.VALUE.
         if(handlerChanged || iconsAction == Empty.VALUE) {
            iconsAction = new ToggleLambda(5, handler, this.lockState);
            composer.h0(iconsAction);
         }

         SectionHeaderComposable.clickItem("隐藏状态栏图标", "选择要隐藏的状态栏图标", (Action)iconsAction, null, true, true, null, null, composer, 221238, 456);
         // Every divider in this method is called with the same arguments.
         SectionHeaderComposable.divider(null, false, composer, 0, 3);
         KProperty[] properties = FeatureSettingsKt.settingProperties;

         boolean showSeconds = (Boolean)this.statusBarTime.getValue(properties[8]);
         // Each row calls getRunningAdvancedFeature(prefs) and compares the result with its own
         // label via ComposeUtils.objectsEqual, so a null result marks no row as running.
         boolean secondsRunning = ComposeUtils.objectsEqual(FeatureSettingsKt.getRunningAdvancedFeature(this.prefs), "状态栏显示秒");
         // The checks are joined with | rather than ||, so every one is called on each pass, even
         // after one returns true.
         boolean secondsChanged = composer.f(handler) | composer.h(this.scope) | composer.h(this.context) | composer.h(this.prefs) | composer.h(this.statusBarTime);
         Object secondsAction = composer.L();
         if(secondsChanged || secondsAction == Empty.VALUE) {
            // Every ThemeToggleAction gets the same handler, scope, context and prefs. Only the holder
            // and the trailing number differ: 2 here, then 3, 4, 5 and 6 for the later switches.
            ThemeToggleAction toggle = new ThemeToggleAction(handler, this.scope, this.context, this.prefs, this.statusBarTime, 2);
            composer.h0(toggle);
            secondsAction = toggle;
         }

         SectionHeaderComposable.switchItem("状态栏显示秒", "开启后状态栏时钟将具体到秒", showSeconds, (ActionCallback)secondsAction, null, true, secondsRunning, composer, 196662, 144);
         SectionHeaderComposable.divider(null, false, composer, 0, 3);

         boolean hideFingerprint = (Boolean)this.lockFingerprint.getValue(properties[5]);
         String runningFeature = FeatureSettingsKt.getRunningAdvancedFeature(this.prefs);
         // The other switches are always enabled, but this one is enabled only when no advanced
         // feature is running and lockScreen holds null. For example, while this row is itself the
         // running feature, runningFeature is non-null, so the row stays disabled.
         boolean fingerprintEnabled = runningFeature == null && this.lockScreen.getValue() == null;
         boolean fingerprintRunning = ComposeUtils.objectsEqual(FeatureSettingsKt.getRunningAdvancedFeature(this.prefs), "锁屏指纹图标");
         // The checks here cover prefs, handler and lockIcon only, not scope, context or a holder.
         boolean fingerprintChanged = composer.h(this.prefs) | composer.f(handler) | composer.h(this.lockIcon);
         Object fingerprintAction = composer.L();
         if(fingerprintChanged || fingerprintAction == Empty.VALUE) {
            // Receives lockScreen and lockIcon with mode 0 instead of a holder, although the row's
            // checked state comes from lockFingerprint.
            LockFingerprintAction toggle = new LockFingerprintAction(handler, this.prefs, this.lockScreen, this.lockIcon, 0);
            composer.h0(toggle);
            fingerprintAction = toggle;
         }

         SectionHeaderComposable.switchItem("隐藏锁屏指纹图标", "隐藏锁屏指纹图标，设置锁屏指纹图标动画功能可以看到具体设置", hideFingerprint, (ActionCallback)fingerprintAction, null, fingerprintEnabled, fingerprintRunning, composer, 54, 144);
         SectionHeaderComposable.divider(null, false, composer, 0, 3);

         boolean rotateDisabled = (Boolean)this.rotateHint.getValue(properties[6]);
         boolean rotateRunning = ComposeUtils.objectsEqual(FeatureSettingsKt.getRunningAdvancedFeature(this.prefs), "关闭旋转建议");
         boolean rotateChanged = composer.f(handler) | composer.h(this.scope) | composer.h(this.context) | composer.h(this.prefs) | composer.h(this.rotateHint);
         Object rotateAction = composer.L();
         if(rotateChanged || rotateAction == Empty.VALUE) {
            ThemeToggleAction toggle = new ThemeToggleAction(handler, this.scope, this.context, this.prefs, this.rotateHint, 3);
            composer.h0(toggle);
            rotateAction = toggle;
         }

         SectionHeaderComposable.switchItem("关闭旋转建议", "关闭旋转屏幕时左下角弹出的旋转提示图标", rotateDisabled, (ActionCallback)rotateAction, null, true, rotateRunning, composer, 196662, 144);
         SectionHeaderComposable.divider(null, false, composer, 0, 3);

         boolean grayEnabled = (Boolean)this.grayTheme.getValue(properties[4]);
         boolean grayRunning = ComposeUtils.objectsEqual(FeatureSettingsKt.getRunningAdvancedFeature(this.prefs), "灰底主题");
         boolean grayChanged = composer.f(handler) | composer.h(this.scope) | composer.h(this.context) | composer.h(this.prefs) | composer.h(this.grayTheme);
         Object grayAction = composer.L();
         if(grayChanged || grayAction == Empty.VALUE) {
            ThemeToggleAction toggle = new ThemeToggleAction(handler, this.scope, this.context, this.prefs, this.grayTheme, 4);
            composer.h0(toggle);
            grayAction = toggle;
         }

         SectionHeaderComposable.switchItem("被隐藏的灰底主题", "部分自带应用设置页面底色改成深灰色", grayEnabled, (ActionCallback)grayAction, null, true, grayRunning, composer, 196662, 144);
         SectionHeaderComposable.divider(null, false, composer, 0, 3);

         boolean bmwEnabled = (Boolean)this.bmwTheme.getValue(properties[3]);
         boolean bmwRunning = ComposeUtils.objectsEqual(FeatureSettingsKt.getRunningAdvancedFeature(this.prefs), "BMW控制中心主题");
         boolean bmwChanged = composer.f(handler) | composer.h(this.scope) | composer.h(this.context) | composer.h(this.prefs) | composer.h(this.bmwTheme);
         Object bmwAction = composer.L();
         if(bmwChanged || bmwAction == Empty.VALUE) {
            ThemeToggleAction toggle = new ThemeToggleAction(handler, this.scope, this.context, this.prefs, this.bmwTheme, 5);
            composer.h0(toggle);
            bmwAction = toggle;
         }

         SectionHeaderComposable.switchItem("BMW控制中心主题", "将控制中心主题样式改成BMW", bmwEnabled, (ActionCallback)bmwAction, null, true, bmwRunning, composer, 196662, 144);
         SectionHeaderComposable.divider(null, false, composer, 0, 3);

         boolean chargingEnabled = (Boolean)this.colorCharging.getValue(properties[2]);
         boolean chargingRunning = ComposeUtils.objectsEqual(FeatureSettingsKt.getRunningAdvancedFeature(this.prefs), "彩色充电动画");
         boolean chargingChanged = composer.f(handler) | composer.h(this.scope) | composer.h(this.context) | composer.h(this.prefs) | composer.h(this.colorCharging);
         Object chargingAction = composer.L();
         if(chargingChanged || chargingAction == Empty.VALUE) {
            ThemeToggleAction toggle = new ThemeToggleAction(handler, this.scope, this.context, this.prefs, this.colorCharging, 6);
            composer.h0(toggle);
            chargingAction = toggle;
         }

         // This is the last row, so no divider follows it.
         SectionHeaderComposable.switchItem("彩色充电动画", "开启彩色充电动画效果，关闭时恢复原始设置", chargingEnabled, (ActionCallback)chargingAction, null, true, chargingRunning, composer, 196662, 144);
      } else {
         composer.R();
      }

      return UnitObject.INSTANCE;
   }
}
