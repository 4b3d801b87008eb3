package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import java.util.Iterator;

/**
 * The notifications' card while the list loads: a status line, checking the permission or connecting.
 */
public final class NotificationLoadingContent implements kotlin.jvm.functions.Function3 {
    public final MutableState state;
    public final int variant;

    public NotificationLoadingContent(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        MutableState mutableState = this.state;
        Composer composer = (Composer) obj2;
        switch (i) {
            case 0:
                Object columnScope = obj;
                int intValue = ((Integer) obj3).intValue();
                // 0x11 keeps bits 0 and 4. The second argument is false only when bit 4 is set and
                // bit 0 clear: 16 gives false, 17 and 0 give true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier modifierA = SizeModifiers.size(Modifier.Companion, 32.0f);
                    MeasurePolicy rowMeasurePolicy = BoxKit.measurePolicy(Alignment.Companion.getCenterStart(), false);
                    int hashCodeL = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMapL = composer.getCurrentCompositionLocalMap();
                    Modifier modifierN = ModifierMaterializer.materialize(composer, modifierA);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
                    ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, persistentMapL);
                    Integer numValueOf = Integer.valueOf(hashCodeL);
                    ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, numValueOf);
                    ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, modifierN);
                    // The boolean state picks the message: true shows the permission-check text,
                    // false the notification-service connection text.
                    PageKit.statusText(((Boolean) mutableState.getValue()).booleanValue() ? "正在检查权限..." : "正在连接通知服务...", null, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
        }
        return null;
    }
}
