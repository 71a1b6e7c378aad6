/*
 * Turns incoming frame actions into encoded frames through an encoding session, which is rebuilt
 * whenever camera info, encoder info or preview size changes. Each accepted frame is queued with
 * its start time and then handed to the session. The session's outputs come back through a
 * listener and an internal flow, and are matched to queued frames in first-in, first-out order. A
 * header output is held back and prepended to the next data output. Counters of submitted and
 * emitted non-supplementary frames decide when the session stops and which emitted frame is
 * flagged final.
 */
package com.jallelor.sdk.camera

import android.content.Context
import android.util.Size
import com.jallelor.sdk.capture.CameraInfo
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.diagnostics.Brightness
import com.jallelor.sdk.diagnostics.DebugLogger
import com.jallelor.sdk.diagnostics.EncodingTimer
import com.jallelor.sdk.encoder.EncodedFrame
import com.jallelor.sdk.encoder.Encoder
import com.jallelor.sdk.encoder.EncoderAction
import com.jallelor.sdk.encoder.EncoderEvent
import com.jallelor.sdk.encoder.FrameData
import com.jallelor.sdk.encoding.EncodedOutput
import com.jallelor.sdk.encoding.EncodingException
import com.jallelor.sdk.encoding.EncodingSession
import com.jallelor.sdk.encoding.EncoderInfo
import com.jallelor.sdk.utils.BaseCoroutineScope
import java.io.ByteArrayOutputStream
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal class FrameEncoder(
    private val context: Context,
    private val cameraInfo: StateFlow<CameraInfo?>,
    private val cameraPreviewSize: StateFlow<Size?>,
    private val encoderInfo: StateFlow<EncoderInfo?>,
    private val encoderTypeFlow: MutableStateFlow<String?>,
    private val encoderActions: SharedFlow<EncoderAction>,
    private val encoderEvents: MutableSharedFlow<EncoderEvent>,
    private val encoderFrames: MutableSharedFlow<EncodedFrame>,
    private val encoderAverageTime: MutableStateFlow<Brightness?>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    ) : BaseCoroutineScope(defaultDispatcher), Encoder {

    /**
     * Null until the first startSession finishes, so frame actions that arrive before then are
     * dropped by the action collector.
     */
    private var sessionOrNullIfTimedOut: EncodingSession? = null
    /**
     * Counts non-supplementary frames sent to a running session and is compared with each action's
     * index to decide when to stop.
     */
    private var numberOfActionFrames = 0
    /**
     * Index of the latest frame action, which the output collector compares against frameIndex.
     */
    private var finalIndex = 0
    /**
     * Counts non-supplementary frames whose output has been emitted.
     */
    private var frameIndex = 0
    /**
     * Holds frames awaiting output, oldest at the head; each data output consumes exactly one
     * entry.
     */
    private val pendingFrames: Queue<HeldFrameData> = LinkedBlockingQueue()
    /**
     * Has no replay or buffer, so each emit waits for the collector started in init.
     */
    private val encodedFrames: MutableSharedFlow<EncodedOutput> = MutableSharedFlow()
    private var header: EncodedOutput? = null
    private val encodingTimer = EncodingTimer(100)
    /**
     * Divides nanoTime differences into seconds; for example, 50_000_000 ns becomes 0.05.
     */
    private val nanosToSeconds = 1_000_000_000.0

    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        // Uses tryEmit because this handler cannot suspend, so the event is dropped if
        // encoderEvents has no room; super still runs either way.
        encoderEvents.tryEmit(EncoderEvent.Error(UnexpectedErrorException(context, throwable)))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    override fun doStop() {
        // Runs in a coroutine, so doStop returns before the session has been told to stop.
        launch {
            sessionOrNullIfTimedOut?.stop()
        }
    }

    // Declared before init, whose coroutines may start a session before later initializers run.
    private val encodingSessionListener = object : EncodingSession.Listener {
        override fun onEncodedOutput(encoderOutput: EncodedOutput) {
            DebugLogger.log(this)
            // Launched because this callback cannot suspend, while emit on encodedFrames may.
            launch {
                encodedFrames.emit(encoderOutput)
            }
        }

        override fun onFinished() {
            DebugLogger.log(this)
        }

        override fun onError(exception: Exception) {
            launch {
                encoderEvents.emit(EncoderEvent.Error(UnexpectedErrorException(context, exception)))
            }
        }
    }

    init {
        launch {
            encoderActions.collect {
                // Copies encoderInfo and the session into locals so that a session swap in another
                // coroutine cannot change them between the null check and processFrame.
                when (it) {
                    is EncoderAction.Frame -> {
                        val currentEncoderInfo = encoderInfo.value
                        val session = sessionOrNullIfTimedOut
                        if (currentEncoderInfo != null && session != null) {
                            processFrame(it, currentEncoderInfo, session)
                        }
                    }
                }
            }
        }

        // This fires once all three flows are non-null, then again on every later emission of any
        // of them, each time stopping the previous session and starting a new one.
        launch {
            cameraInfo.filterNotNull()
                .combine(encoderInfo.filterNotNull()) { _, _ -> }
                .combine(cameraPreviewSize.filterNotNull()) { _, _ -> }
                .collect {
                    // Does not run until cameraInfo, encoderInfo and cameraPreviewSize have each
                    // emitted a non-null value.
                    startSession()
                }
        }

        launch {
            encodedFrames.collect { encoderOutput ->
                if (encoderOutput.isHeader()) {
                    header = encoderOutput // Store the header frame until the first data frame arrives
                } else {
                    val headerEncoderOutput = header
                    // Only peeks here; drainQueue polls the same entry afterwards. If the queue is
                    // empty, the flag is false and drainQueue emits nothing.
                    val dataFrame = pendingFrames.peek()
                    // Only non-supplementary frames count towards the final index
                    val isFinalFrame = dataFrame?.run {
                        if (!isSupplementary) {
                            frameIndex++
                            frameIndex == finalIndex
                        } else false
                    } ?: false

                    if (headerEncoderOutput == null) {
                        drainQueue(encoderOutput.data, isFinalFrame)
                    } else {
                        // Prepend the stored header to the next data frame
                        drainQueue(concatenate(headerEncoderOutput.data, encoderOutput.data), isFinalFrame)
                        // Cleared so the header is prepended to only one data frame.
                        header = null
                    }
                }
            }
        }
    }

    /**
     * Returns a new array holding left's bytes followed by right's.
     */
    private fun concatenate(left: ByteArray, right: ByteArray): ByteArray {
        val buffer = ByteArrayOutputStream()
        buffer.write(left)
        buffer.write(right)
        return buffer.toByteArray()
    }

    private suspend fun drainQueue(data: ByteArray, finalFrame: Boolean) {
        // The latency covers the whole span from the nanoTime taken in processFrame, including
        // time spent waiting in the queue.
        pendingFrames.poll()?.also { heldFrame ->
            updateAverageTime(heldFrame.timestamp)

            encoderFrames.emit(EncodedFrame(FrameData(
                data,
                finalFrame,
                heldFrame.sourceData,
                heldFrame.isSupplementary
            )))
        }
    }

    private suspend fun updateAverageTime(start: Long) {
        encodingTimer.addSample((System.nanoTime() - start) / nanosToSeconds)

        // Publishes the timer's average, min, max and count after every sample.
        encoderAverageTime.emit(Brightness(
            encodingTimer.getAverage(),
            encodingTimer.getMin(),
            encodingTimer.getMax(),
            encodingTimer.getCount()
        ))
    }

    private suspend fun startSession() {
        // Reads the current values rather than the combined emission; returning early here leaves
        // the old session running.
        val size = cameraPreviewSize.value ?: return
        val currentEncoderInfo = encoderInfo.value ?: return
        DebugLogger.log(this)
        // The field keeps pointing at the old session until the new one has started and its
        // encoder type has been published.
        this.sessionOrNullIfTimedOut?.stop()
        val encodingSession = EncodingSession(size, encodingSessionListener, currentEncoderInfo).also {
            it.start()
        }
        encoderTypeFlow.emit(encodingSession.encoderType().toString())
        this.sessionOrNullIfTimedOut = encodingSession
        encoderEvents.emit(EncoderEvent.SessionStarted)
    }

    private suspend fun processFrame(
        action: EncoderAction.Frame,
        encoderInfo: EncoderInfo,
        encodingSession: EncodingSession
    ) {
        // The timestamp is taken before the running check and later feeds updateAverageTime.
        val heldFrame = HeldFrameData(
            System.nanoTime(),
            action.source().data(),
            action.isSupplementary
        )

        if (encodingSession.isRunning()) {
            try {
                // Supplementary frames are still encoded, but they do not count toward the stop
                // threshold.
                if (!action.isSupplementary) numberOfActionFrames++
                DebugLogger.log(this)
                // Queued before encode so the entry is already in place for the matching output.
                pendingFrames.offer(heldFrame)
                encodingSession.encode(action.source().encode(encoderInfo.frameInterval))
            } catch (ex: EncodingException) {
                // Removed so a later output is not paired with this failed frame.
                pendingFrames.remove(heldFrame)
                encoderEvents.emit(EncoderEvent.Error(UnexpectedErrorException(context, ex)))
            }
        }
        // Updated even when the session is not running.
        finalIndex = action.index()
        // For example, if actions 1, 2 and 3 are all non-supplementary and accepted, the count
        // reaches 3 at index 3, so the session stops and Finished is emitted.
        if (numberOfActionFrames == action.index()) {
            encodingSession.stop()
            encoderEvents.emit(EncoderEvent.Finished)
        }
    }
}
