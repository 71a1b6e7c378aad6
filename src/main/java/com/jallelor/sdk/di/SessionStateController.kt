/*
 * Holds the latest camera info and claim response for a session and turns them into the active
 * session handler. updateSession stores both under a mutex, and rebuildSession then picks a
 * LivenessSession or a GpaFlashController by claim type, wiring it to the component's shared
 * flows. The face detection, camera input and frame selection processors are lazy and reused
 * across rebuilds, so successive handlers share the same processor instances. The constructor only
 * stores the component reference, which lets SessionComponent create this object before its own
 * construction has finished.
 */
package com.jallelor.sdk.di

import com.jallelor.sdk.camera.CameraInputHandler
import com.jallelor.sdk.camera.FaceDetectionProcessor
import com.jallelor.sdk.camera.FrameSelectionProcessor
import com.jallelor.sdk.camera.GpaFlashController
import com.jallelor.sdk.camera.LivenessSession
import com.jallelor.sdk.capture.CameraInfo
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.claim.ClaimType
import com.jallelor.sdk.contract.SessionFaceDetector
import com.jallelor.sdk.contract.InputHandler
import com.jallelor.sdk.contract.SessionHandler
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SessionStateController(
    val component: SessionComponent,
) {

    /**
     * These setters are public, but assigning currentState or currentSession directly does not
     * change currentSessionState; only updateSession triggers a rebuild.
     */
    var currentState: ClaimResponse? = null
    var currentSession: CameraInfo? = null
    /**
     * Written only by rebuildSession, so it stays null until the first updateSession.
     */
    var currentSessionState: SessionHandler? = null
        private set

    /**
     * Used by both branches of rebuildSession. The lazy builds it on the first rebuild, and every
     * later handler gets the same instance.
     */
    private val outputHandler: SessionFaceDetector by lazy {
        FaceDetectionProcessor(
            component.appContext,
            component.sessionOptions.sessionType,
            component.lazyState.scoreEvents,
            component.lazyState.promptText
        )
    }

    /**
     * Only the GENUINE_PRESENCE_ASSURANCE branch uses it, so a session that only ever receives
     * liveness claims never builds it.
     */
    private val inputHandler: InputHandler
        by lazy {
            CameraInputHandler(
                component.appContext,
                component.lazyState.ovalState.asStateFlow(),
                component.lazyState.cameraEvents,
                component.lazyState.lastServerError.asStateFlow(),
                component.lazyState.faceEvents.asSharedFlow(),
                component.deviceProfile
            )
        }

    /**
     * Takes the writable candidateFrames flow, while LivenessSession gets only a read-only view of
     * it; only the liveness branch uses this processor.
     */
    private val resultHandler: FrameSelectionProcessor by lazy {
        FrameSelectionProcessor(
            component.lazyState.candidateFrames,
        )
    }

    /**
     * Copies the vars into local vals because mutable properties cannot be smart-cast. If either
     * is null, it returns and leaves the previous handler in place; otherwise the old handler is
     * replaced without any call being made on it.
     */
    private fun rebuildSession() {
        val session = currentSession ?: return
        val state = currentState ?: return
        // As an assigned expression, this when must cover every ClaimType, so a new claim type
        // needs its own branch here.
        currentSessionState = when (state.claimType) {
            ClaimType.LIVENESS ->
                LivenessSession(
                    component.appContext,
                    session,
                    state,
                    outputHandler,
                    component.lazyState.livenessResult,
                    component.lazyState.sessionEvents,
                    component.lazyState.lastBitmap.asStateFlow(),
                    component.lazyState.deviceOrientation,
                    component.lazyState.checkpointEvents,
                    component.lazyState.captureResult,
                    component.lazyState.sensorOrientation.asStateFlow(),
                    component.lazyState.candidateFrames.asSharedFlow(),
                    component.lazyState.statusMessage.asStateFlow(),
                    component.lazyState.frameAnalysisState.asStateFlow(),
                    component.lazyState.timeoutMillis,
                    component.lazyState.faceFeatures,
                    component.lazyState.actionEvents,
                    component.lazyState.progressState,
                    component.lazyState.bitmapEvents,
                    component.lazyState.resultEvents,
                    component.sessionPolicy,
                    resultHandler,
                )

            ClaimType.GENUINE_PRESENCE_ASSURANCE ->
                GpaFlashController(
                    component.appContext,
                    component.sessionOptions,
                    session,
                    state,
                    inputHandler,
                    outputHandler,
                    component.lazyState.actionEvents,
                    component.lazyState.hintMessage,
                    component.lazyState.previewSize.asSharedFlow(),
                    component.lazyState.cameraSize,
                    component.lazyState.cameraConfig,
                    component.lazyState.messageEvents.asStateFlow(),
                    component.lazyState.frameState.asStateFlow(),
                    component.lazyState.cameraEvents,
                    component.lazyState.progressState,
                    component.lazyState.statusMessage.asStateFlow(),
                    component.lazyState.timeoutMillis,
                    component.lazyState.faceFeatures,
                    component.lazyState.actionEvents,
                    component.lazyState.bitmapEvents,
                    component.lazyState.surfaceTextureEvents,
                    component.lazyState.resultEvents,
                )
        }
    }


    /**
     * Serialises updateSession. The kotlinx Mutex is not reentrant, so nothing run under the lock
     * may call updateSession again, or it will suspend forever.
     */
    private val mutex = Mutex()

    // Stores the session and claim under the lock, then rebuilds the session handler.
    suspend fun updateSession(
        session: CameraInfo,
        claimResponse: ClaimResponse
    ) {
        mutex.withLock {
            // Both values are written before the rebuild, so the new handler is built from a
            // matching pair. A second caller waits at withLock until this rebuild finishes.
            currentSession = session
            currentState = claimResponse

            rebuildSession()

        }
    }
}
