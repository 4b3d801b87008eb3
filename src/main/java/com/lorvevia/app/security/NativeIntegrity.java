package com.lorvevia.app.security;

import java.util.Locale;

import unnamed.FailureResult;
import unnamed.IntParser;
import unnamed.UnitObject;

/**
 * Keeps one shared instance. The native library is loaded once, when the class is first used, and
 * the result is fixed for the life of the process.
 */
public final class NativeIntegrity {
    public static final int $stable = 0;

    public static final NativeIntegrity INSTANCE = new NativeIntegrity();
    private static final boolean loaded;

    static {
        Object objRunCatching;
        try {
            System.loadLibrary("integrity");
            objRunCatching = UnitObject.INSTANCE;
        } catch (Throwable th) {
            objRunCatching = new FailureResult(th);
        }
        loaded = !(objRunCatching instanceof FailureResult);
    }

    private NativeIntegrity() {
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final boolean isTrustedSignature(String sha256Hex) {
        if (!loaded) {
            return false;
        }
        Object objRunCatching = null;
        try {
            // Strips colons and upper-cases with Locale.ROOT, so "ab:cd" becomes "ABCD" under any
            // device locale.
            String upperCase = IntParser.replace(sha256Hex, ":", "").toUpperCase(Locale.ROOT);
            objRunCatching = Boolean.valueOf(a(upperCase));
        } catch (Throwable th) {
            // Any throwable from normalizing or from the native call gives false, never an
            // exception.
            objRunCatching = new FailureResult(th);
        }
        return ((Boolean) (objRunCatching instanceof FailureResult ? Boolean.FALSE : objRunCatching)).booleanValue();
    }

    public final boolean isTrustedDexHash(String sha256Hex) {
        if (!loaded) {
            return false;
        }
        Object objRunCatching = null;
        try {
            // Uses the same normalization as the signature check, so both native methods get the
            // same input form.
            String upperCase = IntParser.replace(sha256Hex, ":", "").toUpperCase(Locale.ROOT);
            objRunCatching = Boolean.valueOf(b(upperCase));
        } catch (Throwable th) {
            objRunCatching = new FailureResult(th);
        }
        return ((Boolean) (objRunCatching instanceof FailureResult ? Boolean.FALSE : objRunCatching)).booleanValue();
    }

    // Native dex hash check; the name is bound by the native library.
    private final native boolean b(String sha256Hex);

    // Native signature check; the name is bound by the native library.
    private final native boolean a(String sha256Hex);
}
