/*
 * A two-argument composable lambda whose body is chosen by kind, with first and second holding
 * captured values that each branch casts to its own types. invoke receives a Composer and a
 * changed-flags integer and always returns UnitObject.INSTANCE. Kind 0, kind 2 and any kind
 * outside 0 to 2 skip to the group end when the flags masked with 11 equal 2 and the composer is
 * skipping. Kind 1 never skips and passes its own updated flags.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ComposeLambda2 extends ComposableLambdaBase implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda2(NavigationHost navigationHost, ComposeContext composeContext) {
        super(2);
        this.kind = 0;
        this.first = navigationHost;
        this.second = composeContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                // Example: flags 6 give 6 & 11 = 2, so a skipping composer skips. Flags 3 give 3,
                // so the content renders.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((NavigationHost) this.first).content.render((ComposeContext) this.second, composer, 8);
                }
                break;
            case 1:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                IconComposables.renderIcons((List) this.first, (Collection) this.second, composer, Delay.updateChangedFlags(65));
                break;
            case 2:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeHelpers.content((ComposeHost) this.first, (ComposeCallback) this.second, composer, 56);
                }
                break;
            // Kind 3 lands here, as does any other unmatched kind.
            default:
                composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposeContext composeContext = (ComposeContext) this.second;
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComponentHost) composeContext.hostElement).renderer.draw((BatteryEventListener) this.first, composeContext, composer, 72);
                }
                break;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * The second int selects the branch; for example, kind 1 with a List and a Collection renders
     * icons.
     */
    public ComposeLambda2(int i, int i1, Object obj, Object obj2) {
        super(2);
        this.kind = i1;
        this.first = obj;
        this.second = obj2;
    }

    public ComposeLambda2(ComposeContext composeContext, BatteryEventListener batteryEventListener) {
        super(2);
        this.kind = 3;
        this.second = composeContext;
        this.first = batteryEventListener;
    }
}
