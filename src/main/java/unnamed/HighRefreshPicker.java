package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局高刷's rate choice: puts the display's high rates in rates and opens the picker, or toasts when
 * there is none.
 */
public final class HighRefreshPicker implements Action {
    public final int kind;
    public final Object receiver;
    public final Object holder;
    public final Object payload;
    public final Object context;

    public HighRefreshPicker(Object receiver, Object holder, Object context, Object payload, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.holder = holder;
        this.context = context;
        this.payload = payload;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // 2: the kind R8 gave it in the class it merged it into
        int kind = this.kind;
        Object unit = UnitObject.INSTANCE;
        Object payloadValue = this.payload;
        Object contextValue = this.context;
        Object holderValue = this.holder;
        Object receiverValue = this.receiver;
        Boolean bool = Boolean.TRUE;
        switch (kind) {
            default: {
                Context context = (Context) contextValue;
                MutableState uiState = (MutableState) receiverValue;
                MutableState rates = (MutableState) holderValue;
                MutableState pickerVisible = (MutableState) payloadValue;
                Iterable modes = HighRefreshSwitch.rates(context);
                // The count of modes only sizes the list. Rates are rounded to whole numbers, e.g. 120.0
                // gives 120 and 89.5 gives 90.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
                for (RefreshMode mode : (Iterable<RefreshMode>) modes) {
                    list.add(Integer.valueOf(Math.round(mode.rate)));
                }
                rates.setValue(list);
                // The toast appears only for an empty list after the query finished without error.
                // While loading or after an error, the picker opens even with no rates.
                if (((List) rates.getValue()).isEmpty() && !((HighRefreshSwitch.ModeQueryState) uiState.getValue()).loading
                        && ((HighRefreshSwitch.ModeQueryState) uiState.getValue()).error == null) {
                    ActivationToast.showShortToast(context, "当前分辨率没有可用高刷档位");
                } else {
                    pickerVisible.setValue(bool);
                }
                return unit;
            }
        }
    }
}
