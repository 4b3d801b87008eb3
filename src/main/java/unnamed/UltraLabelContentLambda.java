/*
 * Composable body that fills the available width with a block of "ULTRA" text labels. It reads the
 * maximum width from the scope and works out how many labels fit in a row. It then opens a column
 * holding six rows, each with that many labels in the captured color and style. The column and
 * every row follow the same node setup and closing order.
 */
package unnamed;

public final class UltraLabelContentLambda implements TripleFunction {
    public final /* synthetic */ DensityScope density;
    public final /* synthetic */ int spacing;
    public final /* synthetic */ long color;
    public final /* synthetic */ tz2 content;

    public UltraLabelContentLambda(DensityScope densityScope, int i, long j, tz2 style) {
        this.density = densityScope;
        this.spacing = i;
        this.color = j;
        this.content = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The four NetworkHolder setters are read once and reused for the column node and for
        // every row node.
        SwitchFunction switchFunction = NetworkHolder.setModifier;
        SwitchFunction switchFunction2 = NetworkHolder.setCompositeKeyHash;
        SwitchFunction switchFunction3 = NetworkHolder.setLocals;
        SwitchFunction switchFunction4 = NetworkHolder.setMeasurePolicy;
        ConstraintsScope scope = (ConstraintsScope) obj;
        lp0 composer = (lp0) obj2;
        int intValue = ((Integer) obj3).intValue();
        EmptyMarker emptyMarker = BrushFactory.defaultArrangement;
        scope.getClass();
        // When neither of the low bits in mask 6 is set, 4 is recorded if composer.f reports the
        // scope as changed, and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // The body runs only when composer.O allows it; otherwise composer.R() is called and
        // nothing is emitted.
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            // Number of labels that fit across the available width, kept between 1 and 9
            int labelsPerRow = MathUtils.clamp((int) (this.density.toPx(scope.maxWidth()) / (this.density.toPx(6.0f) + this.spacing)), 1, 9);
            IconResource iconResource = Modifiers.columnModifier;
            LayoutResult layoutResult = MeasureUtil.columnPolicy(emptyMarker, NetworkHolder.columnAlignment, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            i22 locals = composer.l();
            Modifier2 modifier2 = nq1.N(composer, iconResource);
            ProvidableHolder.instance.getClass();
            composer.b0();
            boolean inserting = composer.S;
            NodeConstructor nodeConstructor = LayoutNodes.nodeConstructor;
            // With composer.S set, a node is created through k with the layout node constructor;
            // otherwise k0 is called instead.
            if (inserting) {
                composer.k(nodeConstructor);
            } else {
                composer.k0();
            }
            // The measure policy, locals and key hash are set, then refresh runs, and the modifier
            // is set last; each row repeats this order.
            ComposerSetter.set(switchFunction4, composer, layoutResult);
            ComposerSetter.set(switchFunction3, composer, locals);
            ComposerSetter.set(switchFunction2, composer, currentCompositeKeyHash);
            ComposerSetter.refresh(composer);
            ComposerSetter.set(switchFunction, composer, modifier2);
            composer.X(143340559);
            lp0 composer2 = composer;
            // The row count is fixed at six whatever the width, so one call emits between 6 and 54
            // labels.
            for (int i = 0; i < 6; i++) {
                IconResource iconResource2 = Modifiers.rowModifier;
                pc2 rowPolicy = RememberedPairs.rowPolicy(emptyMarker, NetworkHolder.rowAlignment, composer2, 6);
                int currentCompositeKeyHash2 = Long.hashCode(composer2.T);
                i22 locals2 = composer2.l();
                Modifier2 rowModifier = nq1.N(composer2, iconResource2);
                ProvidableHolder.instance.getClass();
                composer2.b0();
                if (composer2.S) {
                    composer2.k(nodeConstructor);
                } else {
                    composer2.k0();
                }
                ComposerSetter.set(switchFunction4, composer2, rowPolicy);
                ComposerSetter.set(switchFunction3, composer2, locals2);
                ComposerSetter.set(switchFunction2, composer2, currentCompositeKeyHash2);
                ComposerSetter.refresh(composer2);
                ComposerSetter.set(switchFunction, composer2, rowModifier);
                composer2.X(-1859877062);
                lp0 composer3 = composer2;
                for (int i2 = 0; i2 < labelsPerRow; i2++) {
                    TextUtils2.text("ULTRA", null, this.color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, this.content, composer3, 6, 3456, 53242);
                }
                composer2 = composer3;
                // The p(false) then p(true) pair closes this row, in the same way the column is
                // closed after the loop.
                composer2.p(false);
                composer2.p(true);
            }
            composer2.p(false);
            composer2.p(true);
        } else {
            composer.R();
        }
        return UnitObject.INSTANCE;
    }
}
