/*
 * Runs a liveness capture stage on top of a face-capture session: each camera frame goes through
 * the inherited face detection, and detected faces go to a FaceProcessor whose callbacks publish
 * crop rectangles, face rectangles and preview progress to shared flows. A new FaceProcessor is
 * built whenever the camera preview size or relative orientation changes, and the renderer's
 * display size, once known, is pushed into whichever processor is current. Frames requested by the
 * selector are sent to the encoder together with a position event and a checkpoint state. The
 * processor and display size are shared between coroutines through volatile fields, so work
 * arriving before the first preview size and orientation finds no processor.
 */
package com.jallelor.sdk.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size

import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.FaceProcessor
import com.jallelor.sdk.core.exception.InvalidOptionsException
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.preview.PreviewState
import com.jallelor.sdk.pipeline.CameraEvent
import com.jallelor.sdk.pipeline.CropRect
import com.jallelor.sdk.pipeline.EncoderAction
import com.jallelor.sdk.pipeline.SessionFaceDetector
import com.jallelor.sdk.pipeline.FrameAnalyzer
import com.jallelor.sdk.pipeline.LivenessState
import com.jallelor.sdk.pipeline.ProcessProgress
import com.jallelor.sdk.pipeline.SamplerControl
import com.jallelor.sdk.pipeline.ScannerEvent
import com.jallelor.sdk.pipeline.StreamerAction
import com.jallelor.sdk.pipeline.ViewState
import com.jallelor.sdk.pipeline.ViewStates
import com.jallelor.sdk.logging.DebugLogger
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.recording.ScoreRecorder
import com.jallelor.sdk.capture.CameraFrame
import com.jallelor.sdk.capture.CameraInfo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

