package com.sollalix.older

import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.ui.fragment.unauthorized.OnBoardingFragment
import com.sollalix.ui.fragment.unauthorized.SplashScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older app as its own program: com.sollalix.StcApplication (dagger-android), then its launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class)
class OlderAppStartTest {
    private val host = OlderAppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theLauncherShowsTheSplashThenOnboardingOnAFirstRun() {
        val activity = host.start()
        assertTrue("the splash opens first: ${host.screen(activity)}", host.screen(activity) is SplashScreenFragment)
        host.waitFor("onboarding after the splash") { host.screen(activity) is OnBoardingFragment }
    }

    @Test
    fun aKnownUserLogsInWithThePin() {
        val home = host.logIn("97333001122", "1357")
        assertTrue("$home", home is AuthorizedDrawerActivity)
        assertEquals(1, host.state.sessions.size)
    }
}
