/*
 * Base class for camera sessions that turns each camera frame into a rotated bitmap, runs the face
 * detector on it and passes the result to a subclass. The init block keeps the mapped orientation
 * up to date from the display orientation flow and reports each change to the streamer. detectFace
 * skips frames until that first orientation arrives. Detection results are stored and published on
 * a shared flow, and a subclass's JalleLorException becomes a scanner error event.
 */
package com.jallelor.sdk.camera

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.scanner.SessionFaceDetector
import com.jallelor.sdk.scanner.ScannerEvent
import com.jallelor.sdk.scanner.SessionHandler
import com.jallelor.sdk.scanner.StreamerAction
import com.jallelor.sdk.support.BitmapRotator
import com.jallelor.sdk.support.DebugLogger
import com.jallelor.sdk.support.OrientationMapper
import com.jallelor.sdk.capture.CameraFrame
import com.jallelor.sdk.capture.CameraInfo
import com.jallelor.sdk.tracking.FrameTracker
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

abstract class FaceCaptureSession(
    private val context: Context,
    private val cameraInfo: CameraInfo,
    private val claimResponse: ClaimResponse,
    private val faceDetector: SessionFaceDetector,
    private val displayOrientation: StateFlow<Orientation>,
    private val scannerEvents: MutableSharedFlow<ScannerEvent>,
    private val streamerActions: MutableSharedFlow<StreamerAction>,
    private val faceFeatureFlow: MutableSharedFlow<FaceFeature?>,
    private val selfieBitmap: MutableStateFlow<Bitmap?>,
    defaultDispatcher: CoroutineDispatcher,
) : BaseCoroutineScope(defaultDispatcher), SessionHandler {

    private var orientation: Orientation? = null
    /**
     * Counts every call to onFrameReceived and is never reset, so the selfie check can match at
     * most once per session.
     */
    private var frameCounter = 0
    private var faceFeature: FaceFeature? = null
    protected val frameTracker = FrameTracker()

    init {
        // The omega value is copied to the detector only when the claim has one; otherwise the
        // detector keeps its current value.
        claimResponse.omega?.let { omega: Number ->
            faceDetector.omega = omega.toDouble()
        }
        launch {
            // Runs for the life of the scope, combining each display orientation with the sensor
            // orientation; detectFace and onFrameReceived read the stored result.
            displayOrientation.filterNotNull().collect { orientation: Orientation ->
                OrientationMapper.map(cameraInfo.sensorOrientation, orientation).let {
                    this@FaceCaptureSession.orientation = it
                    streamerActions.emit(StreamerAction.OrientationEvent(cameraInfo.cameraLensFacing, it.angleDegrees))
                }
            }
        }
    }

    /**
     * Any uncaught failure in this scope is reported as an UnexpectedErrorException event first,
     * but tryEmit does not suspend, so the event is not delivered if the flow cannot take it at
     * once.
     */
    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        scannerEvents.tryEmit(ScannerEvent.ErrorEvent(UnexpectedErrorException(context, throwable)))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    /**
     * Called for each frame that reaches detection, with the rotated bitmap; faceFeature is null
     * when no face was found.
     */
    abstract suspend fun onFaceFeature(frame: CameraFrame, faceBitmap: Bitmap, faceFeature: FaceFeature?)

    protected suspend fun detectFace(frame: CameraFrame) {
        val orientation = orientation ?: return // Skip frames until the display orientation is known
        var bitmap: Bitmap? = frame.toBitmap(bitmapOptions())

        // A null bitmap, either from conversion or from rotation, ends this frame with an error
        // event instead of detection.
        bitmap = BitmapRotator.rotate(bitmap, orientation)
        if (bitmap == null) {
            emitError(UnexpectedErrorException(context, "Bitmap can not be null"))
            return
        }

        val faceFeature: FaceFeature? = faceDetector.detect(bitmap)
        // Runs in its own coroutine, so onFaceFeature does not wait for flow subscribers, and the
        // two may run in either order; a null result is logged only when the previous frame had a
        // face.
        launch {
            faceFeature.let {
                if (it == null) {
                    if (this@FaceCaptureSession.faceFeature != null) {
                        DebugLogger.log(this)
                    }
                } else {
                    DebugLogger.log(this)
                    "Found: $it"
                }
            }
            this@FaceCaptureSession.faceFeature = faceFeature
            faceFeatureFlow.emit(faceFeature)
        }
        // Only JalleLorException is turned into an error event. Other exceptions propagate to the
        // caller.
        try {
            onFaceFeature(frame, bitmap, faceFeature)
        } catch (e: JalleLorException) {
            e.printStackTrace()
            emitError(e)
        }
    }

    protected suspend fun onFrameReceived(frame: CameraFrame, selfieSnapOnFrameCount: Int) {
        frameCounter++
        if (frameCounter == selfieSnapOnFrameCount && claimResponse.isComplete) {
            launch {
                orientation?.let { orientation ->
                    selfieBitmap.emit(BitmapRotator.rotate(frame.getBitmap(1), orientation))
                }
            }
        }
    }

    protected suspend fun emitError(e: JalleLorException) {
        scannerEvents.emit(ScannerEvent.ErrorEvent(e))
    }
}
