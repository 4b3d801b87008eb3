/*
 * Stand-in for the Shizuku server (the privileged process that the Shizuku manager app starts).
 * The app's Shizuku client library is the real one: this binder implements the library's
 * IShizukuService AIDL and is handed to the app the way the server does it, through the app's
 * ShizukuProvider ("sendBinder"). A permission request is answered as the user would answer the
 * dialog (userAllows). newProcess runs the device-shell stand-in; transactRemote hands a call on to
 * the binder it names.
 */
package shizuku;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import moe.shizuku.api.BinderContainer;
import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;
import rikka.shizuku.ShizukuApiConstants;
import shell.DeviceShell;

public final class ShizukuServerStandIn extends IShizukuService.Stub {
    private final Context context;
    private final DeviceShell shell;
    /** What the user answers in the permission dialog. */
    public boolean userAllows;
    public boolean permissionGranted;
    private IShizukuApplication application;

    public ShizukuServerStandIn(Context context, boolean userAllows) {
        this.context = context;
        this.shell = new DeviceShell(context);
        this.userAllows = userAllows;
    }

    /** Sends this binder to the app's ShizukuProvider, as the running server does. */
    public void sendBinder() {
        Bundle extras = new Bundle();
        extras.putParcelable("moe.shizuku.privileged.api.intent.extra.BINDER", new BinderContainer(this));
        context.getContentResolver().call(Uri.parse("content://" + context.getPackageName() + ".shizuku"), "sendBinder", null, extras);
    }

    /**
     * transactRemote (code 1), as the server handles it: the target binder, its code and flags come
     * first, then the caller's data, which goes on to the target; its reply goes back as is.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) return super.onTransact(code, data, reply, flags);
        data.enforceInterface("moe.shizuku.server.IShizukuService");
        IBinder target = data.readStrongBinder();
        int targetCode = data.readInt();
        int targetFlags = data.readInt();
        Parcel forwarded = Parcel.obtain();
        try {
            forwarded.appendFrom(data, data.dataPosition(), data.dataAvail());
            forwarded.setDataPosition(0);
            target.transact(targetCode, forwarded, reply, targetFlags);
        } finally {
            forwarded.recycle();
        }
        return true;
    }

    @Override public int getVersion() { return ShizukuApiConstants.SERVER_VERSION; }

    @Override public int getUid() { return 2000; } // the shell uid, as adb runs it

    @Override public int checkPermission(String permission) { return 0; }

    @Override public String getSELinuxContext() { return "u:r:shell:s0"; }

    @Override public String getSystemProperty(String name, String defaultValue) {
        DeviceShell.Result result = shell.run("getprop " + name);
        String value = result.stdout.trim();
        return value.isEmpty() ? defaultValue : value;
    }

    @Override public void setSystemProperty(String name, String value) throws RemoteException {
        throw new RemoteException("setprop is not allowed for shell");
    }

    @Override public int addUserService(IShizukuServiceConnection conn, Bundle options) { return -1; }

    @Override public int removeUserService(IShizukuServiceConnection conn, Bundle options) { return -1; }

    @Override public void requestPermission(int requestCode) throws RemoteException {
        permissionGranted = userAllows;
        Bundle reply = new Bundle();
        reply.putBoolean(ShizukuApiConstants.REQUEST_PERMISSION_REPLY_ALLOWED, userAllows);
        if (application != null) application.dispatchRequestPermissionResult(requestCode, reply);
    }

    @Override public boolean checkSelfPermission() { return permissionGranted; }

    @Override public boolean shouldShowRequestPermissionRationale() { return false; }

    @Override public void attachApplication(IShizukuApplication app, Bundle args) throws RemoteException {
        application = app;
        Bundle reply = new Bundle();
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, getUid());
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, getVersion());
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_PATCH_VERSION, ShizukuApiConstants.SERVER_PATCH_VERSION);
        reply.putString(ShizukuApiConstants.BIND_APPLICATION_SERVER_SECONTEXT, getSELinuxContext());
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, permissionGranted);
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, false);
        app.bindApplication(reply);
    }

    @Override public void exit() { }

    @Override public void attachUserService(IBinder binder, Bundle options) { }

    @Override public void dispatchPackageChanged(Intent intent) { }

    @Override public boolean isHidden(int uid) { return false; }

    @Override public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) { }

    @Override public int getFlagsForUid(int uid, int mask) { return 0; }

    @Override public void updateFlagsForUid(int uid, int mask, int value) { }

    @Override public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) throws RemoteException {
        if (!permissionGranted) throw new SecurityException("Permission Denial: not granted");
        try {
            return new ShellProcess(cmd);
        } catch (IOException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * One shell process. Robolectric's pipes are files, so stdin is collected in a file and the
     * script runs once the caller has closed stdin and asks for the first output stream.
     */
    private final class ShellProcess extends IRemoteProcess.Stub {
        private final File dir;
        private final File stdin;
        private final String[] cmd;
        private DeviceShell.Result result;

        ShellProcess(String[] cmd) throws IOException {
            this.cmd = cmd;
            dir = Files.createTempDirectory(context.getCacheDir().toPath(), "sh").toFile();
            stdin = new File(dir, "stdin");
            stdin.createNewFile();
        }

        private synchronized DeviceShell.Result result() throws IOException {
            if (result == null) {
                String script = new String(Files.readAllBytes(stdin.toPath()), StandardCharsets.UTF_8);
                // "sh -c SCRIPT" runs its argument; plain "sh" reads stdin.
                if (cmd.length > 2 && cmd[1].equals("-c")) script = cmd[2];
                result = shell.run(script);
            }
            return result;
        }

        private ParcelFileDescriptor output(String name, String text) throws RemoteException {
            try {
                File file = new File(dir, name);
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    stream.write(text.getBytes(StandardCharsets.UTF_8));
                }
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new RemoteException(e.getMessage());
            }
        }

        @Override public ParcelFileDescriptor getOutputStream() throws RemoteException {
            try {
                return ParcelFileDescriptor.open(stdin, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_TRUNCATE);
            } catch (IOException e) {
                throw new RemoteException(e.getMessage());
            }
        }

        @Override public ParcelFileDescriptor getInputStream() throws RemoteException {
            try {
                return output("stdout", result().stdout);
            } catch (IOException e) {
                throw new RemoteException(e.getMessage());
            }
        }

        @Override public ParcelFileDescriptor getErrorStream() throws RemoteException {
            try {
                return output("stderr", result().stderr);
            } catch (IOException e) {
                throw new RemoteException(e.getMessage());
            }
        }

        @Override public int waitFor() throws RemoteException {
            try {
                return result().exitCode;
            } catch (IOException e) {
                throw new RemoteException(e.getMessage());
            }
        }

        @Override public int exitValue() throws RemoteException { return waitFor(); }

        @Override public void destroy() { }

        @Override public boolean alive() { return result == null; }

        @Override public boolean waitForTimeout(long timeout, String unit) throws RemoteException {
            waitFor();
            return true;
        }
    }
}
