package com.sollalix.entry

import com.sollalix.navigator.StcScreens
import com.sollalix.sadad.StcApplication
import com.sollalix.start.AppHost
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The entry part's jobs from MainActivity's start, as the user goes, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryJobsTest : AppHost.AppTest() {
    private val host by lazy { AppHost(compose) }

    @After
    fun stop() = host.stop()

    @Test
    fun knownUserLogsInWithPhoneNumberAndPin() {
        host.backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        host.start()
        host.logIn("33334444", "1234")
        assertEquals(StcScreens.DashboardScreen.name, host.route())
        assertEquals("33334444", host.backend.state.bySession(com.sollalix.util.PreferencesUtil.getSessionId()).mobile)
    }
}