internal class LivenessSession(
    private val context: Context,
    cameraInfo: CameraInfo,
    claimResponse: ClaimResponse,
    private val faceDetector: SessionFaceDetector,
    private val cropRectLA: MutableStateFlow<CropRect?>,
    private val cameraEvents: MutableSharedFlow<CameraEvent>,
    private val cameraPreviewSize: StateFlow<Size?>,
    private val laViewState: MutableStateFlow<ViewState>,
    private val laViewActions: MutableSharedFlow<LivenessState>,
    private val laProcessProgress: MutableSharedFlow<ProcessProgress>,
    private val rendererDisplay: StateFlow<Size?>,
    private val laFrameRequested: SharedFlow<CandidateLivenessFrame>,
    displayOrientation: StateFlow<Orientation?>,
    relativeOrientation: StateFlow<Orientation?>,
    scannerEvents: MutableSharedFlow<ScannerEvent>,
    private val encoderActions: MutableSharedFlow<EncoderAction>,
    streamerActions: MutableSharedFlow<StreamerAction>,
    private val frameCount: MutableStateFlow<Int?>,
    selfieBitmap: MutableStateFlow<Bitmap?>,
    faceFeatureFlow: MutableSharedFlow<FaceFeature>,
    private val sensorSampler: SamplerControl,
    private val livenessFrameSelector: FrameAnalyzer,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
): FaceCaptureSession(
    context, cameraInfo, claimResponse,
    faceDetector, displayOrientation, scannerEvents, streamerActions, faceFeatureFlow, selfieBitmap,
    defaultDispatcher
) {

    private val scoreRecorder = ScoreRecorder(context)

    override val stageId = 3

    /**
     * Each callback launches its own coroutine, so the processor never waits on a slow collector;
     * emissions inside one callback keep their order, but separate callbacks carry no ordering
     * between them.
     */
    private val cropCallbacks = object : FaceProcessor.FaceProcessorCallbacks {

        override fun onPreviewSizeChanged(previewWidth: Double, previewHeight: Double) {
            onProgress(previewWidth, previewHeight)
        }

        // Passes false plus the configured crop mode to the frame selector; the config is already
        // required non-null by init.
        override fun analyzeFrame(
            frame: CameraFrame,
            bitmap: Bitmap,
            faceFeature: FaceFeature?,
            faceProportionalRectF: RectF,
            previewState: PreviewState,
            displayWidth: Int,
            displayHeight: Int,
            rotationDegrees: Int,
        ): PreviewState = livenessFrameSelector.analyzeFrame(frame, bitmap, faceFeature, faceProportionalRectF, previewState, displayWidth, displayHeight, rotationDegrees, false, claimResponse.processorConfig!!.cropMode)

        // The crop comes first, then a non-final checkpoint; CropSaved follows only when the score
        // recorder has recording enabled.
        override fun onCropRect(cropRect: Rect, cropRectFNormalised: RectF) {
            launch {
                cropRectLA.emit(CropRect(cropRect, cropRectFNormalised))
                laViewActions.emit(LivenessState.Checkpoint(false))
                if (scoreRecorder.isRecordingEnabled) {
                    laViewActions.emit(LivenessState.CropSaved)
                }
            }
        }

        override fun onFaceRects(faceRect: Rect, leftEyeRect: Rect, rightEyeRect: Rect, mouthRect: Rect) {
            launch {
                // With recording off, observers still get an event, but NoRects carries no
                // geometry.
                laViewActions.emit(if (scoreRecorder.isRecordingEnabled) LivenessState.Rects(faceRect, leftEyeRect, rightEyeRect, mouthRect) else LivenessState.NoRects)
            }
        }


        fun onProgress(previewWidth: Double, previewHeight: Double) {
            launch {
                laProcessProgress.emit(ProcessProgress(previewWidth, previewHeight))
            }
        }

    }

    /**
     * Last size reported by the renderer, null until its first report; volatile because one
     * coroutine writes it and others read it.
     */
    @Volatile private var previewSize: Size? = null
    /**
     * Replaced on every preview size or orientation change; null until both first arrive.
     */
    @Volatile private var faceProcessor: FaceProcessor? = null

    init {
        // A claim without processorConfig throws here, so the session cannot be built without it.
        claimResponse.processorConfig!!.run {
            // The interval is scaled by 1000 and truncated, e.g. 0.25 becomes 250.
            sensorSampler.configure((sampleInterval * 1000).toLong(), samplingRate)
        }

        frameTracker.setRecordingEnabled(claimResponse.isRecordingEnabled)

        launch {
            // combine waits for one non-null value from each flow, then emits again whenever
            // either changes, so each change yields a fresh processor.
            combine(cameraPreviewSize.filterNotNull(), relativeOrientation.filterNotNull()) { size, orientation -> Pair(size, orientation) }.collect { (previewSize, relativeOrientation) ->
                // falls back to the screen size until the renderer has reported its size
                val processor = FaceProcessor(
                    context, cameraInfo, previewSize,
                    this@LivenessSession.previewSize ?: context.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) },
                    claimResponse.processorConfig!!, cropCallbacks,
                    relativeOrientation
                )
                faceProcessor = processor
                // Reapplies the renderer size in case it arrived after the constructor read the
                // field but before this processor became current, when it would have gone to the
                // old processor.
                this@LivenessSession.previewSize?.let { processor.setPreviewSize(it) }
                frameCount.emit(processor.id)
            }
        }

        launch {
            rendererDisplay.filterNotNull().collect {
                previewSize = it
                // If no processor exists yet, the size is kept and used when the next processor is
                // built.
                faceProcessor?.setPreviewSize(previewSize)
            }
        }

        launch {
            // A null orientation gives null == false, which is false, so only known non-portrait
            // orientations raise an error, once per emission.
            displayOrientation.filter { it?.isPortrait == false }.collect {
                emitError(InvalidOptionsException(context, "Liveness Assurance is currently only supported in portrait orientation (currently: $it)"))
            }
        }

        launch {
            laFrameRequested.collect { candidateFrame ->
                frameTracker.onFrameRequested()
                // Without a processor the requested frame is dropped; otherwise the encoder gets
                // it first, then position, checkpoint and the frame callback.
                faceProcessor?.run {
                    encoderActions.emit(EncoderAction.Frame(candidateFrame.previewState, false, id))
                    cameraEvents.emit(CameraEvent.Position(candidateFrame.faceProportionalRectF))
                    laViewActions.emit(LivenessState.Checkpoint(candidateFrame.isLastCheckpoint))
                    onFrameReceived(candidateFrame.previewState, id)
                }
            }
        }

    }

    /**
     * Stops the sampler, detector and frame selector; the FaceProcessor is left as it is.
     */
    override fun doStop() {
        sensorSampler.stop()
        faceDetector.stop()
        livenessFrameSelector.stop()
    }

    override suspend fun processFrame(frame: CameraFrame) {
        // Frames arriving after the session job ends are ignored.
        if (!job.isActive) return
        super.detectFace(frame)
        // Detection above runs on every frame, while only the encoder hand-off and Processing
        // state depend on the tracker.
        if (!frameTracker.shouldProcessFrame()) return
        DebugLogger.logSession(this)
        laViewActions.emit(LivenessState.Processing)
        faceProcessor?.run { encoderActions.emit(EncoderAction.Frame(frame, true, id)) }
    }

    override suspend fun onFaceFeature(frame: CameraFrame, displayBitmap: Bitmap, faceFeature: FaceFeature) {
        // The rect spans the whole bitmap, e.g. 720×1280 gives Rect(0, 0, 720, 1280); without a
        // processor the state falls back to NO_FACE_PATH.
        val previewState = faceProcessor?.processFace(frame, displayBitmap, faceFeature, Rect(0, 0, displayBitmap.width, displayBitmap.height))
            ?: PreviewState.NO_FACE_PATH
        val viewState = ViewStates.fromPreviewState(previewState)
        laViewState.emit(viewState)
        // Completed is sent only after the FINISHED view state itself has been emitted.
        if (viewState == ViewState.FINISHED) {
            laViewActions.emit(LivenessState.Completed)
        }
    }

}
