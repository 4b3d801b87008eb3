package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.List;

/**
 * The 提取成功 / 提取失败 dialog over the result of one export (PackageInfoLoader).
 */
public final class ApkExportResultContent implements Function2 {
    // the variant R8 gave it in the class it merged it into
    public final int variant;
    public final MutableState resultState;
    public final Context context;
    public final MutableState dialogState;

    /**
     * Variant 0; the dialog is shown while resultState holds a result.
     */
    public ApkExportResultContent(MutableState resultState, Context context, MutableState dialogState) {
        this.variant = 0;
        this.resultState = resultState;
        this.context = context;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object emptyMarker = Empty.INSTANCE;
        Context context = this.context;
        MutableState dialogState = this.dialogState;
        switch (this.variant) {
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // If shouldExecute returns false, the whole body is skipped with skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ApkExportBatchResult apkExportBatchResult = (ApkExportBatchResult) this.resultState.getValue();
                    // With no result, an empty replace group is still opened and closed, so the
                    // group structure stays balanced across recompositions.
                    if (apkExportBatchResult == null) {
                        composer.startReplaceGroup(168343511);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(168343512);
                        List items = apkExportBatchResult.items;
                        // Only a batch of exactly one item gets its own text. An empty or
                        // multi-item batch gives a null item and ends in the failure dialog with
                        // the fallback texts.
                        ExportItem item = (ExportItem) (items.size() == 1 ? items.get(0) : null);
                        if (item != null && item.success) {
                            composer.startReplaceGroup(-1288122368);
                            StringBuilder sb = new StringBuilder();
                            sb.append(item.appName);
                            String savedPath = item.savedPath;
                            if (savedPath != null) {
                                sb.append("\n\n已保存为：\n".concat(savedPath));
                            }
                            sb.append("\n\n位置：Download / 蓝河工具箱 / 软件安装包");
                            if (item.format == ExportFormat.APKS) {
                                sb.append("\n\n该应用包含拆分组件，已完整保存为 .apks，需要使用支持拆分包的安装工具安装。");
                            }
                            String text = sb.toString();
                            // Remembered so the same callback survives recomposition. It captures
                            // only the final dialogState, so it is built once.
                            Object onDone = composer.rememberedValue();
                            if (onDone == emptyMarker) {
                                onDone = (Action) () -> { dialogState.setValue(null); return UnitObject.INSTANCE; };
                                composer.updateRememberedValue(onDone);
                            }
                            Action doneAction = (Action) onDone;
                            // This callback also captures context, so it is rebuilt whenever
                            // context changes.
                            boolean contextChanged = composer.changed(context);
                            Object onOpen = composer.rememberedValue();
                            if (contextChanged || onOpen == emptyMarker) {
                                onOpen = new ApkFolderAction(context, dialogState, 5);
                                composer.updateRememberedValue(onOpen);
                            }
                            SectionHeaderComposable.ShowMessageDialog("提取成功", text, "完成", "打开保存目录", doneAction, (Action) onOpen, composer, 28038, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1287248199);
                            StringBuilder sb2 = new StringBuilder();
                            String appName;
                            // A null item or a null name falls back to a generic app label.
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
                                onConfirm = (Action) () -> { dialogState.setValue(null); return UnitObject.INSTANCE; };
                                composer.updateRememberedValue(onConfirm);
                            }
                            SectionHeaderComposable.ShowTextDialog("提取失败", text2, "知道了", (Action) onConfirm, null, composer, 3462, 16);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer replace group. Each branch closes its own inner group
                        // first.
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
