/*
 * Bundles a deferred UI action with its captured values, and kind chooses what invoke does. The
 * kinds forward tasks to an ActionCallback, launch labelled coroutines, fill and show a
 * refresh-rate picker, or rebuild an animation when its bounds change. They also read a per-page
 * flag or open a saved-image folder. The four captured values sit in untyped fields and are cast
 * back per kind, so each constructor call must place its arguments where the chosen kind reads
 * them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner implements Action {
    public final int kind;
    public final Object receiver;
    public final Object holder;
    public final Object payload;
    public final Object context;

    /**
     * Fixes kind to 1 and stores the callback, dialog flag, lock-icon state and context that the
     * charging branch reads.
     */
    public TaskRunner(ActionCallback actionCallback, xi1 dialogState, LockIconState lockIconState, Context context) {
        this.kind = 1;
        this.receiver = actionCallback;
        this.holder = dialogState;
        this.payload = lockIconState;
        this.context = context;
    }

    /**
     * Stores the scope in holder, not receiver; kinds 0, 4 and 5 read it from there.
     */
    public TaskRunner(n40 scope, Context context, Object receiver, Object payload, int kind) {
        this.kind = kind;
        this.holder = scope;
        this.context = context;
        this.receiver = receiver;
        this.payload = payload;
    }

    public TaskRunner(Context context, Object receiver, xi1 holder, xi1 payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.receiver = receiver;
        this.holder = holder;
        this.payload = payload;
    }

    public TaskRunner(Object receiver, Object holder, Object context, Object payload, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.holder = holder;
        this.context = context;
        this.payload = payload;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int kind = this.kind;
        u33 unit = u33.a;
        Object payloadValue = this.payload;
        Object contextValue = this.context;
        Object holderValue = this.holder;
        Object receiverValue = this.receiver;
        Boolean bool = Boolean.TRUE;
        switch (kind) {
            case 0:
                ((ActionCallback) receiverValue).invoke(new ActionTask((n40) holderValue, (Context) contextValue, (CounterAccessor) payloadValue, 1));
                return unit;
            case 1: {
                ActionCallback actionCallback = (ActionCallback) receiverValue;
                xi1 dialogState = (xi1) holderValue;
                LockIconState lockIconState = (LockIconState) payloadValue;
                Context context = (Context) contextValue;
                ChargingStateSetter chargingStateSetter = ChargingStateSetter.INSTANCE;
                // When ChargingStateSetter is not ready, the dialog flag is raised instead of
                // running the task.
                if (!ChargingStateSetter.isReady()) {
                    dialogState.setValue(bool);
                } else {
                    actionCallback.invoke(new ContextTask(3, lockIconState, context));
                }
                return unit;
            }
            case 2: {
                Context context = (Context) contextValue;
                x02 uiState = ((LockIconState) receiverValue).uiState;
                xi1 rates = (xi1) holderValue;
                xi1 pickerVisible = (xi1) payloadValue;
                Iterable modes = DeviceSupport.getHighRefreshRates(context);
                // Each rate is rounded to the nearest integer, so 119.88 becomes 120.
                ArrayList list = new ArrayList(zv.v(modes));
                for (RefreshMode mode : (Iterable<RefreshMode>) modes) {
                    list.add(Integer.valueOf(Math.round(mode.rate)));
                }
                rates.setValue(list);
                // The toast about missing rates appears only when the list is empty and the query
                // is neither loading nor failed. In every other case the picker is shown,
                // including an empty list while loading.
                if (((List) rates.getValue()).isEmpty() && !((ModeQueryState) uiState.getValue()).loading
                        && ((ModeQueryState) uiState.getValue()).error == null) {
                    ToastHelper.show(context, "当前分辨率没有可用高刷档位", null, 12);
                } else {
                    pickerVisible.setValue(bool);
                }
                return unit;
            }
            case 3:
                ((StyleApplier) receiverValue).apply((Action) holderValue, (TextStyleOptions) contextValue, (g51) payloadValue);
                return unit;
            case 4: {
                n40 scope = (n40) holderValue;
                Context context = (Context) contextValue;
                // Both launch branches pass a readable Chinese label naming the job, a battery
                // report export here and an install-status check below, along with the coroutine
                // body.
                CoroutineLauncher.launch(scope, context, "电池报告导出", new ReportImageSaver(context, (BatteryReport) receiverValue, (ReportSource) payloadValue, null, 0));
                return unit;
            }
            case 5: {
                n40 scope = (n40) holderValue;
                Context context = (Context) contextValue;
                CoroutineLauncher.launch(scope, context, "检查Scene安装状态", new TaskCoroutine((Action) receiverValue, (Action) payloadValue, null, 22));
                return unit;
            }
            case 6: {
                Float from = (Float) receiverValue;
                cz0 state = (cz0) holderValue;
                Float to = (Float) contextValue;
                bz0 spec = (bz0) payloadValue;
                // restart only when the bounds changed
                if (!from.equals(state.e) || !to.equals(state.f)) {
                    // Float.equals compares values, so new boxes that hold the same bounds do not
                    // trigger a rebuild. Otherwise the new bounds are stored, a fresh gw2 is built
                    // from spec and them, and the flags are reset.
                    state.e = from;
                    state.f = to;
                    state.h = new gw2(spec, w23.z, from, to, null);
                    state.l.b.setValue(bool);
                    state.i = false;
                    state.j = true;
                }
                return unit;
            }
            case 7: {
                sz1 pagerState = (x70) receiverValue;
                ur2 firstPage = (xi1) holderValue;
                ur2 secondPage = (xi1) contextValue;
                ur2 thirdPage = (xi1) payloadValue;
                int page = pagerState.d.b.g();
                // Pages 0, 1 and 2 each report their own flag; any other page index returns TRUE.
                if (page != 0) {
                    if (page != 1) {
                        if (page != 2) {
                            return bool;
                        } else {
                            return ((Boolean) thirdPage.getValue()).booleanValue();
                        }
                    } else {
                        return ((Boolean) secondPage.getValue()).booleanValue();
                    }
                } else {
                    return ((Boolean) firstPage.getValue()).booleanValue();
                }
            }
            default: {
                Context context = (Context) contextValue;
                ur2 saving = (xi1) receiverValue;
                ur2 saved = (xi1) holderValue;
                xi1 hint = (xi1) payloadValue;
                // Nothing happens while a save is in progress; before a completed save, the hint
                // asks the user to finish saving first.
                if (!((Boolean) saving.getValue()).booleanValue()) {
                    if (!((Boolean) saved.getValue()).booleanValue()) {
                        hint.setValue("保存完成后即可查看目录。");
                    } else {
                        Object opened;
                        try {
                            // Points the document picker at a Pictures subfolder on primary
                            // external storage; flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
                            Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Pictures/蓝河工具箱/当前壁纸");
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("image/*");
                            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                            intent.addFlags(1);
                            context.startActivity(intent);
                            opened = Boolean.TRUE;
                        } catch (Throwable e) {
                            opened = new bb2(e);
                        }
                        // Any Throwable, such as no activity handling the intent, is wrapped in
                        // bb2 and read as false. That sets a hint giving the folder path to open
                        // by hand, while a successful open leaves the hint as it was.
                        if (!((Boolean) (opened instanceof bb2 ? Boolean.FALSE : opened)).booleanValue()) {
                            hint.setValue("无法直接打开目录，请在文件管理中进入 Pictures / 蓝河工具箱 / 当前壁纸。");
                        }
                    }
                }
                return unit;
            }
        }
    }
}
