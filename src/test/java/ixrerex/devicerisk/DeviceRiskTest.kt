/*
 * Runs DeviceInfoCollector on a faked battery broadcast and screen, checking the report's key
 * order and derived values, and checks how InputTracker encodes clipboard events as pipe-separated
 * strings.
 */
package ixrerex.devicerisk

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The SDK layers need none of the app, so the tests run them in a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceRiskTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp-port-xhdpi")
    fun deviceReportReadsBatteryAndScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android publishes battery state as this sticky broadcast; plugged 2 is BatteryManager's
        // USB value.
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 90).putExtra("plugged", 2).putExtra("temperature", 315)
        )

        val report = DeviceInfoCollector(context).collectDeviceInfo()
        assertEquals(listOf("device", "os", "app"), report.keys.toList())
        val device = report["device"] as DeviceDetails
        // A level of 45 on a scale of 90 gives 50 percent.
        assertEquals(50.0f, device.batteryLevel!!, 0.001f)
        assertEquals(true, device.charging)
        // Temperature arrives in tenths of a degree, so 315 is 31.5.
        assertEquals(31.5f, device.temperature!!, 0.001f)
        // The longer side comes first whatever the orientation.
        assertEquals("1600x720", device.resolution)
        assertEquals("Android", (report["os"] as OsInfo).name)
    }

    @Test
    fun clipboardEventsRecordSourceFieldAndLengthOnly() {
        val tracker = InputTracker()
        InputTracker.recordClipboardEvent(tracker, 2, "iban", 22)
        InputTracker.recordClipboardEvent(tracker, 3, "pin", 4)
        // Each event splits on "|" into action, timestamp, field and length; action codes 2 and 3
        // come out as paste and cut.
        val (paste, cut) = tracker.clipboardEvents.map { it.split("|") }
        assertEquals("paste", paste[0]); assertEquals("iban", paste[2]); assertEquals("22", paste[3])
        assertEquals("cut", cut[0])
        assertTrue(paste[1].toLong() > 0)
    }
}
