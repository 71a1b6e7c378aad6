package com.sollalix.start

import com.sollalix.older.OlderAppHost
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command of the older app: starts the backend replacement, launches
 * UnauthorizedActivity from the launcher intent under com.sollalix.StcApplication, lets it settle,
 * prints the fragment shown and its text and writes a PNG of the screen (target/older-screen.png,
 * or -Dscreen=path).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.sollalix.StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OlderAppRunner {
    @Test
    fun run() {
        AppHost.installUncaughtHandler()
        val host = OlderAppHost()
        try {
            val activity = host.start(host.launcherIntent())
            val end = System.currentTimeMillis() + System.getProperty("settle", "5000").toLong()
            while (System.currentTimeMillis() < end) { host.idle(); Thread.sleep(20) }
            println("Screen: ${host.screen(activity)?.javaClass?.name}")
            host.screenText(activity).forEach { println("  $it") }
            val png = AppHost.screenshot(activity, File(System.getProperty("screen", "target/older-screen.png")))
            println("Picture of the screen: ${png.absolutePath}")
        } finally {
            host.stop()
        }
    }
}
