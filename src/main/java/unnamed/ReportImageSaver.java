/*
 * Suspend lambda with five behaviours selected by mode, all sharing the untyped first, second and
 * third slots. m builds a copy of this lambda for a new continuation, and for modes 2 and 4 also
 * stores the incoming value in a slot. h builds that copy and runs its q. q does the work: mode 0
 * renders a report bitmap and saves it as a PNG in the shared image store, mode 1 adds missing
 * entries, mode 2 launches two child jobs, mode 3 shows a toast for an operation result, and any
 * other mode loads an application icon.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class ReportImageSaver extends iu2 implements in0 {
    /**
     * Picks the branch in m, h and q. The typed constructors fix it to 2, 3 or 4; the general
     * constructor at the end takes any value and is used for 0 and 1.
     */
    public final int mode;
    /**
     * What each slot holds depends on the constructor. For example, mode 3 keeps the context in
     * first and the result holder in second, while mode 0 keeps the context in first and the
     * report in second.
     */
    public Object first;

    public final Object third;

    public Object second;

    public ReportImageSaver(xi1 operationResult, Context context, NotificationViewModel notificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = 3;
        this.second = operationResult;
        this.first = context;
        this.third = notificationViewModel;
    }

    /**
     * Mode 2 leaves first empty; m fills it with the scope it receives.
     */
    public ReportImageSaver(ViewModelScope viewModelScope, tx2 tx2Var, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.second = viewModelScope;
        this.third = tx2Var;
    }

    /**
     * Mode 4 leaves second empty; m stores the scope there.
     */
    public ReportImageSaver(Context context, String packageName, Continuation continuation) {
        super(2, continuation);
        this.mode = 4;
        this.first = context;
        this.third = packageName;
    }

    /**
     * Hands each slot back to the constructor position that reads it into the same field, so the
     * argument order differs per mode but every field keeps its value.
     */
    @Override
    public final Continuation m(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ReportImageSaver((Context) this.first, (BatteryHealthReport) this.second, (LogTarget) this.third, continuation, 0);
            case 1:
                return new ReportImageSaver((xi1) this.first, (ea0) this.second, (dq2) this.third, continuation, 1);
            case 2:
                ReportImageSaver reportImageSaver3 = new ReportImageSaver((ViewModelScope) this.second, (tx2) this.third, continuation);
                // The incoming value is the coroutine scope that q later launches the child jobs
                // in.
                reportImageSaver3.first = value;
                return reportImageSaver3;
            case 3:
                return new ReportImageSaver((xi1) this.second, (Context) this.first, (NotificationViewModel) this.third, continuation);
            default:
                ReportImageSaver reportImageSaver4 = new ReportImageSaver((Context) this.first, (String) this.third, continuation);
                reportImageSaver4.second = value;
                return reportImageSaver4;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        n40 scope = (n40) obj;
        Continuation continuation = (Continuation) obj2;
        // Modes 2 and 4 return what q returns; the other modes run q and return unit whatever it
        // gives.
        switch (this.mode) {
            case 0:
                u33 unit = u33.a;
                ((ReportImageSaver) m(scope, continuation)).q(unit);
                return unit;
            case 1:
                u33 unit2 = u33.a;
                ((ReportImageSaver) m(scope, continuation)).q(unit2);
                return unit2;
            case 2:
                u33 unit3 = u33.a;
                return ((ReportImageSaver) m(scope, continuation)).q(unit3);
            case 3:
                u33 unit4 = u33.a;
                ((ReportImageSaver) m(scope, continuation)).q(unit4);
                return unit4;
            default:
                return ((ReportImageSaver) m(scope, continuation)).q(u33.a);
        }
    }

    @Override
    public final Object q(Object obj) {
        y30.S(obj);
        switch (this.mode) {
            case 0:
                Context context = (Context) this.first;
                // uri becomes non-null only when the image was inserted, written and its stream
                // closed.
                Uri uri = null;
                // stays null when no entry or stream could be created
                Object objQ = null;
                try {
                    Bitmap bitmap = StreamUtils.renderReportBitmap(context, (BatteryHealthReport) this.second, (LogTarget) this.third);
                    // The name is a fixed prefix plus the current time in milliseconds, so saves
                    // made in different milliseconds get different names.
                    String str = "蓝河电池状态分析_" + System.currentTimeMillis() + ".png";
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", str);
                    contentValues.put("mime_type", "image/png");
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 29 the image goes into a subfolder of Pictures and is marked
                    // pending while it is still being written.
                    if (sdk >= 29) {
                        contentValues.put("relative_path", "Pictures/蓝河工具箱");
                        contentValues.put("is_pending", (Integer) 1);
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriInsert != null) {
                        try {
                            OutputStream stream = contentResolver.openOutputStream(uriInsert);
                            // If openOutputStream returns null, objQ stays null and the finally
                            // block deletes the inserted entry.
                            if (stream != null) {
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                } catch (Throwable th) {
                                    // On a compress failure, oq.q gets the stream and throwable
                                    // before the rethrow; the finally block then deletes the entry
                                    // because objQ is still null.
                                    oq.q(stream, th);
                                    throw th;
                                }
                                stream.close();
                                // Clearing is_pending after the stream is closed marks the
                                // finished image as no longer pending.
                                if (sdk >= 29) {
                                    contentValues.clear();
                                    contentValues.put("is_pending", (Integer) 0);
                                    contentResolver.update(uriInsert, contentValues, null, null);
                                }
                                objQ = uriInsert;
                            }
                        } finally {
                            // Any exit before objQ is set, normal or thrown, removes the half-made
                            // entry.
                            if (objQ == null) {
                                contentResolver.delete(uriInsert, null, null);
                            }
                        }
                    }
                } catch (Throwable th3) {
                    // Any failure, including from rendering or insert, is wrapped in bb2 so it
                    // reaches the reporting code below.
                    objQ = new bb2(th3);
                }
                if (objQ != null) {
                    Throwable thA = eb2.a(objQ);
                    if (thA != null) {
                        // Cancellation is rethrown so the coroutine still stops; other failures
                        // are logged only when a DiagnosticReport is present.
                        if (thA instanceof CancellationException) {
                            throw (CancellationException) thA;
                        }
                        DiagnosticReport crashReporter = (DiagnosticReport) DiagnosticReport.current.get();
                        if (crashReporter != null) {
                            crashReporter.logThrowable(thA);
                        }
                    }
                    // A bb2 wrapper becomes null; anything else is the saved Uri.
                    uri = (Uri) (objQ instanceof bb2 ? null : objQ);
                }
                // A saved image gets a short toast. A null uri, whether the save failed or no
                // entry was created, goes to ErrorReporter.
                if (uri != null) {
                    Handler handler = ActivationToast.mainHandler;
                    ActivationToast.showShortToast(context, "报告图片已保存");
                } else {
                    ErrorReporter errorHandler = ErrorReporter.INSTANCE;
                    ErrorReporter.reportError(context, "报告图片保存失败", null, 12);
                }
                return u33.a;
            case 1:
                // Each entry of the set is passed to ea0Var.b().b unless it is already in that
                // list or in the dq2 collection, so entries present in either are skipped.
                Set<pj1> set = (Set) ((xi1) this.first).getValue();
                for (pj1 entry : set) {
                    ea0 ea0Var = (ea0) this.second;
                    if (!((List) ea0Var.b().e.e.getValue()).contains(entry) && !((dq2) this.third).contains(entry)) {
                        ea0Var.b().b(entry);
                    }
                }
                return u33.a;
            case 2:
                n40 launchScope = (n40) this.first;
                // Both jobs share the scope and arguments and differ only in the tag, 1 or 2; the
                // result of the second launch is returned.
                xa.S(launchScope, null, new PairedRunLambda((ViewModelScope) this.second, (tx2) this.third, null, 1), 1);
                return xa.S(launchScope, null, new PairedRunLambda((ViewModelScope) this.second, (tx2) this.third, null, 2), 1);
            case 3:
                ApiResult apiResult = (ApiResult) ((xi1) this.second).getValue();
                // A null result shows nothing and is not cleared.
                if (apiResult != null) {
                    Context context2 = (Context) this.first;
                    NotificationViewModel notificationViewModel = (NotificationViewModel) this.third;
                    if (apiResult instanceof ApiSuccess) {
                        Handler handler2 = ActivationToast.mainHandler;
                        String str2 = (String) apiResult.data();
                        // A success with null data shows an empty short toast.
                        if (str2 == null) {
                            str2 = "";
                        }
                        ActivationToast.showShortToast(context2, str2);
                    } else {
                        Handler handler3 = ActivationToast.mainHandler;
                        String strA = apiResult.message();
                        // A failure without a message falls back to a fixed text and uses a long
                        // toast.
                        if (strA == null) {
                            strA = "操作失败";
                        }
                        ActivationToast.showLongToast(context2, strA);
                    }
                    // Cleared only after a toast for a non-null result.
                    notificationViewModel.clearOperationResult();
                }
                return u33.a;
            default:
                n40 scope = (n40) this.second;
                Context context3 = (Context) this.first;
                String packageName = (String) this.third;
                Object applicationIcon;
                try {
                    // getApplicationIcon throws for an unknown package; the throwable is wrapped,
                    // and null is returned instead of an icon.
                    applicationIcon = context3.getPackageManager().getApplicationIcon(packageName);
                } catch (Throwable e) {
                    applicationIcon = new bb2(e);
                }
                return !(applicationIcon instanceof bb2) ? applicationIcon : null;
        }
    }

    /**
     * General constructor, used by m for modes 0 and 1, storing the slots in the given order.
     */
    public ReportImageSaver(Object first, Object second, Object third, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
