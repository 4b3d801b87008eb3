package unnamed;

import android.content.Context;

import com.lorvevia.app.ui.update.UpdateViewModel;

public final class AboutScreenContent implements jn0 {
    public final Context context;
    public final n40 theme;
    public final xi1 onDonateClick;
    public final xi1 onHiddenBackendClick;
    public final UpdateViewModel viewModel;
    public final boolean showUpdates;
    public final boolean showDonate;
    public final String authorName;
    public final xi1 onOpenSource;
    public final xi1 onQuoteClick;
    public final jk1 navigator;

    public AboutScreenContent(Context context, n40 theme, xi1 onDonateClick, xi1 onHiddenBackendClick, UpdateViewModel viewModel, boolean showUpdates, boolean showDonate, String authorName, xi1 onOpenSource, xi1 onQuoteClick, jk1 navigator) {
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

    /**
     * Body of the about screen: a padded column of captioned sections, each built the same way and
     * stacked in the order written.
     */
    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        sy1 layoutScope = (sy1) scope;
        lp0 composer2 = (lp0) composer;
        int intValue = ((Integer) flags).intValue();
        layoutScope.getClass();
        // When bits 1-2 of flags are empty, the scope's change state is not yet known, so it is
        // asked for: 4 if the composer reports a change for it, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer2.f(layoutScope) ? 4 : 2;
        }
        // Mask 19 equal to 18 means no input is flagged as changed; when O returns false, the
        // whole column is skipped and R() runs instead.
        if (composer2.O(intValue & 1, (intValue & 19) != 18)) {
            // The column gets two bottom-only paddings (16 then 96, with 7 passed for the three
            // other sides) after scope and scroll-related modifiers.
            bg1 columnModifier = zv.W(zv.W(c70.O(oq.r(zv.R(ro2.c, layoutScope), layoutScope), c70.K(composer2)), 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.0f, 0.0f, 0.0f, 96.0f, 7);
            tw measurePolicy = rw.a(c70.d, os.y, composer2, 0);
            int hash = Long.hashCode(composer2.T);
            i22 localMap = composer2.l();
            bg1 materialized = nq1.N(composer2, columnModifier);
            lz.c.getClass();
            // The node is created when the composer reports S (inserting), otherwise reused;
            // measure policy, locals, hash and modifier are then written in this fixed order.
            composer2.b0();
            if (composer2.S) {
                composer2.k(u51.W);
            } else {
                composer2.k0();
            }
            ts2.n(os.S, composer2, measurePolicy);
            ts2.n(os.R, composer2, localMap);
            Integer boxedHash = hash;
            ts2.n(os.T, composer2, boxedHash);
            ts2.m(composer2);
            ts2.n(os.Q, composer2, materialized);
            yf1 base = yf1.a;
            // Every section repeats one pattern: a gap, a caption, then a box from base with 20
            // and fill. The first gap is 16 and the later ones are 24.
            o40.h(composer2, ro2.b(base, 16.0f));
            SectionHeaderComposable.ShowCaption("关于作者", null, 0.0f, composer2, 6, 6);
            bg1 sectionModifier = zv.U(base, 20.0f, 0.0f, 2);
            qh0 fill = ro2.a;
            Context context = this.context;
            SectionHeaderComposable.ShowIconBox(sectionModifier.d(fill), xa.b0(779007884, new AboutPageContent(context, 2), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("赞赏", null, 0.0f, composer2, 6, 6);
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).d(fill), xa.b0(1408895555, new SwitchLambda(this.theme, context, this.onDonateClick, 6), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("外观", null, 0.0f, composer2, 6, 6);
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).d(fill), xa.b0(930932356, new AboutPageContent(context, 3), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("隐藏后台", null, 0.0f, composer2, 6, 6);
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).d(fill), xa.b0(452969157, new BackendToggleLambda(context, this.onHiddenBackendClick, 0), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("蓝河动态", null, 0.0f, composer2, 6, 6);
            UpdateViewModel viewModel = this.viewModel;
            // This section receives the view model and both visibility flags; the next section
            // reuses the same view model.
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).d(fill), xa.b0(-24994042, new ProjectsLambda(viewModel, context, this.showUpdates, this.showDonate, this.authorName, this.onOpenSource, this.onQuoteClick), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("其他作品", null, 0.0f, composer2, 6, 6);
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).d(fill), xa.b0(-502957241, new DownloadZipLambda(4, viewModel, context, false), composer2), composer2, 384, 2);
            o40.h(composer2, ro2.b(base, 24.0f));
            SectionHeaderComposable.ShowCaption("引用", null, 0.0f, composer2, 6, 6);
            SectionHeaderComposable.ShowIconBox(zv.U(base, 20.0f, 0.0f, 2).d(fill), xa.b0(-980920440, new BlockLambda(5, this.navigator), composer2), composer2, 384, 2);
            // Closes the node opened by b0() above; it must pair with that call.
            composer2.p(true);
        } else {
            composer2.R();
        }
        return u33.a;
    }
}
