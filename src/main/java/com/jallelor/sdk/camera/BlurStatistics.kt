/*
 * Keeps a numbered list of entries and attaches a score and a frame range to the newest one only.
 * Separately it times one span with System.nanoTime, from startTimer to stopTimer.
 */
package com.jallelor.sdk.camera

internal class BlurStatistics {
    private var _startTime = 0L
    private var _elapsed = 0L
    val elapsedNanos get() = _elapsed
    private var currentEntry: Entry? = null
    private val entries = ArrayList<Entry>(10)

    fun getEntries(): MutableList<Entry> {
        return entries
    }

    fun setBlurScore(score: Int) {
        currentEntry?.setScore(score)
    }

    fun startTimer() {
        _startTime = System.nanoTime()
    }

    fun stopTimer() {
        _elapsed = System.nanoTime() - _startTime
    }

    fun addEntry() {
        // Numbering starts at 1 and continues from the current entry, so the first call creates
        // entry 1.
        val number = (currentEntry?.number ?: 0) + 1
        val newEntry = Entry(number)
        currentEntry = newEntry
        entries.add(newEntry)
    }

    fun updateLastEntry(firstFrame: Int, lastFrame: Int) {
        currentEntry?.setRange(firstFrame, lastFrame)
    }
}
