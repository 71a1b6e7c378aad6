package com.sollalix.start

import com.sollalix.sadad.StcApplication
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the backend replacement, launches MainActivity from the
 * launcher intent under StcApplication, lets it settle, prints its screen's text and writes a PNG
 * of the screen (target/screen.png, or -Dscreen=path).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StcApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner : AppHost.AppTest() {
    @Test
    fun run() {
        val host = AppHost(compose).start()
        try {
            host.settle(System.getProperty("settle", "5000").toLong())
            println("Screen: ${host.route()}")
            host.screenText().forEach { println("  $it") }
            val png = host.screenshot(File(System.getProperty("screen", "target/screen.png")))
            println("Picture of the screen: ${png.absolutePath}")
        } finally {
            host.stop()
        }
    }
}
