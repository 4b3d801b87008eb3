/*
 * Stand-in for the phone's privileged shell (what Shizuku's "sh" and adbd run). It reads a script
 * line by line and runs the command forms the app sends against Robolectric's own state: the
 * Settings providers, system properties, the package manager, the display and the battery state it
 * keeps ({@link Battery}: dumpsys battery [set|reset], dumpsys batterystats, the power_supply files).
 * Files the commands write (echo > FILE, then sh FILE) live under the app's cache directory in
 * "device-fs"; app_process runs a class's main from such a file inside this process. A command
 * it does not know fails the way sh does (exit 127, message on stderr). Output is computed from
 * that state, never canned.
 */
package shell;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceShell {
    public static final class Result {
        public final int exitCode;
        public final String stdout;
        public final String stderr;
        /** Both streams in the order the commands wrote them, as a terminal shows them. */
        public final String combined;

        Result(int exitCode, String stdout, String stderr, String combined) {
            this.exitCode = exitCode;
            this.stdout = stdout;
            this.stderr = stderr;
            this.combined = combined;
        }
    }

    /**
     * The phone's battery: what the fuel gauge reports (capacities in mAh, cycles) and what the
     * charger does, with the overrides "dumpsys battery set" puts over the charger's values until
     * "dumpsys battery reset".
     */
    public static final class Battery {
        public int level = 80;
        public boolean acPowered;
        public boolean usbPowered;
        /** BatteryManager.BATTERY_STATUS_*: 3 discharging. */
        public int status = 3;
        public int designMah = 5000;
        public int cycleCount = 120;
        /** The gauge's cycle file: cycle_count, or battery_cycle_count on some vendor kernels. */
        public String cycleCountFile = "cycle_count";
        private int fullMah;
        private int minLearnedMah;
        private int maxLearnedMah;
        final Map<String, Integer> overrides = new LinkedHashMap<>();

        public Battery() {
            learn(4600);
        }

        /** A full charge measured at fullMah: the gauge's charge_full and the learned min/max follow it. */
        public void learn(int mah) {
            fullMah = mah;
            minLearnedMah = minLearnedMah == 0 ? mah : Math.min(minLearnedMah, mah);
            maxLearnedMah = Math.max(maxLearnedMah, mah);
        }

        int value(String key, int real) {
            Integer value = overrides.get(key);
            return value != null ? value : real;
        }
    }

    /** The device's one battery; a test may put a new one in place. */
    public static Battery battery = new Battery();

    private static final String POWER_SUPPLY = "/sys/class/power_supply/";

    private final Context context;
    private final Map<String, String> env = new LinkedHashMap<>();
    private final StringBuilder out = new StringBuilder();
    private final StringBuilder err = new StringBuilder();
    private final StringBuilder combined = new StringBuilder();
    private int status;
    private boolean exited;

    public DeviceShell(Context context) {
        this.context = context;
    }

    /** Runs a whole script (lines, or commands joined by ';' or '&&') and returns its exit status and output. */
    public Result run(String script) {
        out.setLength(0);
        err.setLength(0);
        combined.setLength(0);
        status = 0;
        exited = false;
        env.clear();
        runLines(commands(script));
        return new Result(status, out.toString(), err.toString(), combined.toString());
    }

    private void runLines(List<String> lines) {
        for (int i = 0; i < lines.size() && !exited; i++) {
            String line = lines.get(i).trim();
            // "a && if COND; then ...; fi": the block runs only when a exited with 0
            int chained = line.startsWith("if ") || line.startsWith("for ") ? -1 : line.indexOf("&& if ");
            if (chained > 0) {
                lines = new ArrayList<>(lines);
                lines.set(i, line.substring(chained + 3));
                runLines(List.of(line.substring(0, chained)));
                if (status != 0) i = blockEnd(lines, i, "fi");
                else i--;
                continue;
            }
            // "for V in WORDS; do ...; done" and "if COND; then ...; fi" run their bodies here
            if (line.startsWith("for ") || line.startsWith("if ")) {
                int end = blockEnd(lines, i, line.startsWith("for ") ? "done" : "fi");
                List<String> body = new ArrayList<>(lines.subList(i + 1, end));
                if (!body.isEmpty()) body.set(0, body.get(0).trim().replaceFirst("^(do|then)\\b", ""));
                if (line.startsWith("if ")) {
                    runLines(List.of(line.substring(3)));
                    if (status == 0) runLines(body);
                    else status = 0;
                } else {
                    List<String> words = tokenize(line.substring(4));
                    for (String word : glob(words.subList(2, words.size()))) {
                        List<String> bound = new ArrayList<>();
                        for (String command : body) bound.add(command.replace("$" + words.get(0), word));
                        runLines(bound);
                    }
                }
                i = end;
                continue;
            }
            // "a && b" runs b only when a exited with 0
            for (String command : line.split("&&")) {
                if (exited) break;
                List<String> args = tokenize(command.replace("$?", Integer.toString(status)));
                // "#..." is a comment, as the "#!/system/bin/sh" line of a script
                if (args.isEmpty() || args.get(0).startsWith("#")) break;
                int outStart = out.length();
                int errStart = err.length();
                // "> FILE" / ">> FILE" after any command but echo and base64 (which write their own)
                int redirect = args.get(0).equals("echo") || args.get(0).equals("base64") ? -1
                        : Math.max(args.indexOf(">"), args.indexOf(">>"));
                status = redirect < 0 ? pipeline(args) : pipeline(args.subList(0, redirect));
                if (redirect >= 0 && redirect + 1 < args.size()) {
                    File target = file(args.get(redirect + 1));
                    target.getParentFile().mkdirs();
                    try (FileWriter writer = new FileWriter(target, StandardCharsets.UTF_8, args.get(redirect).equals(">>"))) {
                        writer.write(out.substring(outStart));
                    } catch (IOException e) {
                        err.append("sh: ").append(e.getMessage()).append('\n');
                        status = 1;
                    }
                    out.setLength(outStart);
                }
                combined.append(err, errStart, err.length()).append(out, outStart, out.length());
                if (status != 0) break;
            }
        }
    }

    /** Index of the "done"/"fi" that closes the block opened at lines[start]. */
    private static int blockEnd(List<String> lines, int start, String close) {
        String open = close.equals("done") ? "for " : "if ";
        int depth = 0;
        for (int i = start; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.startsWith(open)) depth++;
            else if (line.equals(close) && --depth == 0) return i;
        }
        return lines.size();
    }

    // Expands "/sys/class/power_supply/*/FILE" to the power_supply files there; other words stay.
    private static List<String> glob(List<String> words) {
        List<String> paths = new ArrayList<>();
        for (String word : words) {
            String name = word.startsWith(POWER_SUPPLY + "*/") ? word.substring(POWER_SUPPLY.length() + 2) : null;
            paths.add(name != null && sysfs(POWER_SUPPLY + "battery/" + name) != null ? POWER_SUPPLY + "battery/" + name : word);
        }
        return paths;
    }

    /** The power_supply file's content from the battery state, or null when there is no such file. */
    private static String sysfs(String path) {
        String name = path.startsWith(POWER_SUPPLY + "battery/") ? path.substring(POWER_SUPPLY.length() + 8) : "";
        switch (name) {
            case "capacity": return Integer.toString(battery.value("level", battery.level));
            case "charge_full": return Integer.toString(battery.fullMah * 1000);
            case "charge_full_design": return Integer.toString(battery.designMah * 1000);
            default: return name.equals(battery.cycleCountFile) ? Integer.toString(battery.cycleCount) : null;
        }
    }

    private int exec(List<String> args) {
        String name = args.get(0);
        try {
            switch (name) {
                case "exit":
                    exited = true;
                    return args.size() > 1 ? Integer.parseInt(args.get(1)) : status;
                case "echo":
                    return echo(args);
                case "chmod":
                case "sh":
                    File operand = file(args.get(args.size() - 1));
                    if (args.size() < 2 || !(name.equals("sh") ? operand.isFile() : operand.exists())) {
                        err.append(name).append(": ").append(args.get(args.size() - 1)).append(": No such file or directory\n");
                        return name.equals("sh") ? 127 : 1;
                    }
                    if (name.equals("chmod")) return 0;
                    return script(file(args.get(1)));
                case "rm":
                    file(args.get(args.size() - 1)).delete();
                    return 0;
                case "cmd":
                    return cmd(args);
                case "wm":
                    return wm(args);
                case "settings":
                    return settings(args);
                case "getprop":
                    return getprop(args);
                case "dumpsys":
                    return dumpsys(args);
                case "printf":
                    return printf(args);
                case "cat":
                    return cat(args);
                case "[":
                    // [ -r FILE ]: a power_supply file of the battery state or a device-fs file; [ -f FILE ]: a device-fs file
                    return args.size() == 4 && (args.get(1).equals("-r") && sysfs(args.get(2)) != null
                            || (args.get(1).equals("-r") || args.get(1).equals("-f")) && file(args.get(2)).isFile()) ? 0 : 1;
                case ":":
                case "umask":
                    return 0;
                case "mkdir":
                    file(args.get(args.size() - 1)).mkdirs();
                    return 0;
                case "sha256sum":
                    return sha256sum(args);
                case "base64":
                    return base64Decode(args);
                case "app_process":
                    return appProcess(args);
                case "am":
                    return am(args);
                case "pm":
                    return pm(args);
                case "awk":
                    return awk(args);
                default:
                    // NAME=VALUE alone sets the shell variable NAME
                    if (name.matches("[A-Za-z_][A-Za-z0-9_]*=.*") && args.size() == 1) {
                        env.put(name.substring(0, name.indexOf('=')), name.substring(name.indexOf('=') + 1));
                        return substituted;
                    }
                    // NAME=VALUE before a command sets NAME in the command's environment
                    if (name.matches("[A-Z_]+=.*") && args.size() > 1) {
                        env.put(name.substring(0, name.indexOf('=')), name.substring(name.indexOf('=') + 1));
                        try {
                            return exec(args.subList(1, args.size()));
                        } finally {
                            env.remove(name.substring(0, name.indexOf('=')));
                        }
                    }
                    err.append("/system/bin/sh: ").append(name).append(": inaccessible or not found\n");
                    return 127;
            }
        } catch (RuntimeException e) {
            err.append(name).append(": ").append(e).append('\n');
            return 255;
        } catch (IOException e) {
            err.append(name).append(": ").append(e.getMessage()).append('\n');
            return 1;
        }
    }

    /** echo WORDS, with "> FILE" or ">> FILE" writing the line into the device-fs instead. */
    private int echo(List<String> args) {
        int redirect = Math.max(args.indexOf(">"), args.indexOf(">>"));
        String line = String.join(" ", args.subList(1, redirect < 0 ? args.size() : redirect)) + "\n";
        if (redirect < 0) {
            out.append(line);
            return 0;
        }
        File target = file(args.get(redirect + 1));
        target.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(target, args.get(redirect).equals(">>"))) {
            writer.write(line);
            return 0;
        } catch (IOException e) {
            err.append("sh: ").append(args.get(redirect + 1)).append(": ").append(e.getMessage()).append('\n');
            return 1;
        }
    }

    /** sha256sum FILE: the hex digest and the path. */
    private int sha256sum(List<String> args) throws IOException {
        File f = file(args.get(args.size() - 1));
        if (!f.isFile()) {
            err.append("sha256sum: ").append(args.get(args.size() - 1)).append(": No such file or directory\n");
            return 1;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f.toPath()))) {
                hex.append(String.format("%02x", b));
            }
            out.append(hex).append("  ").append(args.get(args.size() - 1)).append('\n');
            return 0;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** base64 -d IN > OUT: decodes the text file IN into the file OUT. */
    private int base64Decode(List<String> args) throws IOException {
        if (args.size() != 5 || !args.get(1).equals("-d") || !args.get(3).equals(">")) return usage("base64 -d FILE > OUT");
        byte[] text = Files.readAllBytes(file(args.get(2)).toPath());
        File target = file(args.get(4));
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), Base64.getMimeDecoder().decode(text));
        return 0;
    }

    /**
     * CLASSPATH=JAR app_process DIR CLASS ARGS: runs CLASS's main from the device-fs JAR in this
     * process (so it sees the service manager's binders), its output and exit status as the shell's.
     */
    private int appProcess(List<String> args) throws IOException {
        String jar = env.get("CLASSPATH");
        if (args.size() < 3 || jar == null || !file(jar).isFile()) return usage("app_process: CLASSPATH=JAR app_process DIR CLASS [ARGS]");
        PrintStream savedOut = System.out;
        PrintStream savedErr = System.err;
        SecurityManager savedManager = System.getSecurityManager();
        ByteArrayOutputStream stdout = new ByteArrayOutputStream();
        ByteArrayOutputStream stderr = new ByteArrayOutputStream();
        // The jar's own classes come first; the framework comes from this process.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {file(jar).toURI().toURL()}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(className)) {
                    Class<?> c = findLoadedClass(className);
                    if (c == null && findResource(className.replace('.', '/') + ".class") != null) c = findClass(className);
                    return c != null ? c : super.loadClass(className, resolve);
                }
            }
        }) {
            System.setOut(new PrintStream(stdout, true, "UTF-8"));
            System.setErr(new PrintStream(stderr, true, "UTF-8"));
            // System.exit ends the program, not this process
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission permission) { }
                @Override public void checkExit(int code) { throw new ProgramExit(code); }
            });
            loader.loadClass(args.get(2)).getMethod("main", String[].class)
                    .invoke(null, (Object) args.subList(3, args.size()).toArray(new String[0]));
            return 0;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ProgramExit) return ((ProgramExit) e.getCause()).code;
            e.getCause().printStackTrace();
            return 1;
        } catch (ReflectiveOperationException e) {
            System.err.println("app_process: " + e);
            return 1;
        } finally {
            System.setSecurityManager(savedManager);
            System.setOut(savedOut);
            System.setErr(savedErr);
            out.append(stdout.toString("UTF-8"));
            err.append(stderr.toString("UTF-8"));
        }
    }

    private static final class ProgramExit extends SecurityException {
        final int code;

        ProgramExit(int code) {
            this.code = code;
        }
    }

    private File file(String path) {
        return new File(new File(context.getCacheDir(), "device-fs"), path);
    }

    /** sh FILE: runs the file's lines in a child shell, its output joining this one's. */
    private int script(File file) throws IOException {
        Result result = new DeviceShell(context).run(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        out.append(result.stdout);
        err.append(result.stderr);
        return result.exitCode;
    }

    /** The connectivity firewall's OEM_DENY_3 chain: whether it is on, and each uid's rule (true: deny). */
    public static boolean chain3Enabled;
    public static final Map<Integer, Boolean> chain3Denied = new LinkedHashMap<>();

    /** cmd package suspend|unsuspend [--user N] PACKAGE, on the package manager's suspended state. */
    private int cmd(List<String> args) {
        if (args.size() > 2 && args.get(1).equals("connectivity")) {
            return connectivity(args);
        }
        if (args.size() < 4 || !args.get(1).equals("package")
                || !(args.get(2).equals("suspend") || args.get(2).equals("unsuspend"))) {
            err.append("cmd: Can't find service: ").append(args.size() > 1 ? args.get(1) : "").append('\n');
            return 20;
        }
        String pkg = args.get(args.size() - 1);
        boolean suspend = args.get(2).equals("suspend");
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo(pkg, 0);
            for (java.lang.reflect.Method method : packageManager.getClass().getMethods()) {
                // The hidden system API that "cmd package suspend" calls
                if (method.getName().equals("setPackagesSuspended") && method.getParameterCount() == 5) {
                    method.invoke(packageManager, new String[] {pkg}, suspend, null, null, null);
                    out.append("Package ").append(pkg).append(" new suspended state: ")
                            .append(packageManager.isPackageSuspended(pkg)).append('\n');
                    return 0;
                }
            }
            throw new IllegalStateException("setPackagesSuspended not found");
        } catch (PackageManager.NameNotFoundException e) {
            err.append("Error: Unknown package: ").append(pkg).append('\n');
            return 1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * cmd connectivity set-chain3-enabled BOOL | get-chain3-enabled | set-package-networking-enabled BOOL PACKAGE |
     * get-package-networking-enabled PACKAGE: the OEM_DENY_3 chain and its per-uid rules, printed as ConnectivityService does.
     */
    private int connectivity(List<String> args) {
        String verb = args.get(2);
        if (verb.equals("get-chain3-enabled")) {
            out.append("chain:").append(chain3Enabled ? "enabled" : "disabled").append('\n');
            return 0;
        }
        if (verb.equals("set-chain3-enabled") && args.size() == 4) {
            chain3Enabled = Boolean.parseBoolean(args.get(3));
            return 0;
        }
        boolean set = verb.equals("set-package-networking-enabled") && args.size() == 5;
        if (!set && !(verb.equals("get-package-networking-enabled") && args.size() == 4)) {
            err.append("Unknown command: ").append(verb).append('\n');
            return 1;
        }
        String pkg = args.get(args.size() - 1);
        int uid;
        try {
            uid = context.getPackageManager().getPackageUid(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            err.append("Exception occurred while executing '").append(verb).append("':\n")
                    .append("android.content.pm.PackageManager$NameNotFoundException: ").append(pkg).append('\n');
            return 255;
        }
        if (set) {
            chain3Denied.put(uid, !Boolean.parseBoolean(args.get(3)));
        } else {
            out.append(pkg).append(':').append(Boolean.TRUE.equals(chain3Denied.get(uid)) ? "deny" : "allow").append('\n');
        }
        return 0;
    }

    /** wm size (the display's physical size) and wm size reset (drops an override; none is kept). */
    private int wm(List<String> args) {
        if (args.size() < 2 || !args.get(1).equals("size") || (args.size() > 2 && !args.get(2).equals("reset"))) {
            return usage("wm size [reset]");
        }
        if (args.size() == 2) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            out.append("Physical size: ").append(metrics.widthPixels).append('x').append(metrics.heightPixels).append('\n');
        }
        return 0;
    }

    private int settings(List<String> args) {
        if (args.size() < 3) return usage("settings [get|put|delete] NAMESPACE KEY [VALUE]");
        String verb = args.get(1);
        String namespace = args.get(2);
        ContentResolver resolver = context.getContentResolver();
        if (!namespace.equals("system") && !namespace.equals("secure") && !namespace.equals("global")) {
            return usage("Invalid namespace '" + namespace + "'");
        }
        switch (verb) {
            case "get":
                if (args.size() < 4) return usage("settings get NAMESPACE KEY");
                out.append(get(resolver, namespace, args.get(3))).append('\n');
                return 0;
            case "put":
                if (args.size() < 5) return usage("settings put NAMESPACE KEY VALUE");
                put(resolver, namespace, args.get(3), args.get(4));
                return 0;
            case "delete":
                if (args.size() < 4) return usage("settings delete NAMESPACE KEY");
                boolean present = get(resolver, namespace, args.get(3)) != null;
                put(resolver, namespace, args.get(3), null);
                out.append("Deleted ").append(present ? 1 : 0).append(" rows\n");
                return 0;
            default:
                return usage("Invalid command: " + verb);
        }
    }

    private static String get(ContentResolver resolver, String namespace, String key) {
        switch (namespace) {
            case "system": return Settings.System.getString(resolver, key);
            case "secure": return Settings.Secure.getString(resolver, key);
            default: return Settings.Global.getString(resolver, key);
        }
    }

    private static void put(ContentResolver resolver, String namespace, String key, String value) {
        switch (namespace) {
            case "system": Settings.System.putString(resolver, key, value); break;
            case "secure": Settings.Secure.putString(resolver, key, value); break;
            default: Settings.Global.putString(resolver, key, value); break;
        }
    }

    private int getprop(List<String> args) {
        if (args.size() < 2) return usage("getprop KEY");
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class)
                    .invoke(null, args.get(1), args.size() > 2 ? args.get(2) : "");
            out.append(value).append('\n');
            return 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** printf FORMAT [ARGS]: %s takes the next argument, a backslash-n is a newline. */
    private int printf(List<String> args) {
        if (args.size() < 2) return usage("printf: need format");
        String format = args.get(1).replace("\\n", "\n");
        int next = 2;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < format.length(); i++) {
            if (format.startsWith("%s", i)) {
                text.append(next < args.size() ? args.get(next++) : "");
                i++;
            } else {
                text.append(format.charAt(i));
            }
        }
        out.append(text);
        return 0;
    }

    private int cat(List<String> args) {
        for (String path : args.subList(1, args.size())) {
            String content = sysfs(path);
            if (content != null) {
                out.append(content).append('\n');
            } else if (file(path).isFile()) {
                try {
                    out.append(new String(Files.readAllBytes(file(path).toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                err.append("cat: ").append(path).append(": No such file or directory\n");
                return 1;
            }
        }
        return 0;
    }

    /** dumpsys battery [set KEY VALUE | reset] and dumpsys batterystats [--charged], on the battery state. */
    private int dumpsys(List<String> args) {
        String service = args.size() > 1 ? args.get(1) : "";
        Battery b = battery;
        if (service.equals("batterystats")) {
            out.append("Statistics since last charge:\n")
                    .append("  Estimated battery capacity: ").append(b.designMah).append(" mAh\n")
                    .append("  Last learned battery capacity: ").append(b.fullMah).append(" mAh\n")
                    .append("  Min learned battery capacity: ").append(b.minLearnedMah).append(" mAh\n")
                    .append("  Max learned battery capacity: ").append(b.maxLearnedMah).append(" mAh\n");
            return 0;
        }
        if (!service.equals("battery")) {
            err.append("Can't find service: ").append(service).append('\n');
            return 1;
        }
        if (args.size() == 3 && args.get(2).equals("reset")) {
            b.overrides.clear();
            return 0;
        }
        if (args.size() == 5 && args.get(2).equals("set")) {
            if (!Arrays.asList("ac", "usb", "wireless", "status", "level", "temp", "present", "invalid").contains(args.get(3))) {
                out.append("Unknown set option: ").append(args.get(3)).append('\n');
                return 0;
            }
            try {
                b.overrides.put(args.get(3), Integer.parseInt(args.get(4)));
                return 0;
            } catch (NumberFormatException e) {
                out.append("Bad value: ").append(args.get(4)).append('\n');
                return 0;
            }
        }
        if (args.size() > 2) return usage("Battery service (battery) commands:\n  set [-f] [ac|usb|wireless|status|level|temp|present|invalid] <value>\n  reset [-f]");
        int level = b.value("level", b.level);
        out.append("Current Battery Service state:\n");
        if (!b.overrides.isEmpty()) out.append("  (UPDATES STOPPED -- use 'reset' to restart)\n");
        out.append("  AC powered: ").append(b.value("ac", b.acPowered ? 1 : 0) != 0).append('\n')
                .append("  USB powered: ").append(b.value("usb", b.usbPowered ? 1 : 0) != 0).append('\n')
                .append("  Wireless powered: ").append(b.value("wireless", 0) != 0).append('\n')
                .append("  Charge counter: ").append(b.fullMah * 10L * level).append('\n')
                .append("  status: ").append(b.value("status", b.status)).append('\n')
                .append("  health: 2\n")
                .append("  present: ").append(b.value("present", 1) != 0).append('\n')
                .append("  level: ").append(level).append('\n')
                .append("  scale: 100\n")
                .append("  voltage: ").append(3500 + 7 * level).append('\n')
                .append("  temperature: ").append(b.value("temp", 300)).append('\n')
                .append("  technology: Li-ion\n");
        return 0;
    }

    private int am(List<String> args) {
        if (args.size() < 3 || !args.get(1).equals("force-stop")) return usage("am force-stop PACKAGE");
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.killBackgroundProcesses(args.get(args.size() - 1));
        return 0;
    }

    private int pm(List<String> args) {
        if (args.size() < 3) return usage("pm [enable|disable|disable-user] PACKAGE_OR_COMPONENT | pm path PACKAGE | pm grant PACKAGE PERMISSION");
        String verb = args.get(1);
        if (verb.equals("path")) {
            // pm path PACKAGE: the installed package's APK, nothing (exit 1) for an unknown one
            try {
                out.append("package:").append(context.getPackageManager().getApplicationInfo(args.get(2), 0).sourceDir).append('\n');
                return 0;
            } catch (PackageManager.NameNotFoundException e) {
                return 1;
            }
        }
        if (verb.equals("grant") && args.size() == 4) {
            // pm grant PACKAGE PERMISSION: granted to the package as the shell grants it (a permission it did not
            // request, or an unknown package, is a SecurityException); Robolectric keeps the grants that the app's
            // own checkSelfPermission reads in its instrumentation, where the shell's UiAutomation puts them
            context.getPackageManager().grantRuntimePermission(args.get(2), args.get(3), android.os.Process.myUserHandle());
            if (args.get(2).equals(context.getPackageName())) {
                ActivityThread.currentActivityThread().getInstrumentation().getUiAutomation()
                        .grantRuntimePermission(args.get(2), args.get(3));
            }
            return 0;
        }
        int state;
        String word;
        switch (verb) {
            case "enable": state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED; word = "enabled"; break;
            case "disable": state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED; word = "disabled"; break;
            case "disable-user": state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER; word = "disabled-user"; break;
            default: return usage("Unknown command: " + verb);
        }
        String target = args.get(args.size() - 1);
        PackageManager packageManager = context.getPackageManager();
        int slash = target.indexOf('/');
        try {
            if (slash < 0) {
                packageManager.getApplicationInfo(target, 0);
                packageManager.setApplicationEnabledSetting(target, state, 0);
                out.append("Package ").append(target).append(" new state: ").append(word).append('\n');
            } else {
                String pkg = target.substring(0, slash);
                String cls = target.substring(slash + 1);
                packageManager.getApplicationInfo(pkg, 0);
                ComponentName component = new ComponentName(pkg, cls.startsWith(".") ? pkg + cls : cls);
                packageManager.setComponentEnabledSetting(component, state, 0);
                out.append("Component ").append(component.toShortString()).append(" new state: ").append(word).append('\n');
            }
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            err.append("Error: Unknown package: ").append(slash < 0 ? target : target.substring(0, slash)).append('\n');
            return 1;
        }
    }

    private int usage(String message) {
        err.append(message).append('\n');
        return 1;
    }

    /** What the command before a '|' printed, read by the command after it. */
    private String stdin = "";
    /** The exit status of the last $(...) of the command being run (an assignment's own status). */
    private int substituted;

    /** "A | B": B reads what A printed; the pipeline's status is B's. */
    private int pipeline(List<String> args) {
        int bar = args.indexOf("|");
        if (bar < 0) {
            int code = exec(args);
            stdin = "";
            return code;
        }
        int outStart = out.length();
        exec(args.subList(0, bar));
        stdin = out.substring(outStart);
        out.setLength(outStart);
        return pipeline(args.subList(bar + 1, args.size()));
    }

    /** awk '/RE/{print $N}': field N (0: the whole line) of each line of its input that RE matches. */
    private int awk(List<String> args) {
        Matcher program = Pattern.compile("/(.*)/\\s*\\{\\s*print \\$(\\d+)\\s*}").matcher(args.size() == 2 ? args.get(1) : "");
        if (!program.matches()) return usage("usage: awk '/RE/{print $N}'");
        Pattern pattern = Pattern.compile(program.group(1));
        int n = Integer.parseInt(program.group(2));
        for (String line : stdin.split("\n")) {
            String[] fields = line.trim().split("\\s+");
            if (pattern.matcher(line).find()) {
                out.append(n == 0 ? line : n <= fields.length ? fields[n - 1] : "").append('\n');
            }
        }
        return 0;
    }

    /** $(SCRIPT): its output without the trailing newlines, run by a child shell that has this one's variables. */
    private String substitute(String script) {
        DeviceShell child = new DeviceShell(context);
        child.env.putAll(env);
        child.runLines(commands(script));
        err.append(child.err);
        combined.append(child.err);
        substituted = child.status;
        return child.out.toString().replaceAll("\n+$", "");
    }

    /** Index of the ')' that closes the '(' at start; quoted text and inner parentheses are skipped. */
    private static int closing(String text, int start) {
        int depth = 0;
        char quote = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quote != 0) {
                if (c == quote) quote = 0;
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0) {
                return i;
            }
        }
        return text.length();
    }

    private static final Pattern VARIABLE = Pattern.compile("\\$(?:\\{([A-Za-z_][A-Za-z0-9_]*)}|([A-Za-z_][A-Za-z0-9_]*))");

    /** Splits a script into commands at newlines and ';' outside quotes (a backslash keeps the next character). */
    private static List<String> commands(String script) {
        List<String> commands = new ArrayList<>();
        StringBuilder command = new StringBuilder();
        char quote = 0;
        for (int i = 0; i < script.length(); i++) {
            char c = script.charAt(i);
            if (quote == 0 && (c == '\n' || c == ';')) {
                commands.add(command.toString());
                command.setLength(0);
                continue;
            }
            if (quote != 0 && c == quote) quote = 0;
            else if (quote == 0 && (c == '"' || c == '\'')) quote = c;
            else if (quote != '\'' && c == '\\' && i + 1 < script.length()) {
                command.append(c).append(script.charAt(++i));
                continue;
            }
            command.append(c);
        }
        commands.add(command.toString());
        return commands;
    }

    /**
     * Splits on whitespace as sh does: single quotes keep their text as it is, double quotes keep a word
     * together, a backslash keeps the next character (in double quotes only $ ` " and backslash), and
     * outside single quotes $NAME, ${NAME} and $(SCRIPT) give the variable and the script's output.
     */
    private List<String> tokenize(String command) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        char quote = 0;
        boolean inWord = false;
        substituted = 0;
        Matcher variable = VARIABLE.matcher(command);
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (quote == '\'') {
                if (c == quote) quote = 0; else word.append(c);
            } else if (c == '\\' && i + 1 < command.length()) {
                char next = command.charAt(++i);
                if (quote == '"' && "$`\"\\".indexOf(next) < 0) word.append(c);
                word.append(next);
                inWord = true;
            } else if (command.startsWith("$(", i)) {
                int end = closing(command, i + 1);
                String value = substitute(command.substring(i + 2, end));
                word.append(value);
                inWord |= quote != 0 || !value.isEmpty();
                i = end;
            } else if (c == '$' && variable.region(i, command.length()).lookingAt()) {
                String value = env.getOrDefault(variable.group(1) != null ? variable.group(1) : variable.group(2), "");
                word.append(value);
                inWord |= quote != 0 || !value.isEmpty();
                i = variable.end() - 1;
            } else if (quote != 0) {
                if (c == quote) quote = 0; else word.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inWord = true;
            } else if (Character.isWhitespace(c)) {
                if (inWord) { words.add(word.toString()); word.setLength(0); inWord = false; }
            } else {
                word.append(c);
                inWord = true;
            }
        }
        if (inWord) words.add(word.toString());
        return words;
    }
}
