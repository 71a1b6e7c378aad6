/*
 * Builds and wires one session's object graph from an AppComponent, a streaming URL, a token and
 * options. Every part shares the flows held by lazyState. A part that gets a raw mutable flow can
 * emit into it, while asStateFlow or asSharedFlow gives another part a read-only view of the same
 * flow. Most parts are lazy and are built on first access. sessionStateController, sessionHandler,
 * sessionPolicy and sessionSnapshot are built eagerly in declaration order, after which the init
 * block builds a CameraEnvironment and the view state holder. Reading sessionInfo pulls in the
 * logger and, through it, every lazy part not already built.
 */
package com.jallelor.sdk.di

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Sensor
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.app.AppComponent
import com.jallelor.sdk.camera.CameraEnvironment
import com.jallelor.sdk.camera.CameraSession
import com.jallelor.sdk.camera.FrameEncoder
import com.jallelor.sdk.camera.PreviewViewModel
import com.jallelor.sdk.camera.SensorSampler
import com.jallelor.sdk.camera.SensorTypes
import com.jallelor.sdk.camera.SessionEventHandler
import com.jallelor.sdk.camera.SessionInfo
import com.jallelor.sdk.camera.SessionLifecycle
import com.jallelor.sdk.camera.SessionOptions
import com.jallelor.sdk.camera.SessionRunner
import com.jallelor.sdk.camera.StreamingSession
import com.jallelor.sdk.camera.ViewStateHolder
import com.jallelor.sdk.contract.CameraControl
import com.jallelor.sdk.contract.CryptoAware
import com.jallelor.sdk.contract.FrameCapture
import com.jallelor.sdk.contract.LifecycleControl
import com.jallelor.sdk.contract.SamplerControl
import com.jallelor.sdk.contract.SensorSource
import com.jallelor.sdk.contract.SessionControl
import com.jallelor.sdk.contract.SessionDispatcher
import com.jallelor.sdk.contract.SessionRecorder
import com.jallelor.sdk.contract.SessionState
import com.jallelor.sdk.contract.ViewStateSource
import com.jallelor.sdk.core.InternalOptions
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.device.DeviceProfile
import com.jallelor.sdk.dispatch.EventDispatcher
import com.jallelor.sdk.logging.SessionLogger
import com.jallelor.sdk.streaming.StreamingClient
import com.jallelor.sdk.support.MetricsReporter
import com.jallelor.sdk.support.SessionSnapshot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One instance per session. streamingUrl reaches only the lifecycle controller, while token goes
 * to sessionInfo, the lifecycle controller, the streaming session and the logger.
 */
