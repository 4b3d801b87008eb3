package com.lorvevia.app.security

import org.junit.Assert.assertFalse
import org.junit.Test

class NativeIntegrityTest {
    // libintegrity is not shipped, so every check fails closed instead of throwing.
    @Test
    fun failsClosedWithoutTheNativeLibrary() {
        assertFalse(NativeIntegrity.INSTANCE.isLoaded)
        assertFalse(NativeIntegrity.INSTANCE.isTrustedSignature("ab:cd:ef"))
        assertFalse(NativeIntegrity.INSTANCE.isTrustedDexHash("00FF"))
    }
}
