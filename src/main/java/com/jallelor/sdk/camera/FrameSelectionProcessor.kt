/*
 * Picks one frame per face state. processFrame is called for each camera frame: it numbers the
 * samples of the current state and pushes them onto an internal shared flow. A collector coroutine
 * keeps the highest-scoring frame of each state and forwards it to frames when the next state's
 * first sample arrives. Collection starts lazily and stops after a last-checkpoint frame is
 * forwarded, or on doStop. Producer and collector share cc, nextCaptureAfter and two atomic
 * counters.
 */
package com.jallelor.sdk.camera

import android.graphics.Bitmap
import android.graphics.RectF
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.preview.PreviewState
import com.jallelor.sdk.analysis.FrameAnalyzer
import com.jallelor.sdk.tools.BitmapRotator
import com.jallelor.sdk.tools.BlurCalculator
import com.jallelor.sdk.tools.DebugLogger
import com.jallelor.sdk.frame.CameraFrame
import com.jallelor.sdk.utils.BaseCoroutineScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class FrameSelectionProcessor(
    private val frames: MutableSharedFlow<CandidateLivenessFrame>
) : BaseCoroutineScope(), FrameAnalyzer {
    private var sharedFrames: MutableSharedFlow<CandidateLivenessFrame>? = null

    override fun doStop() {
        super.doStop()
        collectJob?.cancel()
        collectJob = null
    }

    private var lastFrame: ScoredFrame? = null
    private var lastFaceState = 0
    private var collectJob: Job? = null
    /**
     * Written by processFrame and read by the collector, and 0 until a final state with capture
     * delay enabled is entered.
     */
    @Volatile
    private var nextCaptureAfter = 0L

    private val blurTracker = BlurStatistics()
    private val blurCalculator = BlurCalculator()

    private var frameCount = 0
    private var sampleCount = 1
    @Volatile
    private var cc = 10

    private var lastFrameJudged = -1

    private val lastCaptured = AtomicInteger(-1)
    private val lastWinner = AtomicInteger(0)

    fun startCollection(desiredFrames: Int, maxFrames: Int, captureDelayEnabled: Boolean) {
        // The replay buffer holds desiredFrames * maxFrames frames (3 × 10 = 30) until the collector
        // starts, and the unlimited extra room keeps tryEmit from dropping a frame while it lags.
        val flow = MutableSharedFlow<CandidateLivenessFrame>(replay = desiredFrames * maxFrames, extraBufferCapacity = Channel.UNLIMITED)
        sharedFrames = flow

        collectJob = launch {
            flow.collect { frame ->
                // how far collection lags behind the emitted frames
                lastFrameJudged = frame.sequenceNumber
                // Example: if emitFrame last sent sequence 7 and the collector now reads sequence
                // 4, lastWinner becomes 3; after a state change it can go negative, because
                // sequences restart at 1.
                lastWinner.set(lastCaptured.get() - lastFrameJudged)

                // cc holds desiredFrames, so only frames of the final state can pass, and only
                // while captureNumber is below cc, after the capture deadline, or with the delay
                // disabled.
                val canCapture = (frame.baseFaceState == cc) &&
                    (frame.captureNumber < cc || nextCaptureAfter < System.nanoTime() || !captureDelayEnabled)

                // The sampleNumber test comes first, so a state's first sample always starts a new
                // ScoredFrame, whatever canCapture says.
                when {
                    // first sample of a new face state
                    frame.sampleNumber == 1 -> handleFaceTransition(frame)
                    // keep the sharpest frame of the current state
                    !canCapture -> handleBlurredFrame(frame)
                    // frame is dropped
                    else -> {
                        val captureNumber = frame.captureNumber
                        val sampleNumber = frame.sampleNumber
                    }
                }
            }
        }

    }

    override fun processFrame(
        frame: CameraFrame,
        bitmap: Bitmap,
        faceFeature: FaceFeature?,
        faceProportionalRectF: RectF,
        previewState: PreviewState,
        faceState: Int,
        desiredFrames: Int,
        maxFrames: Int,
        isCaptureDelayEnabled: Boolean,
        captureDelayMillis: Int
    ): PreviewState {
        // lazy start collection
        if (sharedFrames == null) {
            startCollection(desiredFrames, maxFrames, isCaptureDelayEnabled)
        }

        frameCount += 1
        // cc is refreshed on every call so the collector compares against the caller's current
        // desiredFrames.
        sampleCount += 1; cc = desiredFrames

        val stateChanged = faceState != lastFaceState
        val captureDone = faceState == desiredFrames
        // Example with maxFrames 10: sampleCount is 1 after a state change, so frames 2 to 10 are
        // emitted and later ones are only logged until the state changes; in the final state the
        // capture deadline is the limit instead.
        val smplTooMuch = if (captureDone) (System.nanoTime() > nextCaptureAfter) else (sampleCount > maxFrames)

        when {
            stateChanged -> {
                blurTracker.startTimer()
                lastFaceState = faceState

                DebugLogger.log(this)
                // reset sample counter
                sampleCount = 1
                if (captureDone && isCaptureDelayEnabled) {
                    DebugLogger.log(this)
                    // The delay is in milliseconds and nanoTime in nanoseconds, so 1500 ms puts
                    // the deadline 1_500_000_000 ns ahead; without the delay, nextCaptureAfter
                    // keeps its earlier value.
                    nextCaptureAfter = System.nanoTime() + (captureDelayMillis * 1_000_000L)
                }
                // Pass a new item each time face state will change.
                emitFrame(
                    CandidateLivenessFrame(
                        frame = frame,
                        bitmap = bitmap,
                        faceFeature = faceFeature,
                        facePosition = faceProportionalRectF,
                        presentationState = previewState,
                        baseFaceState = faceState,
                        isLastCheckpoint = captureDone,
                        sequenceNumber = sampleCount
                    )
                )
            }

            // capture delay elapsed on the last state, or too many samples in this state
            smplTooMuch -> {
                if (captureDone) {
                    DebugLogger.log(this)
                    val end = System.nanoTime()
                    // The caller gets END_FACE_PATH, and the frame's isLastCheckpoint flag is what
                    // the collector later uses to stop.
                    emitFrame(
                        CandidateLivenessFrame(
                            frame = frame,
                            bitmap = bitmap,
                            faceFeature = faceFeature,
                            facePosition = faceProportionalRectF,
                            presentationState = previewState,
                            baseFaceState = faceState,
                            isLastCheckpoint = true,
                            sequenceNumber = 1
                        )
                    )
                    // finish the face path
                    return PreviewState.END_FACE_PATH
                } else {
                    // Sample limit reached in a non-final state: the frame is not emitted, and
                    // previewState is returned unchanged.
                    DebugLogger.log(this)
                }
            }

            else -> {
                DebugLogger.log(this)
                blurTracker.startTimer()
                emitFrame(
                    CandidateLivenessFrame(
                        frame = frame,
                        bitmap = bitmap,
                        faceFeature = faceFeature,
                        facePosition = faceProportionalRectF,
                        presentationState = previewState,
                        baseFaceState = faceState,
                        isLastCheckpoint = captureDone,
                        sequenceNumber = sampleCount
                    )
                )
            }
        }

        return previewState
    }

    private fun logSummary() {
        blurTracker.getEntries().forEach { entry ->
            " ${entry.first}/${entry.total}" +
                "[${entry.score}]"
        }
        " Overall blur delay = ${blurTracker.elapsedNanos / 1_000_000} ms"
        DebugLogger.log(this)
    }

    private fun emitFrame(candidateLivenessFrame: CandidateLivenessFrame) {
        // Recorded before tryEmit, so the collector measures its lag in lastWinner against this
        // frame.
        lastCaptured.set(candidateLivenessFrame.sequenceNumber)
        sharedFrames?.tryEmit(candidateLivenessFrame)
        // The current entry's score is set to the lag the collector last computed, not to a value
        // from blurCalculator.
        blurTracker.setBlurScore(lastWinner.get())
    }

    private fun handleBlurredFrame(cameraFrame: CandidateLivenessFrame) {
        // Does nothing until handleFaceTransition has created lastFrame; the first comparison also
        // triggers the lazy score of the stored frame.
        lastFrame?.let { scored ->
            val newBlurScore = computeBlurScore(cameraFrame)

            if (newBlurScore > scored.blurScore) {
                DebugLogger.log(this)
                cameraFrame.captureNumber
                cameraFrame.sampleNumber

                lastFrame = ScoredFrame(cameraFrame).also {
                    it.blurScore = newBlurScore
                }
            } else {
                DebugLogger.log(this)
                cameraFrame.captureNumber
                cameraFrame.sampleNumber
            }

            // scored is the holder from before any replacement, so the range runs from the
            // previous best frame's sampleNumber to this frame's.
            blurTracker.updateLastEntry(
                scored.frame.sampleNumber,
                cameraFrame.sampleNumber
            )
        }
    }

    private fun handleFaceTransition(cameraFrame: CandidateLivenessFrame) {
        lastFrame?.let {
            DebugLogger.log(this)
            it.frame.captureNumber
            it.frame.sampleNumber
            // The winner of the state that just ended is forwarded before the finish check, so the
            // final state's winner is delivered before collection stops.
            this.frames.tryEmit(it.frame)
        }

        // When the forwarded frame was a last checkpoint, the current frame is discarded and the
        // collector cancels its own job, which stops the collection.
        if (lastFrame?.frame?.isLastCheckpoint == true) {
            DebugLogger.log(this)
            "FINISHED " + lastFrame?.frame?.captureNumber
            blurTracker.stopTimer()
            logSummary()
            lastFrame = null
            collectJob?.cancel()
            collectJob = null
        } else {
            // Otherwise a new blur entry is opened, and the current frame becomes the state's
            // provisional best, scored only when first compared.
            blurTracker.addEntry()
            lastFrame = ScoredFrame(cameraFrame)
        }
    }

    /**
     * handleBlurredFrame keeps the higher result; with a face the score comes from the face-bounds
     * crop only, and otherwise from the whole bitmap.
     */
    private fun computeBlurScore(
        cameraFrame: CandidateLivenessFrame,
    ): Double {
        val faceFeature = cameraFrame.faceFeature
        if (faceFeature != null) {
            val bounds = faceFeature.faceBounds
            val left = bounds.left
            val top = bounds.top
            // Bounds are truncated toward zero, so left 10.7 and right 50.2 give x 10 and width
            // 39; a null crop throws, which propagates out of the collecting coroutine.
            val cropped = BitmapRotator.crop(
                bitmap = cameraFrame.bitmap,
                x = left.toInt(),
                y = top.toInt(),
                width = (bounds.right - left).toInt(),
                height = (bounds.bottom - top).toInt()
            ) ?: throw IllegalStateException("Bitmap can not be null")
            return blurCalculator.calculate(cropped)
        } else {
            return blurCalculator.calculate(cameraFrame.bitmap)
        }
    }

    /**
     * The getter computes the score on first read and caches it, and handleBlurredFrame sets it
     * directly, so no frame is scored twice.
     */
    inner class ScoredFrame(val frame: CandidateLivenessFrame) {
        private var score: Double? = null

        var blurScore: Double
            get() {
                return score ?: computeBlurScore(
                    frame
                ).also {
                    score = it
                }
            }
            set(value) {
                score = value
            }
    }
}
