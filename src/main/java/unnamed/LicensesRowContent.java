package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;


/**
 * The About tab's 引用 row: opens the route open_source_licenses (kick 5 in the class R8 merged it into).
 */
public final class LicensesRowContent implements kotlin.jvm.functions.Function3 {
  public final int kick;
  public final Object captured;

  public LicensesRowContent(int i, Object state) {
    kick = i;
    captured = state;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2, Object obj3) {
        Object empty = rz.a;
        Object unit = UnitObject.INSTANCE;
                NavController licenseInfo = (NavController) captured;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean changed = composer.changedInstance(licenseInfo);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt only when licenseInfo is a different instance.
                    if (changed || remembered == empty) {
                        remembered = new FeatureToggleTask(licenseInfo, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    SectionHeaderComposable.ShowLabeledField("引用", "查看本应用使用的开源组件及许可证", (Action) remembered, null,
                            false, true, null, null, composer, 196662, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
  }
}
