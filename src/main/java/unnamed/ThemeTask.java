/*
 * Action that launches one background toggle, chosen by variant, through CoroutineLauncher,
 * passing the stored scope, context, flag, settings and callback. Each variant pairs a display
 * label with a toggle mode number. execute returns the shared unit object in every case.
 */
package unnamed;

import android.content.Context;

public final class ThemeTask implements Action {
   /**
    * Selects both the label and the mode number given to AdvancedToggleCoroutine.
    */
   public final int variant;
   public final CoroutineScope host;
   public final Context context;
   public final boolean enabled;
   public final CounterAccessor settings;
   public final MultiRoleHolder callback;

   public ThemeTask(CoroutineScope host, Context context, boolean enabled, CounterAccessor settings, MultiRoleHolder callback, int variant) {
      this.variant = variant;
      this.host = host;
      this.context = context;
      this.enabled = enabled;
      this.settings = settings;
      this.callback = callback;
   }

   @Override
   public final Object execute() {
      int variant = this.variant;
      UnitObject unit = UnitObject.INSTANCE;
      CoroutineScope host = this.host;
      Context context = this.context;
      boolean enabled = this.enabled;
      CounterAccessor settings = this.settings;
      MultiRoleHolder callback = this.callback;
      // Variants do not map to equal mode numbers: 0 gives 5, 1 gives 7, 4 gives 0, 5 gives 1, and
      // 2, 3 and 6 keep their own number. Any value outside 0 to 6, negatives included, falls
      // through to default with mode 4.
      switch(variant) {
      case 0:
         // Every case passes null in the fifth slot and differs only in label and mode.
         CoroutineLauncher.launchFromContext(host, context, "BMW控制中心主题", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 5));
         break;
      case 1:
         CoroutineLauncher.launchFromContext(host, context, "禁止系统升级联网", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 7));
         break;
      case 2:
         CoroutineLauncher.launchFromContext(host, context, "状态栏显示秒", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 2));
         break;
      case 3:
         CoroutineLauncher.launchFromContext(host, context, "关闭旋转建议", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 3));
         break;
      case 4:
         CoroutineLauncher.launchFromContext(host, context, "全局视效增强", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 0));
         break;
      case 5:
         CoroutineLauncher.launchFromContext(host, context, "满亮度模式", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 1));
         break;
      case 6:
         CoroutineLauncher.launchFromContext(host, context, "彩色充电动画", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 6));
         break;
      default:
         CoroutineLauncher.launchFromContext(host, context, "灰底主题", new AdvancedToggleCoroutine(enabled, context, settings, callback, null, 4));
      }

      // The return value is the same unit object whatever the variant.
      return unit;
   }
}
