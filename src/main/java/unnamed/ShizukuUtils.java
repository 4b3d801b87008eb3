/*
 * Runs shell commands through the Shizuku service and tracks whether the service is usable.
 * refreshShizukuState pings the binder, checks the permission, and publishes the combined flag to
 * readyState and a status text to statusMessage. execCommand consults the ready flag first, so
 * commands are refused until a refresh has reported ready. execShellCommand starts sh through the
 * service binder, writes the command to its stdin, reads stdout and stderr at the same time and
 * waits for the exit code. Exceptions come back as results with code -1 instead of being thrown.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.FutureTask;

import rikka.shizuku.Shizuku;

public abstract class ShizukuUtils {
    public static boolean initialized;
    public static final ConnectionStateFlow readyState = StreamUtils.stateFlowOf(Boolean.FALSE);
    public static final StateFlowDelegate readyFlow = new StateFlowDelegate(ShizukuUtils.readyState);
    public static final ConnectionStateFlow statusMessage = StreamUtils.stateFlowOf("未初始化");
    public static final BinderReceivedListener binderReceivedListener = new BinderReceivedListener();
    public static final PermissionResultListener permissionResultListener = new PermissionResultListener();
    public static final BinderDeadListener binderDeadListener = new BinderDeadListener();

    public static ShizukuResult execCommand(String command) {
        try {
            // When the service is not ready, the command is never started and the result carries
            // code -1 with a not-ready message.
            if (!((Boolean) readyFlow.source.getValue())) {
                return new ShizukuResult(-1, "Shizuku未准备就绪", null, false);
            }
            GlassStyleState result = execShellCommand(command);
            int code = ((Number) result.exitCode).intValue();
            String output = (String) result.output;
            String error = (String) result.error;
            // A null stdout becomes an empty string, success means exit code 0, and the error text
            // may be null.
            return new ShizukuResult(code, output == null ? "" : output, error, code == 0);
        } catch (Exception e) {
            return new ShizukuResult(-1, TextConcat.join("执行失败: ", e.getMessage()), null, false);
        }
    }

    public static GlassStyleState execShellCommand(String command) {
        Integer failureCode = -1;
        try {
            IBinder binder = Shizuku.getBinder();
            if (binder == null) {
                return new GlassStyleState(failureCode, "Shizuku service not ready", null);
            }

            int version = ShizukuConstants.VERSION;
            ShizukuService shizukuService;
            // queryLocalInterface returns the implementation only when the binder lives in this
            // process. A remote binder is wrapped in a ShizukuServiceWrapper instead.
            IInterface localInterface = binder.queryLocalInterface("moe.shizuku.server.IShizukuService");
            if (localInterface != null && localInterface instanceof ShizukuService) {
                shizukuService = (ShizukuService) localInterface;
            } else {
                ShizukuServiceWrapper wrapper = new ShizukuServiceWrapper();
                shizukuService = wrapper;
                wrapper.binder = binder;
            }

            // Only sh is launched, with null environment and directory. The command text reaches
            // it through stdin instead of as arguments.
            String[] cmd = {"sh"};

            ShizukuFuture future = ((ShizukuServiceWrapper) shizukuService).execute(cmd, null, null);
            ShizukuProcess process = (ShizukuProcess) future;
            ParcelFileDescriptor.AutoCloseOutputStream stdin = new ParcelFileDescriptor.AutoCloseOutputStream(process.outputStream());
            Charset charset;
            try {
                // the shell reads the command from stdin and exits afterwards
                String fullCommand = command + "\nexit\n";
                // The same charset encodes stdin and decodes both output streams, so the input and
                // output text agree.
                charset = Charsets.DEFAULT;
                byte[] bytes = fullCommand.getBytes(charset);
                stdin.write(bytes);
                stdin.flush();
            } catch (Throwable th) {
                // If writing fails, stdin is closed with the original error kept, and that error
                // is rethrown to the outer catch.
                CloseHelper.closeSuppressed(stdin, th);
                throw th;
            }

            // Closing stdin gives the shell end of input after the exit line.
            stdin.close();
            BufferedReader errReader = new BufferedReader(new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(process.errorStream()), charset), 8192);
            // stderr is read on its own thread while stdout is read, so a command that fills the
            // stderr pipe first cannot block the shell.
            FutureTask<String> errRead = new FutureTask<>(() -> {
                try {
                    return ReaderUtils.readText(errReader);
                } finally {
                    errReader.close();
                }
            });
            // A new thread is started per call. errRead.get below waits for it and wraps any
            // failure in ExecutionException, which the outer catch turns into a -1 result.
            new Thread(errRead).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(process.inputStream()), charset), 8192);
            String stdout;
            try {
                stdout = ReaderUtils.readText(reader);
            } catch (Throwable th) {
                CloseHelper.closeSuppressed(reader, th);
                throw th;
            }

            reader.close();
            String stderr = errRead.get();
            // Both streams can end before the shell has exited, so its exit code is waited for.
            int exitCode = process.waitFor();
            // destroy runs only after the exit code has been collected.
            process.destroy();

            // The output is stdout unless TextUtils3.isBlank finds it blank, in which case it is
            // stderr, and stderr is also returned separately. Example: a command that prints only
            // to stderr yields that text as both output and error.
            return new GlassStyleState(exitCode, TextUtils3.isBlank(stdout) ? stderr : stdout, stderr);
        } catch (Exception e) {
            return new GlassStyleState(failureCode, AppListLoader.errorMessage(e), null);
        }
    }

    /**
     * Returns false when the ping fails or throws. Otherwise the permission check must return 0,
     * the Android granted value, and a throwing check also gives false.
     */
    public static boolean hasShizukuPermission() {
        boolean running;
        try {
            running = Shizuku.pingBinder();
        } catch (Exception ignored) {
            running = false;
        }

        if (!running) {
            return false;
        } else {
            try {
                return Shizuku.checkSelfPermission() == 0;
            } catch (Exception ignored) {
                return false;
            }
        }
    }

    public static void refreshShizukuState() {
        boolean running;
        try {
            running = Shizuku.pingBinder();
        } catch (Exception e) {
            running = false;
        }

        // hasShizukuPermission pings the binder again on its own, so a refresh pings twice.
        boolean permitted = hasShizukuPermission();
        // Ready requires both a running service and a granted permission.
        Boolean ready = Boolean.valueOf(running && permitted);

        readyState.setValue(null, ready);

        String status;
        // The status reads not running, permission not granted, or ready, checked in that order.
        if (!running) {
            status = "Shizuku未运行";
        } else {
            status = !permitted ? "权限未授予" : "已准备就绪";
        }
        statusMessage.setValue(null, status);

        Objects.toString(readyState.getValue());
    }
}
