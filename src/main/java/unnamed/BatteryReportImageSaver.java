package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * Draws the battery report (first: the context, second: the report, third: its mode) and saves
 * it as a PNG under Pictures through MediaStore; mode 0.
 */
public final class BatteryReportImageSaver extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public Object first;

    public final Object third;

    public Object second;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new BatteryReportImageSaver((Context) this.first, (BatteryHealthReport) this.second, (LogTarget) this.third, continuation, 0);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object scope = obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                Object unit = kotlin.Unit.INSTANCE;
                ((BatteryReportImageSaver) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        switch (this.mode) {
            case 0:
                Context context = (Context) this.first;
                Uri uri = null;
                // stays null when no entry or stream could be created
                Object objQ = null;
                try {
                    Bitmap bitmap = StreamUtils.renderReportBitmap(context, (BatteryHealthReport) this.second, (LogTarget) this.third);
                    // The current millisecond in the name keeps repeated saves from overwriting
                    // each other.
                    String str = "蓝河电池状态分析_" + System.currentTimeMillis() + ".png";
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", str);
                    contentValues.put("mime_type", "image/png");
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 29, the entry goes into a relative folder and is marked pending. It
                    // stays hidden from other apps until the flag is cleared.
                    if (sdk >= 29) {
                        contentValues.put("relative_path", "Pictures/蓝河工具箱");
                        contentValues.put("is_pending", (Integer) 1);
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert or stream leaves objQ null. That shows the failure message
                    // without logging anything.
                    if (uriInsert != null) {
                        try {
                            OutputStream stream = contentResolver.openOutputStream(uriInsert);
                            if (stream != null) {
                                try {
                                    // PNG is lossless, so the quality value of 100 has no effect.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(stream, th);
                                    throw th;
                                }
                                stream.close();
                                // The pending flag is cleared only after the stream is closed, so a
                                // partly written image is never exposed.
                                if (sdk >= 29) {
                                    contentValues.clear();
                                    contentValues.put("is_pending", (Integer) 0);
                                    contentResolver.update(uriInsert, contentValues, null, null);
                                }
                                objQ = uriInsert;
                            }
                        } finally {
                            if (objQ == null) {
                                contentResolver.delete(uriInsert, null, null);
                            }
                        }
                    }
                } catch (Throwable th3) {
                    // Any failure, including from rendering or insert, is wrapped so it reaches
                    // the same reporting path.
                    objQ = th3;
                }
                if (objQ != null) {
                    Throwable thA = objQ instanceof Throwable ? (Throwable) objQ : null;
                    if (thA != null) {
                        // Cancellation is rethrown so the coroutine stops instead of reporting a
                        // save failure.
                        if (thA instanceof CancellationException) {
                            throw (CancellationException) thA;
                        }
                    }
                    // objQ is either a Uri or the failure, so a failure yields no uri.
                    uri = (Uri) (objQ instanceof Throwable ? null : objQ);
                }
                if (uri != null) {
                    Handler handler = ActivationToast.mainHandler;
                    ActivationToast.showShortToast(context, "报告图片已保存");
                } else {
                    ActivationToast.showShortToast(context, "报告图片保存失败");
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The constructor create uses. The mode comes last.
     */
    public BatteryReportImageSaver(Object first, Object second, Object third, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}