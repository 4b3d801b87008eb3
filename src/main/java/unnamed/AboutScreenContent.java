/*
 * Builds the body of an about screen as a column layout node. Each section is a caption followed
 * by a boxed card. Its content comes from a composable lambda that captures the context, state
 * holders, view model or navigator given to the constructor. The layout node is opened with
 * startReusableNode and closed with endNode in the same call. When Compose reports that the
 * PaddingValues argument is unchanged and skipping is allowed, the whole body is skipped through
 * skipToGroupEnd.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import com.lorvevia.app.ui.update.UpdateViewModel;

public final class AboutScreenContent implements Function3 {
    public final Context context;
    /**
     * Despite the name, this coroutine scope is only handed to the donate row lambda, together
     * with the context and the donate state.
     */
    public final CoroutineScope theme;
    public final MutableState onDonateClick;
    public final MutableState onHiddenBackendClick;
    public final UpdateViewModel viewModel;
    public final boolean showUpdates;
    public final boolean showDonate;
    public final String authorName;
    public final MutableState onOpenSource;
    public final MutableState onQuoteClick;
    public final NavHostController navigator;

    public AboutScreenContent(Context context, CoroutineScope theme, MutableState onDonateClick, MutableState onHiddenBackendClick, UpdateViewModel viewModel, boolean showUpdates, boolean showDonate, String authorName, MutableState onOpenSource, MutableState onQuoteClick, NavHostController navigator) {
        this.context = context;
        this.theme = theme;
        this.onDonateClick = onDonateClick;
        this.onHiddenBackendClick = onHiddenBackendClick;
        this.viewModel = viewModel;
        this.showUpdates = showUpdates;
        this.showDonate = showDonate;
        this.authorName = authorName;
        this.onOpenSource = onOpenSource;
        this.onQuoteClick = onQuoteClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Compose passes the lambda arguments untyped. They are the PaddingValues, the Composer
        // and the packed change flags.
        PaddingValues layoutScope = (PaddingValues) scope;
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) flags).intValue();
        layoutScope.getClass();
        // When neither of the two low argument bits (mask 6) is set yet, the argument's stability
        // is computed here. It becomes 4 if the Composer sees a changed PaddingValues and 2 if it
        // does not.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(layoutScope) ? 4 : 2;
        }
        // The body runs unless the flags masked with 19 equal 18. For example, flags 2 (unchanged)
        // give 2 & 19 = 2, so the body still runs, while flags 18 allow the skip branch.
        if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The PaddingValues argument feeds into this modifier chain, which is why its change
            // state decides whether the body has to rerun.
            Modifier columnModifier = zv.W(zv.W(c70.O(oq.r(zv.R(ro2.c, layoutScope), layoutScope), c70.K(composer2)), 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.0f, 0.0f, 0.0f, 96.0f, 7);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            // The composite key hash, the current locals and the materialized modifier are read
            // before the node starts, because the setters below need them.
            int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, columnModifier);
            composer2.startReusableNode();
            // During insertion a new layout node is created. On recomposition the existing node is
            // reused, so its state survives.
            if (composer2.getInserting()) {
                composer2.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            // All four properties are written on every execution. ComposerSetter decides whether a
            // value actually differs before applying it.
            ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer2, localMap);
            Integer boxedHash = hash;
            ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer2, boxedHash);
            ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer2, materialized);
            Modifier base = Modifier.Companion;
            o40.h(composer2, ro2.b(base, 16.0f));
            // Each caption is preceded by a spacer-like call with 16 or 24 units, which keeps the
            // sections visually separated.
            SectionHeaderComposable.ShowCaption("关于作者", null, 0.0f, composer2, 6, 6);
            Modifier sectionModifier = zv.U(base, 20.0f, 0.0f, 2);
            Modifier fill = ro2.a;
            Context context = this.context;
            // The integer passed to composableLambda is its fixed group key. Every section uses a
            // different key, and changing one would drop that lambda's remembered state.
            SectionHeaderComposable.ShowIconBox(sectionModifier.then(fill), CoroutineLauncher.composableLambda(779007884, new AuthorCardContent(context, 2), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("赞赏", null, 0.0f, composer2, 6, 6);
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).then(fill), CoroutineLauncher.composableLambda(1408895555, new DonateRowContent(this.theme, context, this.onDonateClick, 6), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("外观", null, 0.0f, composer2, 6, 6);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("隐藏后台", null, 0.0f, composer2, 6, 6);
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).then(fill), CoroutineLauncher.composableLambda(452969157, new BackendToggleLambda(context, this.onHiddenBackendClick, 0), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("蓝河动态", null, 0.0f, composer2, 6, 6);
            UpdateViewModel viewModel = this.viewModel;
            // The projects card receives the update view model, both visibility flags, the author
            // name and two state holders. This makes it the only section whose content depends on
            // those constructor values.
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).then(fill), CoroutineLauncher.composableLambda(-24994042, new ProjectsLambda(viewModel, context, this.showUpdates, this.showDonate, this.authorName, this.onOpenSource, this.onQuoteClick), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("其他作品", null, 0.0f, composer2, 6, 6);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("引用", null, 0.0f, composer2, 6, 6);
            // The navigator reaches only the licenses row, so navigation from this screen starts
            // there.
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).then(fill), CoroutineLauncher.composableLambda(-980920440, new LicensesRowContent(5, this.navigator), composer2), composer2, 384, 2);
            // Closes the node opened by startReusableNode. Leaving it out would unbalance the
            // Composer's group stack.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // Compose lambdas of this shape must return Unit, whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
