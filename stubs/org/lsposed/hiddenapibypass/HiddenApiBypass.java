/*
 * Stand-in for the HiddenApiBypass library (org.lsposed.hiddenapibypass). The served library
 * reaches ART's VMRuntime through sun.misc.Unsafe, which only works on the phone's runtime: on the
 * JVM that Robolectric runs on, its static setup throws. Robolectric's Android enforces no hidden-API
 * policy, so this stand-in keeps the exemptions as the library does (each call adds to one set and
 * passes the whole set on) and hands them to VMRuntime.setHiddenApiExemptions directly.
 */
package org.lsposed.hiddenapibypass;

import java.util.LinkedHashSet;
import java.util.Set;

public final class HiddenApiBypass {
    private static final Set<String> signaturePrefixes = new LinkedHashSet<>();

    private HiddenApiBypass() {
    }

    /** Adds the signature prefixes to the exemptions; "" exempts every hidden API. */
    public static boolean addHiddenApiExemptions(String... signaturePrefixes) {
        String[] all;
        synchronized (HiddenApiBypass.signaturePrefixes) {
            java.util.Collections.addAll(HiddenApiBypass.signaturePrefixes, signaturePrefixes);
            all = HiddenApiBypass.signaturePrefixes.toArray(new String[0]);
        }
        try {
            Class<?> vmRuntime = Class.forName("dalvik.system.VMRuntime");
            Object runtime = vmRuntime.getMethod("getRuntime").invoke(null);
            vmRuntime.getMethod("setHiddenApiExemptions", String[].class).invoke(runtime, (Object) all);
            return true;
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }
}
