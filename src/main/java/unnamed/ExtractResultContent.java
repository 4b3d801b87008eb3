/*
 * Composable content with two variants, selected by constructor overload. Variant 0 turns an app
 * package export result into a success or failure dialog, and variant 1 shows a bottom sheet
 * titled for reading the flash model. Both read resultState during composition and hand
 * dialogState to their callbacks. The callbacks are cached with
 * rememberedValue/updateRememberedValue so that recompositions reuse them instead of allocating
 * new ones.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ExtractResultContent implements Function2 {
    // 0: export result dialog, 1: flash model sheet
    public final int variant;
    public final MutableState resultState;
    public final Context context;
    public final MutableState dialogState;

    /**
     * The two constructors differ only in the order of their state and context parameters, and
     * that order alone sets variant.
     */
    public ExtractResultContent(MutableState resultState, Context context, MutableState dialogState) {
        this.variant = 0;
        this.resultState = resultState;
        this.context = context;
        this.dialogState = dialogState;
    }

    public ExtractResultContent(MutableState resultState, MutableState dialogState, Context context) {
        this.variant = 1;
        this.resultState = resultState;
        this.dialogState = dialogState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object emptyMarker = Empty.marker;
        Context context = this.context;
        MutableState dialogState = this.dialogState;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // The low bit of changedFlags and a test that its low two bits are not 2 go to
                // shouldExecute. When it declines, the whole group is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ApkExportBatchResult apkExportBatchResult = (ApkExportBatchResult) this.resultState.getValue();
                    if (apkExportBatchResult == null) {
                        // Each branch opens a replace group under its own key and ends it, so the
                        // null case and the result case stay distinct groups.
                        composer.startReplaceGroup(168343511);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(168343512);
                        List items = apkExportBatchResult.items;
                        // The success dialog needs exactly one item that succeeded. Zero or
                        // several items leave item null and fall through to the failure dialog
                        // with generic text.
                        ExportItem item = (ExportItem) (items.size() == 1 ? items.get(0) : null);
                        if (item != null && item.success) {
                            composer.startReplaceGroup(-1288122368);
                            StringBuilder sb = new StringBuilder();
                            sb.append(item.appName);
                            String savedPath = item.savedPath;
                            if (savedPath != null) {
                                sb.append("\n\n已保存为：\n".concat(savedPath));
                            }
                            // The message is the app name, then the saved path when known, then a
                            // fixed location line, plus an extra note for the APKS split-package
                            // format.
                            sb.append("\n\n位置：Download / 蓝河工具箱 / 软件安装包");
                            if (item.format == ExportFormat.APKS) {
                                sb.append("\n\n该应用包含拆分组件，已完整保存为 .apks，需要使用支持拆分包的安装工具安装。");
                            }
                            String text = sb.toString();
                            // The rememberedValue calls read successive slots, so their order must
                            // stay the same on every composition. onDone is built once, while
                            // onOpen captures context and is rebuilt whenever composer.changed
                            // reports a new context.
                            Object onDone = composer.rememberedValue();
                            if (onDone == emptyMarker) {
                                onDone = new StateCallback(8, dialogState);
                                composer.updateRememberedValue(onDone);
                            }
                            Action doneAction = (Action) onDone;
                            boolean contextChanged = composer.changed(context);
                            Object onOpen = composer.rememberedValue();
                            if (contextChanged || onOpen == emptyMarker) {
                                onOpen = new ContextStateCallback(context, dialogState, 5);
                                composer.updateRememberedValue(onOpen);
                            }
                            DialogComposables.ShowMessageDialog("提取成功", text, "完成", "打开保存目录", doneAction, (Action) onOpen, composer, 28038, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1287248199);
                            StringBuilder sb2 = new StringBuilder();
                            String appName;
                            // When the item is missing or has no name, a generic selected-app
                            // label is used. A missing message likewise falls back to a generic
                            // retry text.
                            if (item == null || (appName = item.appName) == null) {
                                appName = "所选应用";
                            }
                            StringBuilder header = sb2.append(appName).append("\n\n");
                            String message;
                            if (item == null || (message = item.message) == null) {
                                message = "无法提取安装包，请稍后重试。";
                            }
                            String text2 = header.append(message).toString();
                            Object onConfirm = composer.rememberedValue();
                            if (onConfirm == emptyMarker) {
                                onConfirm = new StateCallback(7, dialogState);
                                composer.updateRememberedValue(onConfirm);
                            }
                            DialogComposables.ShowTextDialog("提取失败", text2, "知道了", (Action) onConfirm, null, composer, 3462, 16);
                            composer.end(false);
                        }
                        // Ends the outer group opened with key 168343512, after the inner success
                        // or failure group has already ended.
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    LoadResult loadResult = (LoadResult) this.resultState.getValue();
                    // The dismiss callback is built only on first composition. The sheet's two
                    // content lambdas are cached under fixed keys, one given loadResult, context
                    // and dialogState, the other loadResult alone.
                    Object onDismiss = composer2.rememberedValue();
                    if (onDismiss == emptyMarker) {
                        onDismiss = new StateHandler(10, dialogState);
                        composer2.updateRememberedValue(onDismiss);
                    }
                    DialogComposables.ShowSheet("读取闪存型号", 304.0f, (Action) onDismiss, false, 0.0f, AppUiHelpers.rememberCachedComposable(2011700163, new SwitchLambda(loadResult, context, dialogState, 8), composer2), AppUiHelpers.rememberCachedComposable(-2028877726, new BlockLambda(11, loadResult), composer2), composer2, 1769862, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
