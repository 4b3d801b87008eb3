package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.CancellationException;

/**
 * The Advanced page's first-visit intro: 3 closes it, 4 closes it and opens the tutorial; both mark the
 * page as seen (advanced_features/first_time_advanced_page).
 */
public final class AdvancedIntroAction implements Action {
    public final int actionId;
    public final Context context;
    public final MutableState stateHolder;

    public AdvancedIntroAction(Context context, MutableState mutableState, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        // 3 or 4: the steps R8 gave them in the class it merged them into
        int i = this.actionId;
        Object unitR = UnitObject.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Context context = this.context;
        switch (i) {
            case 3:
                try {
                    context.getClass();
                    context.getSharedPreferences("advanced_features", 0).getClass();
                    // Marks the advanced page as seen. apply() writes asynchronously, any failure
                    // is ignored, and the state is still cleared below.
                    SharedPreferences.Editor editorEdit = context.getSharedPreferences("advanced_features", 0).edit();
                    editorEdit.putBoolean("first_time_advanced_page", false);
                    editorEdit.apply();
                } catch (Exception unused4) {
                }
                mutableState.setValue(false);
                return unitR;

            default:
                try {
                    context.getClass();
                    context.getSharedPreferences("advanced_features", 0).getClass();
                    // Same seen flag as action 3; the tutorial link opens after it.
                    SharedPreferences.Editor editorEdit2 = context.getSharedPreferences("advanced_features", 0).edit();
                    editorEdit2.putBoolean("first_time_advanced_page", false);
                    editorEdit2.apply();
                } catch (Exception unused5) {
                }
                mutableState.setValue(false);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://video.example/advanced-tutorial")));
                } catch (Exception e2) {
                    if (e2 instanceof CancellationException) {
                        throw e2;
                    }
                    ErrorReporter errorReporterR2 = ErrorReporter.INSTANCE;
                    ErrorReporter.reportError(context, "无法打开教程链接", e2, "高级功能教程");
                }
                return unitR;
        }
    }
}
