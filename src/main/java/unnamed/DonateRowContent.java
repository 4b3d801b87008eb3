package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.lorvevia.app.R;

/**
 * The About tab's 赞赏 row 支持作者: its action DonateAction raises the dialog's flag (MainTabs shows the dialog).
 */
public final class DonateRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * The variant R8 gave it in the class it merged it into (6).
     */
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Stores context as first, state as second and thirdValue as third. Note that the argument
     * order differs from the field order.
     */
    public DonateRowContent(Object thirdValue, Context context, MutableState state, int variant) {
        this.variant = variant;
        third = thirdValue;
        first = context;
        second = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object empty = rz.a;
        Object unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean falseValue = false;
                    CoroutineScope launchScope = (CoroutineScope) third;
                    Context context = (Context) first;
                    MutableState dialogState = (MutableState) second;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.donate_button, composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(R.string.donate_subtitle, composer, 0);
                        // Both changedInstance calls must run on every pass, which is why | is used rather than
                        // ||. dialogState is not among the checked inputs, so a new dialogState
                        // alone does not rebuild donateAction.
                        boolean inputsChanged = composer.changedInstance(launchScope) | composer.changedInstance(context);
                        Object donateAction = composer.rememberedValue();
                        if (inputsChanged || donateAction == empty) {
                            donateAction = new DonateAction(launchScope, dialogState, context);
                            composer.updateRememberedValue(donateAction);
                        }
                        SectionHeaderComposable.ShowLabeledField(title, subtitle, (Action) donateAction, null, false, true, null,
                                null, composer, 196608, 472);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