internal class SessionComponent(
    private val appComponent: AppComponent,
    private val streamingUrl: String,
    private val token: String,
    val sessionOptions: SessionOptions,
    private val internalOptions: InternalOptions,
) {

    /**
     * Read from appComponent once, on first use; every part built here and in
     * SessionStateController gets this same Context.
     */
    val appContext: Context
        by lazy { appComponent.context }

    /**
     * Shared flow holder that every component below reads or writes; its state starts at
     * JalleLorState.Connecting. Its delegate is declared above every eager initializer that reads
     * it, so it exists when they run.
     */
    val lazyState: SessionState by lazy {
        PreviewViewModel(MutableStateFlow(JalleLorState.Connecting))
    }

    /**
     * Delegates to appComponent on every call. streamingClient and sessionLogger each call it, so
     * they hold results of separate calls. An UnexpectedErrorException thrown here surfaces from
     * the first read of whichever lazy made the call. That lazy then stays unset, so the next read
     * tries again.
     */
    @Throws(UnexpectedErrorException::class)
    fun createPlatform(): CryptoAware = appComponent.createSession()

    /**
     * Forcing this forces sessionLogger, which builds the camera, frame, runner, lifecycle,
     * streaming and dispatch parts. It must not be read before sessionPolicy and sessionSnapshot
     * are assigned, because the logger and the lifecycle controller read them.
     */
    val sessionInfo: SessionInfo by lazy {
        SessionInfo(
            token,
            lazyState.currentState.asStateFlow(),
            sessionLogger,
        )
    }

    /**
     * Starts null. eventDispatcher copies its current value when the dispatcher is first built, so
     * a later assignment would not reach a dispatcher that already exists.
     */
    private var surfaceTexture: SurfaceTexture? = null

    /**
     * Receives the raw mutable faceDetectionState, lastBitmap, sessionEvents and lastServerError,
     * so it can emit into them. The frame encoder and CameraEnvironment get only read-only views
     * of the same flows.
     */
    private val cameraController: CameraControl by lazy {
        CameraSession(
            appContext,
            lazyState.faceDetectionState,
            lazyState.lastBitmap,
            lazyState.cameraEvents.asSharedFlow(),
            lazyState.sessionEvents,
            lazyState.stateEvents,
            lazyState.messageEvents,
            lazyState.lastServerError,
            lazyState.cameraOrientationState.asSharedFlow(),
            lazyState.faceEvents,
            sessionOptions.sessionType,
            deviceProfile,
        )
    }

    private val frameCaptureController: FrameCapture by lazy {
        FrameEncoder(
            appContext,
            lazyState.faceDetectionState.asStateFlow(),
            lazyState.lastBitmap.asStateFlow(),
            lazyState.errorEvents.asStateFlow(),
            lazyState.progressEvents,
            lazyState.faceFeatures.asSharedFlow(),
            lazyState.frameEvents,
            lazyState.faceFeatureEvents,
            lazyState.feedbackEvents,
        )
    }

    private val lifecycleController: LifecycleControl by lazy {
        SessionLifecycle(
            appContext,
            streamingUrl,
            token,
            sessionOptions.cameraFacing,
            lazyState.actionEvents.asSharedFlow(),
            lazyState.analysisEvents,
            lazyState.progressState,
            sessionSnapshot,
        )
    }

    /**
     * Lazy, so one reference is shared by the camera session, the streaming session and
     * SessionStateController's input handler.
     */
    val deviceProfile: DeviceProfile by lazy { DeviceProfile.getInstance() }

    private val eventDispatcher: SessionDispatcher by lazy {
        EventDispatcher(
            appContext,
            sessionOptions,
            surfaceTexture
        )
    }

    private val streamingClient: StreamingClient by lazy {
        StreamingSession(
            token,
            sessionOptions,
            deviceProfile,
            lazyState.finishEvents.asStateFlow(),
            createPlatform(),
            internalOptions
        )
    }

    private val sessionLogger: SessionRecorder by lazy {
        SessionLogger(
            appContext,
            lazyState,
            token,
            cameraController,
            frameCaptureController,
            createPlatform(),
            sessionController,
            lifecycleController,
            streamingClient,
            eventDispatcher,
            sessionPolicy
        )
    }

    /**
     * Reads sessionStateController, which is assigned during construction, so this lazy must not
     * be forced before that field is set.
     */
    private val sessionController: SessionControl by lazy {
        SessionRunner(
            appContext,
            sessionStateController,
            sessionOptions.sessionFlags,
            lazyState.ovalState.asStateFlow(),
            lazyState.faceDetectionState.asStateFlow(),
            lazyState.stateEvents.asSharedFlow(),
            lazyState.timeoutMillis,
        )
    }

    /**
     * Built eagerly with this half-constructed component. SessionStateController only stores the
     * reference and defers every read of it to its own lazies and to updateSession, so no field
     * that is still unset gets read at this point.
     */
    private val sessionStateController: SessionStateController = SessionStateController(this)

    private val sessionMetrics: ViewStateSource by lazy {
        ViewStateHolder(
            sessionOptions.sessionFlags,
            lazyState.cameraOrientationState,
            lazyState.faceDetectionState.asStateFlow(),
            lazyState.lastBitmap.asStateFlow(),
            lazyState.guideRect,
            lazyState.ovalState.asStateFlow(),
            lazyState.statusMessage,
            lazyState.frameAnalysisState,
            lazyState.frameState,
            lazyState.sensorOrientation,
            lazyState.livenessResult,
            lazyState.hintMessage.asStateFlow(),
            lazyState.deviceOrientation.asStateFlow(),
            lazyState.previewSize,
            lazyState.cameraSize.asSharedFlow(),
            lazyState.cameraConfig.asSharedFlow(),
            lazyState.checkpointEvents.asSharedFlow(),
            lazyState.captureResult.asSharedFlow(),
            lazyState.borderState.asSharedFlow(),
            lazyState.lightingRect,
            lazyState.exceptionEvents.asStateFlow(),
        )
    }

    /**
     * Built eagerly, which forces appContext and lazyState during construction. It receives
     * cameraStartEvents and finishEvents as writable flows and shares nativeEvents with
     * sessionPolicy.
     */
    private val sessionHandler: SensorSource =
        SessionEventHandler(
            appContext,
            lazyState.cameraStartEvents,
            lazyState.finishEvents,
            SensorTypes(
                setOf(
                    Sensor.TYPE_ACCELEROMETER,
                    Sensor.TYPE_LINEAR_ACCELERATION,
                    Sensor.TYPE_GYROSCOPE,
                    Sensor.TYPE_GRAVITY,
                    Sensor.TYPE_ROTATION_VECTOR
                )
            ),
            lazyState.nativeEvents
        )

    /**
     * Wraps sessionHandler, so it must be declared after it; it sees cameraStartEvents only as a
     * read-only flow. It is public because SessionStateController passes it to each
     * LivenessSession.
     */
    val sessionPolicy: SamplerControl =
        SensorSampler(
            sessionHandler,
            lazyState.cameraStartEvents.asSharedFlow(),
            lazyState.nativeEvents
        )

    /**
     * Eager; lifecycleController reads it when first built.
     */
    private val sessionSnapshot: SessionSnapshot =
        SessionSnapshot(
            lazyState.messageEvents.asStateFlow(),
            lazyState.frameState.asStateFlow(),
            lazyState.feedbackEvents.asStateFlow(),
            lazyState.promptText.asStateFlow(),
        )

    init {
        CameraEnvironment(
            appContext,
            lazyState.faceDetectionState.asStateFlow(),
            lazyState.lastBitmap.asStateFlow(),
            lazyState.progressEvents.asStateFlow(),
            lazyState.lastServerError.asStateFlow(),
            lazyState.messageEvents.asStateFlow(),
            lazyState.frameState.asStateFlow(),
            lazyState.feedbackEvents.asStateFlow(),
            lazyState.promptText.asStateFlow(),
            lazyState.sensorOrientation.asStateFlow(),
            lazyState.scoreEvents.asStateFlow(),
            lazyState.surfaceTextureEvents.asSharedFlow(),
            lazyState.resultEvents.asSharedFlow(),
            lazyState.exceptionEvents
        )
        // Reading sessionMetrics here forces its lazy, so the view state holder exists once
        // construction finishes.
        MetricsReporter.report(sessionMetrics)
    }
}
