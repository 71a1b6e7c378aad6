/*
 * Runs a face scan that reports lighting and pose changes and then runs a timed flashing sequence.
 * Camera frames enter through onNewFrame as NewFrame events to a state machine that starts in
 * Idle. Face results enter through onFaceFeature, which runs the lighting detector, maps the pose
 * to a color state when needed, and forwards only changed states to the streamer and a collector
 * coroutine. runFlashingSequence notifies the view and camera, then starts the frame tracker and
 * the flashing manager. Each flash the manager requests raises pendingFlashCount, and
 * handleFlashingFrame uses up one per frame it sends to the encoder.
 */
package com.jallelor.sdk.camera

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.color.FlashingColorMapper
import com.jallelor.sdk.flashing.ColorSource
import com.jallelor.sdk.flashing.FlashingManager
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.canny.CannyResult
import com.jallelor.sdk.scan.EncoderAction
import com.jallelor.sdk.scan.SessionFaceDetector
import com.jallelor.sdk.scan.FlashColorEvent
import com.jallelor.sdk.scan.FlashingEvent
import com.jallelor.sdk.scan.GpaViewAction
import com.jallelor.sdk.scan.LightingDetector
import com.jallelor.sdk.scan.ScanPhase
import com.jallelor.sdk.scan.ScanSnapshot
import com.jallelor.sdk.scan.ScannerEvent
import com.jallelor.sdk.scan.StreamerAction
import com.jallelor.sdk.util.Brightness
import com.jallelor.sdk.util.DebugLogger
import com.jallelor.sdk.util.approxEquals
import com.jallelor.sdk.score.ScoreRecorder
import com.jallelor.sdk.frame.CameraFrame
import com.jallelor.sdk.frame.CameraInfo
import com.jallelor.sdk.lighting.LightingDebugEvent
import com.jallelor.sdk.lighting.LightingValues
import com.tinder.StateMachine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the GPA scan: reacts to canny state changes and drives the flashing sequence.
 */
