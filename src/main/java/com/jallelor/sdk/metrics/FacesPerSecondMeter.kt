package com.jallelor.sdk.metrics

import com.jallelor.sdk.tools.Brightness

/**
 * Counts detected faces per second over a sliding one-second window. startFrame marks when a
 * detection began, recordFace when it ended; updateWindow drops faces older than the window and
 * refreshes fpsMetricData (faces in the window, lowest and highest such rate seen, faces in all).
 */
internal class FacesPerSecondMeter(private val nowNs: () -> Long = System::nanoTime) {
    private val windowNs = 1_000_000_000L
    private val faceTimes = ArrayDeque<Long>()
    private var frameStartNs = 0L
    private var total = 0
    private var min = Double.NaN
    private var max = Double.NaN

    var lastDetectionNs = 0L
        private set

    var fpsMetricData = Brightness(0.0, 0.0, 0.0, 0)
        private set

    fun startFrame() {
        frameStartNs = nowNs()
    }

    fun recordFace() {
        val now = nowNs()
        lastDetectionNs = now - frameStartNs
        faceTimes.addLast(now)
        total++
    }

    fun updateWindow() {
        val now = nowNs()
        while (faceTimes.isNotEmpty() && now - faceTimes.first() >= windowNs) faceTimes.removeFirst()
        val fps = faceTimes.size.toDouble()
        min = if (min.isNaN()) fps else minOf(min, fps)
        max = if (max.isNaN()) fps else maxOf(max, fps)
        fpsMetricData = Brightness(fps, min, max, total)
    }
}
