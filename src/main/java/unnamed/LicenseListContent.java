package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import java.util.List;

/**
 * The open_source_licenses page's column: case 3 the thanks text and a box holding case 4, the
 * entries, dividers between them; an entry's tap hands it to the callback.
 */
public final class LicenseListContent implements kotlin.jvm.functions.Function3 {
    public final int caseId;
    public final UnaryFunction onChange;

    public LicenseListContent(UnaryFunction onChange, int caseId) {
        this.caseId = caseId;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int caseId = this.caseId;
        Modifier modifierBase = Modifier.Companion;
        Object empty = rz.a;
        Object unit = UnitObject.INSTANCE;
        UnaryFunction callback = this.onChange;

        switch (caseId) {
            case 3: {
                Object scope = var1;
                Composer composer = (Composer) var2;
                int dirty = (Integer) var3;
                scope.getClass();
                if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                    Object style = null;
                    long color = composer.consume(StyleKeys.COLORS).contentColor;
                    PageKit.text("示例应用的开发离不开开源社区的支持。本项目引用或集成了以下开源项目的代码，在此向所有开源项目的原作者与维护者致以诚挚的感谢。", zv.W(zv.U(modifierBase, 8.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 12.0F, 5), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
                    // The license list itself is rendered by case 4 of this class
                    SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(332703193, new LicenseListContent(callback, 4), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Reached for caseId 4 and for any other value not matched above.
            default: {
                Object scope = var1;
                Composer composer = (Composer) var2;
                int dirty = (Integer) var3;
                scope.getClass();
                if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                    int nextIndex = 0;
                    Iterator iterator = LicenseList.licenses.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int index = nextIndex++;
                        // nextIndex wraps negative after Integer.MAX_VALUE entries. That is
                        // treated as an overflow and aborts the loop. The throw null runs only if
                        // throwIndexOverflow returns.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        LicenseEntry license = (LicenseEntry) item;
                        // Divider before every entry except the first
                        if (index > 0) {
                            // The two branches open groups with different keys, so the first entry
                            // and later ones never share group structure. The endGroup after the
                            // if closes whichever group was opened.
                            composer.startReplaceGroup(-556347562);
                            SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(-66887938);
                        }

                        composer.endReplaceGroup();
                        String title = license.title;
                        String summary = license.summary;
                        // changedInstance ties the remembered action to this license entry. The |
                        // keeps both checks running on every pass.
                        boolean changed = composer.changed(callback) | composer.changedInstance(license);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = (Function0) () -> callback.invoke(license);
                            composer.updateRememberedValue(action);
                        }

                        SectionHeaderComposable.ShowLabeledField(title, summary, (Function0) action, null, false, true, null, null, composer, 196608, 472);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
