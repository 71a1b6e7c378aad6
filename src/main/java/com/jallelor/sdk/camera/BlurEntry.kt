package com.jallelor.sdk.camera

/** One blur measurement of BlurStatistics: its number, score and the frame range it covers. */
internal class Entry(val number: Int) {
    private var blurScore: Int? = null
    private var firstFrame = 0
    private var lastFrame = 0

    fun setScore(score: Int) {
        blurScore = score
    }

    fun setRange(start: Int, end: Int) {
        firstFrame = start
        lastFrame = end
    }
}
