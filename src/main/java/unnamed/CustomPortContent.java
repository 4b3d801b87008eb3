package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/**
 * (doc)
 */
public final class CustomPortContent implements kotlin.jvm.functions.Function3 {
  public final int kick;
  public final Object captured;

  public CustomPortContent(int i, Object state) {
    kick = i;
    captured = state;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        Object empty = rz.a;
        Object unit = UnitObject.INSTANCE;
                State intState = (State) captured;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Builds two nested nodes: an outer one holding the divider and an inner one with
                // 16 padding holding the text field.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Object setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(setPolicy, composer, outerPolicy);
                    Object setLocals = LayoutConstants.SET_LOCAL_MAP;
                    ComposerSetter.set(setLocals, composer, outerLocals);
                    Integer outerHashValue = outerHash;
                    Object setHash = LayoutConstants.SET_KEY_HASH;
                    ComposerSetter.set(setHash, composer, outerHashValue);
                    Object setModifier = LayoutConstants.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer, outerModifier);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    Modifier padded = PageKit.padding(emptyModifier, 16.0F, 16.0F);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ModifierMaterializer.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(setPolicy, composer, innerPolicy);
                    ComposerSetter.set(setLocals, composer, innerLocals);
                    ComposerSetter.set(setHash, composer, innerHash);
                    ComposerSetter.set(setModifier, composer, innerModifier);
                    boolean valueChanged = composer.changed(((Number) intState.getValue()).intValue());
                    Object textState = composer.rememberedValue();
                    // The text is re-seeded from the int state whenever its value changes, which
                    // replaces whatever was typed.
                    if (valueChanged || textState == empty) {
                        textState = c40.N(String.valueOf(((Number) intState.getValue()).intValue()));
                        composer.updateRememberedValue(textState);
                    }
                    MutableState text = (MutableState) textState;
                    String value = (String) text.getValue();
                    Modifier fill = SizeModifiers.FILL_MAX_WIDTH;
                    boolean textChanged = composer.changed(text);
                    Object onChange = composer.rememberedValue();
                    if (textChanged || onChange == empty) {
                        // The change handler is keyed by the text state object, so a re-seeded
                        // state gets a new handler.
                        onChange = new AdbPortHandler(0, text);
                        composer.updateRememberedValue(onChange);
                    }
                    WifiKit.numberField(value, (kotlin.jvm.functions.Function1) onChange, fill, "自定义 TCP 端口 (1024-65535)", composer, 0);
                    // Closes the inner node first and then the outer one. This order must mirror
                    // the two beginGroup calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
  }
}
