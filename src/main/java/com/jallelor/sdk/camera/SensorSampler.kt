/*
 * Groups events from a shared flow into time windows, turning each closed window into a
 * SensorSample kept in a bounded list, and lets callers take the samples before a given time.
 * startSampling must run first: it sets the period, emits a sensor rate, then launches a collector
 * that feeds processEvent. processEvent and takeSamplesBefore share the sample list and window
 * maps under one mutex.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.common.DebugLogger
import com.jallelor.sdk.contract.SamplerControl
import com.jallelor.sdk.contract.SensorSource
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.max

internal class SensorSampler(
    private val sensors: SensorSource,
    private val sensorEvents: SharedFlow<SensorEvent>,
    private val sensorsSamplingPeriodUs: MutableStateFlow<Long>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseCoroutineScope(defaultDispatcher), SamplerControl{
    /**
     * Zero means sampling has not started; processEvent ignores events until it is set.
     */
    private var samplingPeriodUs = 0L
    /**
     * Zero means no window is open; the next event opens one.
     */
    private var sampleStartMs = 0L
    private var lastTimeStampMs = 0L
    private var sampleId = 0

    private var maxSamples: Int? = null
    private var keepSamples: Int = 5

    private var currentEvents = mutableMapOf<Int, SensorEvent>()
    private var sampleCountDebug = mutableMapOf<Int, Int>()

    private val mutex = Mutex()
    private val samples = mutableListOf<SensorSample>()

    override fun doStop() {
        DebugLogger.tag(this)
        sensors.stop()
        super.doStop()
    }

    override fun startSampling(samplingPeriodUs: Long, keepSamples: Int) {
        DebugLogger.tag(this)
        this.samplingPeriodUs = samplingPeriodUs
        sensorsSamplingPeriodUs.tryEmit(samplingPeriodUs * 500)
        this.keepSamples = keepSamples
        // Caps the stored list at ten times keepSamples, e.g. 5 gives 50, dropping the oldest
        // first.
        maxSamples = keepSamples * 10
        launch {
            mutex.withLock {
                currentEvents.clear()
                samples.clear()
            }
            // Collecting a SharedFlow never completes, so this runs until the scope is cancelled.
            sensorEvents.collect { processEvent(it) }
        }
    }

    // Returns the newest sample ending before timestampMs together with up to keepSamples earlier ones,
    // and drops every stored sample up to and including it.
    override suspend fun takeSamplesBefore(timestampMs: Long): List<SensorSample> = mutex.withLock {
        var foundSampleIndex = -1

        // Scans from the end so the newest qualifying sample is found first; after previous(),
        // nextIndex() is that element's index.
        val it = samples.listIterator(samples.size)
        while (it.hasPrevious()) {
            if (it.previous().lastTimeStampMs < timestampMs) {
                foundSampleIndex = it.nextIndex()
                break
            }
        }

        if (foundSampleIndex == -1) return emptyList()

        // Example: found index 7 with keepSamples 5 returns indices 2 to 7 and removes 0 to 7.
        val firstToKeep = max(0, foundSampleIndex - keepSamples)

        // Copied because subList is a view of the list about to be shrunk.
        val ret = samples.subList(firstToKeep, foundSampleIndex + 1).toList()
        repeat(foundSampleIndex + 1) { samples.removeAt(0) }

        return ret
    }

    private suspend fun processEvent(event: SensorEvent) {
        if (samplingPeriodUs == 0L) return
        mutex.withLock {
            val eventTimeMs = event.timestampNs / 1_000_000
            // Closes the window when elapsed milliseconds times 1000 exceed the period in
            // microseconds; with 20000 µs, the first event over 20 ms after start closes it and
            // then opens the next window.
            if (sampleStartMs != 0L && (eventTimeMs - sampleStartMs) * 1000 > samplingPeriodUs) {
                val sample = SensorSample(++sampleId, sampleStartMs, lastTimeStampMs, currentEvents.toMap(), sampleCountDebug.toMap())
                DebugLogger.tag(this@SensorSampler)
                "SensorSampling: Sample = $sample"
                sampleCountDebug = mutableMapOf()
                samples.add(sample)
                if (samples.size > (maxSamples ?: 0)) samples.removeAt(0)
                currentEvents = mutableMapOf()
                sampleStartMs = 0
            }

            if (sampleStartMs == 0L) {
                sampleStartMs = eventTimeMs
            }

            lastTimeStampMs = eventTimeMs
            // Only the latest event per type is kept; the counts record how many arrived.
            currentEvents[event.type] = event
            sampleCountDebug[event.type] = (sampleCountDebug[event.type] ?: 0) + 1
        }
    }

}
