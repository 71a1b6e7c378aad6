/*
 * Checks four SDK pieces under Robolectric: a ProofSession announcing itself on SessionEvents as
 * it is built, the signer SessionFactory gives, SensorSampler's time windows, and the rate
 * FaceDetectionProcessor publishes. Clock.instance is process-wide state. The sampler test swaps
 * it for a fake clock whose time the test sets by hand, and resetClock puts a new Clock back after
 * every test, so later tests in the same JVM read real time again.
 */
package com.jallelor.sdk

import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import com.jallelor.sdk.camera.CaptureOptions
import com.jallelor.sdk.camera.FaceDetectionProcessor
import com.jallelor.sdk.camera.ProofSession
import com.jallelor.sdk.camera.SensorEvent
import com.jallelor.sdk.camera.SensorSampler
import com.jallelor.sdk.camera.SignatureScope
import com.jallelor.sdk.common.Clock
import com.jallelor.sdk.contract.SensorSource
import com.jallelor.sdk.crypto.CryptoType
import com.jallelor.sdk.di.SessionFactory
import com.jallelor.sdk.session.SessionEvents
import com.jallelor.sdk.tools.Brightness
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The SDK layers need none of the app, so the tests run them in a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JallelorSessionTest {

    @After
    fun resetClock() {
        // Runs after every test, passed or failed; without it the fake clock would stay installed
        // for the tests that follow.
        Clock.instance = Clock()
    }

    @Test
    fun proofSessionReportsItselfWithItsUuidAndStartsInactive() {
        val session = ProofSession("token-1", JalleLorState.Connecting)
        // Building the session is all it takes: no subscriber is needed, because the state is read
        // back from the flow's replay cache, and last() takes the newest entry.
        val reported = SessionEvents.sessionStates().replayCache.last()
        assertSame(session, reported.session)
        assertEquals(session.uuid, reported.session.uuid)
        assertEquals(JalleLorState.Connecting, reported.state)
        assertFalse(session.isActive)
    }

    @Test
    fun withoutAKeyStoreTheSessionSignerIsTheUnsupportedOne() {
        val signer = SessionFactory(ApplicationProvider.getApplicationContext()).createSession()
        assertTrue(signer is SignatureScope)
        assertEquals(CryptoType.UNSUPPORTED, signer.signingKeyType)
        // The unsupported signer is expected to give an empty signature for any input.
        assertArrayEquals(byteArrayOf(), signer.sign(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun samplerClosesWindowsAfterThePeriodAndHandsOutThoseBeforeATime() = runBlocking {
        var now = 0L
        // nowNs reads the captured now on each call, so each step below moves time by setting now
        // in nanoseconds.
        Clock.instance = object : Clock() { override fun nowNs() = now }
        val events = MutableSharedFlow<SensorEvent>()
        // Unconfined runs the sampler's collection inside each emit, so each event is taken before
        // emit returns.
        val sampler = SensorSampler(object : SensorSource { override fun stop() {} }, events, MutableStateFlow(0L), Dispatchers.Unconfined)
        sampler.startSampling(100_000, 1)
        // The shared flow has no replay, so anything emitted before the sampler subscribes is
        // lost; the test polls every 5 ms, failing after 2 s, until a subscriber is there.
        withTimeout(2000) { while (events.subscriptionCount.value == 0) kotlinx.coroutines.delay(5) }

        // Events at 10, 50, 120 ms (window 10..50 closes: 120 - 10 > 100 ms), 200, 300 (closes 120..200).
        for (t in listOf(10L, 50L, 120L, 200L, 300L)) {
            now = t * 1_000_000
            events.emit(SensorEvent(1, "acc", floatArrayOf(t.toFloat())))
        }

        // Only the window 10..50 ends before 100; 120..200 stays for the next call.
        val first = sampler.takeSamplesBefore(100)
        assertEquals(listOf(10L to 50L), first.map { it.firstTimeStampMs to it.lastTimeStampMs })
        // The sample handed out is gone; the next one (120..200) is still there.
        assertEquals(listOf(120L to 200L), sampler.takeSamplesBefore(1000).map { it.firstTimeStampMs to it.lastTimeStampMs })
        // Both closed windows are gone, and the window opened at 300 has not closed, so nothing is
        // left to hand out.
        assertTrue(sampler.takeSamplesBefore(1000).isEmpty())
        sampler.stop()
    }

    @Test
    fun faceDetectionPublishesItsRateAfterEveryDetection() = runBlocking {
        val type = MutableStateFlow("")
        val fps = MutableStateFlow(Brightness(0.0, 0.0, 0.0, 0))
        // The processor writes its results into the two flows it is given.
        val processor = FaceDetectionProcessor(ApplicationProvider.getApplicationContext(), CaptureOptions(), type, fps, Dispatchers.Unconfined)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

        processor.detectFaceFeature(bitmap)
        processor.detectFaceFeature(bitmap)

        // Both detections fall in the one-second window and both are counted in all.
        assertEquals(2.0, fps.value.value, 0.0)
        assertEquals(2, fps.value.level)
        assertEquals(1.0, fps.value.min, 0.0)
        assertTrue(type.value.isNotEmpty())
        processor.stop()
    }
}
