/*
 * Gathers the preview's shared state into one object implementing PreviewFlows, so producers write
 * to and observers collect from the same flow instances. State flows keep only their latest value
 * and start at null or a fixed default. Event flows are shared flows whose extra buffers drop the
 * oldest item when full, so tryEmit never suspends and always succeeds. With no replay, an event
 * emitted while nothing is collecting is not stored and is lost. Of the flows built with
 * MutableSharedFlow, only nativeEvents keeps a replay cache; the current state flow comes in
 * through the constructor and is shared with its caller.
 */
package com.jallelor.sdk.camera

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.cameray.CameraOrientation
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.encoder.EncoderInfo
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.preview.CameraEvent
import com.jallelor.sdk.preview.CameraStartEvent
import com.jallelor.sdk.preview.CropRect
import com.jallelor.sdk.preview.EncodedFrame
import com.jallelor.sdk.preview.EncoderAction
import com.jallelor.sdk.preview.EncoderEvent
import com.jallelor.sdk.preview.ExceptionEvent
import com.jallelor.sdk.preview.FinishEvent
import com.jallelor.sdk.preview.FrameEvent
import com.jallelor.sdk.preview.LivenessState
import com.jallelor.sdk.preview.NativeEvent
import com.jallelor.sdk.preview.PreviewFlows
import com.jallelor.sdk.preview.ProgressEvent
import com.jallelor.sdk.preview.ScanPhase
import com.jallelor.sdk.preview.ScanSnapshot
import com.jallelor.sdk.preview.ScannerEvent
import com.jallelor.sdk.preview.ScoreEvent
import com.jallelor.sdk.preview.SessionEvent
import com.jallelor.sdk.preview.StreamerAction
import com.jallelor.sdk.preview.ViewState
import com.jallelor.sdk.lighting.Brightness
import com.jallelor.sdk.frame.CameraFrame
import com.jallelor.sdk.frame.CameraInfo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel holding the preview's state flows and event flows, exposed through [PreviewFlows].
 */
internal class PreviewViewModel(override val currentState: MutableStateFlow<JalleLorState>) :
    PreviewFlows {
    override val faceDetectionState =
        MutableStateFlow<ClaimResponse?>(null)
    override val frameAnalysisState =
        MutableStateFlow<CameraInfo?>(null)
    override val previewSize =
        MutableStateFlow<Size?>(null)
    /**
     * Typed as MutableSharedFlow but built as a MutableStateFlow, so it starts at null, hands its
     * latest value to each new collector and skips an emission equal to the current one: emitting
     * checkpoint 2 twice in a row reaches collectors once.
     */
    override val checkpointEvents: MutableSharedFlow<Int?> =
        MutableStateFlow(null)
    override val cameraConfig =
        MutableStateFlow<EncoderInfo?>(null)
    override val statusMessage =
        MutableStateFlow<String?>(null)
    /**
     * Starts at Brightness(20.0, 20.0, 20.0, 0), as do lightingRect, ovalState and borderState;
     * each is its own flow, so a value set on one leaves the other three unchanged.
     */
    override val guideRect =
        MutableStateFlow(Brightness(20.0,20.0,20.0,0))
    override val cameraOrientationState =
        MutableStateFlow<CameraOrientation?>(null)
    override val deviceOrientation =
        MutableStateFlow<Orientation?>(null)
    override val sensorOrientation =
        MutableStateFlow<Orientation?>(null)
    override val livenessResult =
        MutableStateFlow<ScanSnapshot?>(null)
    override val captureResult =
        MutableStateFlow<ViewState?>(null)
    override val lightingRect =
        MutableStateFlow(Brightness(20.0, 20.0, 20.0, 0))
    override val cameraSize =
        MutableStateFlow<Size?>(null)
    override val frameState =
        MutableStateFlow<CropRect?>(null)
    override val hintMessage =
        MutableStateFlow<String?>(null)
    override val ovalState =
        MutableStateFlow(Brightness(20.0,20.0,20.0, 0))
    override val borderState =
        MutableStateFlow(Brightness(20.0,20.0,20.0,0))
    override val lastBitmap =
        MutableStateFlow<Bitmap?>(null)
    override val progressState =
        MutableStateFlow<Int?>(null)
    override val promptText =
        MutableStateFlow("")
    /**
     * Starts at 10000L and, as a state flow, always holds a value.
     */
    override val timeoutMillis =
        MutableStateFlow(10000L)
    /**
     * Starts with SensorTypes wrapping an empty set rather than null, so collectors need no null
     * check.
     */
    override val faceFeatures =
        MutableStateFlow(SensorTypes(setOf()))
    /**
     * One extra slot with DROP_OLDEST: if a second texture is emitted before a collector takes the
     * first, the first is discarded, so only the newest pending texture is kept. The type is
     * nullable so clearSurfaceTextureEvents can send null.
     */
    override val surfaceTextureEvents =
        MutableSharedFlow<SurfaceTexture?>(extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    override val messageEvents =
        MutableSharedFlow<String>(extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val faceFeatureEvents =
        MutableSharedFlow<FaceFeature>(extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Ten slots: with a slow collector, an eleventh pending event pushes out the oldest, so a
     * burst of up to ten survives.
     */
    override val candidateFrames: MutableSharedFlow<SensorEvent> =
        MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * errorEvents, resultEvents and feedbackEvents each hold up to 36 pending items, the largest
     * buffers here, before the oldest is dropped.
     */
    override val errorEvents =
        MutableSharedFlow<EncoderAction>(
            extraBufferCapacity = 36,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    /**
     * Three slots: a fourth event emitted while a collector is still busy evicts the oldest one.
     */
    override val stateEvents =
        MutableSharedFlow<EncoderEvent>(
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    override val resultEvents =
        MutableSharedFlow<EncodedFrame>(
            extraBufferCapacity = 36,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    override val feedbackEvents =
        MutableSharedFlow<StreamerAction>(
            extraBufferCapacity = 36,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    override val scoreEvents =
        MutableSharedFlow<ScoreEvent>(
            extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    override val progressEvents =
        MutableSharedFlow<ProgressEvent>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val actionEvents =
        MutableSharedFlow<CameraEvent>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val analysisEvents =
        MutableSharedFlow<CameraFrame>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val sessionEvents =
        MutableSharedFlow<SessionEvent>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val cameraEvents =
        MutableSharedFlow<ScannerEvent>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val bitmapEvents =
        MutableSharedFlow<ScanPhase>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val exceptionEvents =
        MutableSharedFlow<ExceptionEvent>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val cameraStartEvents =
        MutableSharedFlow<CameraStartEvent>(extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val imageEvents =
        MutableSharedFlow<LivenessState>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val faceEvents =
        MutableSharedFlow<FrameEvent>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val frameEvents =
        MutableSharedFlow<CandidateLivenessFrame>(extraBufferCapacity = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Replay of 3 plus 3 extra slots gives six buffered items; the last three are replayed to
     * every new collector, so a late subscriber still sees them, and a seventh pending event drops
     * the oldest.
     */
    override val nativeEvents =
        MutableSharedFlow<NativeEvent>(extraBufferCapacity = 3,
            replay = 3,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val finishEvents =
        MutableSharedFlow<FinishEvent>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Sends null instead of resetting anything: since surfaceTextureEvents has no replay, only
     * collectors active at that moment receive it, and with DROP_OLDEST tryEmit always returns
     * true, so its result is not checked.
     */
    override fun clearSurfaceTextureEvents() {
        surfaceTextureEvents.tryEmit(null)
    }
}
