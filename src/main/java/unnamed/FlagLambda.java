package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * Two lambdas R8 merged under one name: the restart of SectionHeaderComposable.ShowCheckedSection
 * (checked, content, changed), and a labeled field's trailing content (its trailing slot, then the
 * arrow when showArrow). Its arity follows the kind, as Kotlin's casts to a function type read it.
 */
public final class FlagLambda implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit>,
        FunctionBase<Unit> {
    private final boolean checked;
    private final Function3 content;
    private final int changed;
    private final Function2 trailing;
    private final boolean showArrow;

    public FlagLambda(boolean checked, Function3 content, int changed) {
        this.checked = checked;
        this.content = content;
        this.changed = changed;
        this.trailing = null;
        this.showArrow = false;
    }

    public FlagLambda(Function2 trailing, boolean showArrow, int kind) {
        this.checked = false;
        this.content = null;
        this.changed = 0;
        this.trailing = trailing;
        this.showArrow = showArrow;
    }

    @Override
    public int getArity() {
        return this.content != null ? 2 : 3;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowCheckedSection(this.checked, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if (this.trailing != null) {
            composer.startReplaceGroup(-1621959000);
            this.trailing.invoke(composer, 0);
            composer.endReplaceGroup();
        }
        if (this.showArrow) {
            composer.startReplaceGroup(-1621959001);
            ComposeSupport.defaultTrailing.invoke(composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
