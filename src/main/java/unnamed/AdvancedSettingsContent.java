package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * (doc)
 */
public final class AdvancedSettingsContent implements jn0 {
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Arguments map straight to first, second and third.
     */
    public AdvancedSettingsContent(Object firstValue, Object secondValue, Object thirdValue, int variant) {
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        Object empty = rz.a;
        int changedFlag = 4;
        Object unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                    State noWifiActivation = (State) first;
                    State detailState = (State) second;
                    State bootRestore = (State) third;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Same receiver-bit rule as the first branch: 4 when f(columnScope) is true, 2
                    // otherwise, applied only if the low bits were unset.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(columnScope) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // noWifiActivation is read here and again below; both reads must agree for
                        // the switch and the section it drives to match.
                        boolean noWifiEnabled = (Boolean) noWifiActivation.getValue();
                        Object noWifiToggle = composer.rememberedValue();
                        if (noWifiToggle == empty) {
                            // Each toggle is created once, when the slot is still empty; codes 11
                            // and 12 separate the two switches.
                            noWifiToggle = new AdbOptionToggle(11);
                            composer.updateRememberedValue(noWifiToggle);
                        }
                        SectionHeaderComposable.ShowOptionItem("\u65e0 WiFi \u81ea\u52a8\u6fc0\u6d3b",
                                "\u5141\u8bb8\u5e94\u7528\u5728\u6ca1\u6709 WiFi \u7684\u60c5\u51b5\u4e0b\u81ea\u52a8\u6fc0\u6d3b\uff08\u9700\u8bbe\u5907\u91cd\u542f\u540e\u81f3\u5c11\u6210\u529f\u8fde\u63a5\u8fc7\u4e00\u6b21\uff09\u3002\u5f00\u542f\u540e\u5c06\u5c1d\u8bd5\u9501\u5b9a\u4f7f\u7528\u56fa\u5b9a\u7aef\u53e3\u3002",
                                noWifiEnabled, (en0) noWifiToggle, null, true, false, composer, 199734, 208);
                        // Only the receiver bits of changed are passed through, joined with
                        // 0x180000. For example, changed = 4 gives 0x180004.
                        WifiKit.expand(columnScope, (Boolean) noWifiActivation.getValue(),
                                CoroutineLauncher.composableLambda(-546967572, new CustomPortContent(0, detailState), composer),
                                composer, 0);
                        SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                        boolean bootRestoreEnabled = (Boolean) bootRestore.getValue();
                        Object bootRestoreToggle = composer.rememberedValue();
                        if (bootRestoreToggle == empty) {
                            bootRestoreToggle = new AdbOptionToggle(12);
                            composer.updateRememberedValue(bootRestoreToggle);
                        }
                        SectionHeaderComposable.ShowOptionItem("\u5f00\u673a\u81ea\u52a8\u6062\u590d\u8fde\u63a5",
                                "\u7cfb\u7edf\u542f\u52a8\u540e\u81ea\u52a8\u5c1d\u8bd5\u6062\u590d\u65e0\u7ebf\u8c03\u8bd5\u8fde\u63a5\uff08\u4ec5\u5728\u4f60\u5df2\u6fc0\u6d3b\u65e0\u7ebf\u8c03\u8bd5\u65f6\u751f\u6548\uff09\u3002",
                                bootRestoreEnabled, (en0) bootRestoreToggle, null, true, false, composer, 199734, 208);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