internal class GpaFlashController(
    context: Context,
    sessionOptions: SessionOptions,
    cameraInfo: CameraInfo,
    claimResponse: ClaimResponse,
    private val lightingDetector: LightingDetector,
    private val faceDetector: SessionFaceDetector,
    private val streamerAction: MutableSharedFlow<StreamerAction>,
    private val gpaViewState: MutableStateFlow<ScanSnapshot>,
    private val gpaViewEvents: SharedFlow<ScanPhase>,
    private val gpaViewActions: MutableSharedFlow<GpaViewAction>,
    private val gpaViewFlashWithColor: MutableSharedFlow<FlashColorEvent>,
    private val cameraFPS: StateFlow<Brightness>,
    private val rendererFPS: StateFlow<Brightness>,
    private val cameraActions: MutableSharedFlow<FlashingEvent>,
    private val frameCount: MutableStateFlow<Int>,
    displayOrientation: StateFlow<Orientation>,
    scannerEvents: MutableSharedFlow<ScannerEvent>,
    private val encoderActions: MutableSharedFlow<EncoderAction>,
    streamerActions: MutableSharedFlow<StreamerAction>,
    selfieBitmap: MutableStateFlow<Bitmap?>,
    private val lightingDetectorDebug: MutableSharedFlow<String>,
    faceFeatureFlow: MutableSharedFlow<FaceFeature>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : FaceCaptureSession(context, cameraInfo, claimResponse, faceDetector, displayOrientation, scannerEvents, streamerActions, faceFeatureFlow, selfieBitmap, defaultDispatcher) {

    private val context2 = context

    /**
     * Its isEnabled() result decides whether lighting snapshots and debug text are emitted.
     */
    private val permissionChecker = ScoreRecorder(context)

    /**
     * Counts flashes requested but not yet matched to a camera frame: onFlashRequested raises it
     * and handleFlashingFrame lowers it. AtomicInteger lets both sides change it without a lock.
     */
    private val pendingFlashCount = AtomicInteger(0)

    /**
     * Last brightness sent as Progress, kept so near-identical readings are not sent again.
     */
    private var lastLightingValue: Double? = null
    /**
     * Last result forwarded by onFaceFeature, used to drop repeats of the same state;
     * runFlashingSequence reuses its lighting values.
     */
    private var lastCannyResult: CannyResult? = null

    /**
     * Connects the flashing manager to this controller: each request raises the pending count,
     * each step launches a coroutine with the step's color source, index and duration, and
     * finishing does nothing.
     */
    private val flashingCallback = object : FlashingManager.Listener {
        override fun onFlashRequested() {
            pendingFlashCount.incrementAndGet()
        }
        override fun onFlashFinished() {
        }
        override fun onFlashStep(step: Int, colorSource: ColorSource, duration: Int) {
            // Launching lets the listener return without waiting for the step's work to finish.
            launch(block = FlashUpdateCoroutine(this@GpaFlashController, colorSource, step, duration))
        }
    }

    /**
     * Built once from the configured first, second and background lighting colors; used to turn a
     * face pose into a color state.
     */
    private val flashingColorMapper = FlashingColorMapper(
        sessionOptions.options.lighting.firstColor,
        sessionOptions.options.lighting.secondColor,
        sessionOptions.options.lighting.background
    )
    /**
     * lateinit because it is assigned in init, where it is built from the claim's flash period and
     * colors.
     */
    private lateinit var flashingManager: FlashingManager
    /**
     * Fixed value returned by getFlashStepCount.
     */
    private val flashStepCount = 4

    init {
        // The claim's frame count sets the tracker's target; handleCannyFrame checks the tracker
        // before forwarding frames.
        frameTracker.setTarget(claimResponse.frameCount)

        flashingManager = FlashingManager(
            claimResponse.flashPeriodMillis,
            claimResponse.flashColors,
            flashingCallback
        )

        // Emit initial flash count
        launch {
            // Seeds the shared frame count with the expected number of flash colors, so observers
            // see the total before flashing starts.
            frameCount.emit(flashingManager.expectedFlashColorCount())
        }

        // Collect GPA view events
        launch {
            // The collector gets both the controller and the scope of this launched coroutine.
            gpaViewEvents.collect(ScanPhaseCollector(this@GpaFlashController, this))
        }
    }

    /**
     * Two states, Idle and Running; NewFrame events from onNewFrame drive it, and Reset comes from
     * resetState.
     */
    private val stateMachine = StateMachine.create<GpaState, GpaEvent, GpaAction> {
        initialState(GpaState.Idle)

        state<GpaState.Idle> {
            // Wait for NewFrame events
            val gpaRef = this@GpaFlashController
            // In Idle only NewFrame is handled; StateDefinition holds a reference to this
            // controller.
            on<GpaEvent.NewFrame>(StateDefinition(gpaRef))
        }

        state<GpaState.Running> {
            StateConfigurator.configureRunningState(this)
        }

        // Every transition is passed to TransitionListener together with this controller.
        onTransition(TransitionListener(this, this@GpaFlashController))
    }

    // -- GPA state machine --
    internal sealed class GpaState {
        object Idle : GpaState()
        object Running : GpaState()
        override fun toString() = "GPAState [${javaClass.simpleName}]"
    }

    /**
     * Inputs to the state machine: camera frames, view snapshots, flash color requests and reset.
     */
    internal sealed class GpaEvent {
        data class NewFrame(val frame: CameraFrame) : GpaEvent()
        data class NewCannyUI(val gpaViewState: ScanSnapshot) : GpaEvent()
        /**
         * Carries the color, the sequence progress, an estimated duration in milliseconds and
         * whether to fade out.
         */
        data class FlashWithColor(val color: Int, val progress: Float, val estimatedDurationMillis: Long, val fadeOutIfNeeded: Boolean) : GpaEvent()
        object Reset : GpaEvent()
        override fun toString() = "GPAEvent [${javaClass.simpleName}]"
    }

    internal sealed class GpaAction {
        data class ProcessCannyFrame(val frame: CameraFrame) : GpaAction()
        data class ProcessFlashingFrame(val frame: CameraFrame) : GpaAction()
        data class FlashWithColor(val event: GpaEvent.FlashWithColor) : GpaAction()
        data class SendView(val gpaViewState: ScanSnapshot) : GpaAction()
        object Stop : GpaAction()
        override fun toString() = "GPAAction [${javaClass.simpleName}]"
    }

    // -- Stop logic --

    override fun doStop() {
        // Stops the flashing manager, the lighting detector and the face detector, in that order.
        flashingManager.stop()
        lightingDetector.stop()
        faceDetector.stop()
    }

    override fun getFlashStepCount(): Int = flashStepCount

    private fun resetState() {
        stateMachine.transition(GpaEvent.Reset)
    }

    override suspend fun onNewFrame(frame: CameraFrame) {
        // Ignore camera frames after cancellation
        if (!job.isActive) return

        // What happens to the frame depends on the machine's current state.
        stateMachine.transition(GpaEvent.NewFrame(frame))
    }

    override suspend fun onFaceFeature(frame: CameraFrame, bitmap: Bitmap, feature: FaceFeature?) {
        // When the detector returns null, this face result is dropped.
        val cann = lightingDetector.detect(bitmap, feature) ?: return
        // A pose is mapped only when a feature exists and the result asks for mapping. A missing
        // pose or a null mapping keeps the detector's own result.
        val finalCann: CannyResult = if (feature != null && cann.needsColorMapping()) {
            val colorState = feature.pose?.let { flashingColorMapper.map(it) }
            if (colorState != null) CannyResult(colorState, cann.lightingValues) else cann
        } else cann
        // Only state changes go through. If two results in a row share a state, the second one's
        // lighting values are never streamed.
        if (finalCann.state == lastCannyResult?.state) return
        lastCannyResult = finalCann
        DebugLogger.log(this)
        "GPA CannyState: ${finalCann.state}"
        // The streamer gets the state's event name and values before the collector coroutine is
        // launched.
        emitStreamerEvent(finalCann.state.eventName, finalCann.lightingValues)
        launch(block = CannyStateCollector(this@GpaFlashController, finalCann.state))
    }

    private suspend fun emitStreamerEvent(eventName: String, lightingValues: LightingValues) {
        // Send the lighting values to the streamer
        val event = LightingDebugEvent(lightingValues, System.currentTimeMillis(), eventName, lightingDetector.getDebugSnapshot())
        // Emitted from a separate coroutine so the caller does not wait on the streamer flow.
        launch { streamerAction.emit(StreamerAction.Lighting(event)) }
    }

    private suspend fun updateLightingValue() {
        val rawLighting = lightingDetector.getBrightness()
        // Uses a tolerance of 1e-7. Going from 0.5 to 0.50000005 sends no Progress, but going to
        // 0.5001 does.
        if (!lastLightingValue.approxEquals(rawLighting, 0.0000001)) {
            gpaViewActions.emit(GpaViewAction.Progress(rawLighting))
            lastLightingValue = rawLighting
        }

        // Progress depends only on a change in value; the full lighting snapshot also needs the
        // recorder to be enabled.
        if (permissionChecker.isEnabled().not()) return

        gpaViewActions.emit(GpaViewAction.Lighting(lightingDetector.getLightingSnapshot()))
    }

    private suspend fun emitLightingDebug() {
        // Debug text is emitted only when the recorder is enabled and the detector returns
        // non-null text.
        if (permissionChecker.isEnabled()) {
            val debugText = lightingDetector.getDebugText()
            if (debugText != null) {
                lightingDetectorDebug.emit(debugText)
            }
        }
    }

    private suspend fun handleFlashingFrame(frame: CameraFrame) {
        // Frames with no pending flash are ignored. After two requests and three frames, the first
        // two are handled and the third returns here.
        if (pendingFlashCount.get() == 0) return
        DebugLogger.log(this)
        pendingFlashCount.decrementAndGet()
        val flashColor = flashingManager.expectedFlashColorCount()
        // false marks a frame taken during flashing; handleCannyFrame sends true.
        encoderActions.emit(EncoderAction.Flash(frame, false, flashColor))
        onFrameReceived(frame, 4)
    }

    private suspend fun handleCannyFrame(frame: CameraFrame) {
        // Frames that arrive before the tracker has frames are not forwarded.
        if (!frameTracker.hasFrames()) return
        DebugLogger.log(this)
        gpaViewActions.emit(GpaViewAction.FrameReceived)
        val flashColor = flashingManager.expectedFlashColorCount()
        encoderActions.emit(EncoderAction.Flash(frame, true, flashColor))
    }

    private suspend fun runFlashingSequence() {
        // Tell the view and the camera that flashing starts, then start the flashing manager
        DebugLogger.log(this)
        "*** START FLASHING *** ${cameraFPS.value}"
        // Order: view, camera Started, frame tracker start, manager start with the current camera
        // and renderer rates as floats, flashing_start with the last lighting values if any, then
        // Finished(true) once start returns.
        gpaViewActions.emit(GpaViewAction.StartFlashing)
        cameraActions.emit(FlashingEvent.Started)
        frameTracker.start()
        flashingManager.start(cameraFPS.value.value.toFloat(), rendererFPS.value.value.toFloat())
        lastCannyResult?.lightingValues?.let { emitStreamerEvent("flashing_start", it) }
        cameraActions.emit(FlashingEvent.Finished(true))
    }
}
