package com.lorvevia.app.highrefresh

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rms.RmsServiceStandIn

// RmsShell runs on the phone as its own program, outside the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RmsShellTest {
    private fun runShell(vararg args: String): String {
        val out = ByteArrayOutputStream()
        val saved = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            RmsShell.main(arrayOf(*args))
        } finally {
            System.setOut(saved)
        }
        return out.toString("UTF-8").trim()
    }

    @Test
    fun setThenReleaseFixesAndFreesTheRate() {
        val rms = RmsServiceStandIn.register()

        assertEquals("RMS_OK", runShell("set", "120"))
        assertEquals(120, rms.fixedHertz)
        val set = rms.requests.single()
        assertEquals(RmsServiceStandIn.CODE_SET, set.code)
        assertEquals(831204701L, set.token)
        assertEquals("StarTravelPRO_Fixed120", set.scene)

        assertEquals("RMS_OK", runShell("release"))
        assertEquals(0, rms.fixedHertz)
        assertEquals(RmsServiceStandIn.CODE_RELEASE, rms.requests.last().code)
    }

    @Test
    fun checkSendsNoTransaction() {
        val rms = RmsServiceStandIn.register()
        assertEquals("RMS_OK", runShell("check"))
        assertTrue(rms.requests.isEmpty())
    }

    @Test
    fun protocolRethrowsTheServiceException() {
        val failing = object : android.os.Binder() {
            override fun onTransact(code: Int, data: android.os.Parcel, reply: android.os.Parcel?, flags: Int): Boolean {
                reply?.writeException(SecurityException("denied"))
                return true
            }
        }
        val error = runCatching { RmsProtocol.transact(failing, 90) }.exceptionOrNull()
        assertTrue(error is SecurityException)
    }
}
