/*
 * Connects a camera controller to the SDK's flows. Construction picks a controller from the
 * requested lens facings, publishes its state and info, and then collects renderer textures and
 * camera actions. Controller callbacks launch coroutines that emit previews, lighting data,
 * frame-rate metrics, frames and errors into the injected flows. The texture collector is created
 * first but started only after the controller is assigned, because it hands each texture to that
 * controller. A null texture stops the session, and doStop releases the stored texture through the
 * controller's render thread.
 */
package com.jallelor.sdk.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.camera.Options.CaptureOptions
import com.jallelor.sdk.camera.Options.Facing
import com.jallelor.sdk.cameradata.CameraFrame
import com.jallelor.sdk.cameradata.CameraInfo
import com.jallelor.sdk.cameradata.ExifData
import com.jallelor.sdk.cameray.CameraController
import com.jallelor.sdk.cameray.CameraLensFacing
import com.jallelor.sdk.cameray.CameraProvider
import com.jallelor.sdk.cameray.CameraSdkState
import com.jallelor.sdk.core.exception.CameraException
import com.jallelor.sdk.device.isTablet
import com.jallelor.sdk.events.CameraAction
import com.jallelor.sdk.events.CameraEvent
import com.jallelor.sdk.events.CameraHandler
import com.jallelor.sdk.events.LightingAction
import com.jallelor.sdk.fps.FacesPerSecondMeter
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.policy.CameraPolicy
import com.jallelor.sdk.profile.DeviceProfile
import com.jallelor.sdk.support.Brightness
import com.jallelor.sdk.support.DebugLogger
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class CameraSession(
    private val context: Context,
    private val cameraInfo: MutableStateFlow<CameraInfo?>,
    private val cameraPreviewSize: MutableStateFlow<Size?>,
    private val cameraActions: SharedFlow<CameraAction>,
    private val cameraEvents: MutableSharedFlow<CameraEvent?>,
    private val cameraFrames: MutableSharedFlow<CameraFrame>,
    private val cameraFPS: MutableStateFlow<Brightness?>,
    private val cameraSDK: MutableStateFlow<CameraSdkState?>,
    private val rendererTexture: SharedFlow<SurfaceTexture?>,
    private val lightingAction: MutableSharedFlow<LightingAction>,
    optionsCapture: CaptureOptions,
    deviceProfile: DeviceProfile,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), CameraHandler {

    /**
     * Holds the latest texture from the renderer so releaseTexture can free it later; it becomes
     * null again after a successful release.
     */
    private var texture: SurfaceTexture? = null
    /**
     * Fed once for each non-null frame and reset when the preview stops, so a restarted preview
     * starts with fresh rates.
     */
    private val fpsMeter = FacesPerSecondMeter()

    /**
     * Most callbacks wrap their work in launch because the flow emit calls suspend and the
     * controller calls these methods as plain functions; onWarning and onPreviewStopped run
     * directly on the caller's thread.
     */
    private val cameraCallback: CameraController.Listener = object : CameraController.Listener {
        override fun onCameraOpened(info: CameraInfo, previewSize: Size) {
            launch {
                DebugLogger.tag(this)
                cameraPreviewSize.emit(previewSize)
                // The focal length is converted to Float, the type LightingAction.FocalLength
                // takes.
                lightingAction.emit(LightingAction.FocalLength(info.focalLength.toFloat()))
            }
        }

        override fun onCameraError(exception: Exception) {
            launch { cameraEvents.emit(CameraEvent.Error(CameraException(context, exception))) }
        }

        override fun onWarning(warning: CameraController.Warning, e: Exception?) {
            IPLog.w(DebugLogger.tag(this), warning.toString())
            e?.printStackTrace()
        }

        override fun onTorchChanged(enabled: Boolean) {
            launch { lightingAction.emit(LightingAction.Torch(enabled)) }
        }

        override fun onExifData(newEXIFData: ExifData) {
            launch { lightingAction.emit(LightingAction.Exif(newEXIFData)) }
        }

        // A null frame becomes an error event and is never forwarded. For a real frame the meter
        // is updated and its metric emitted before the frame, so a rate observer already counts
        // this frame when the frame arrives.
        override fun onFrame(frame: CameraFrame?) {
            launch {
                frame?.let {
                    fpsMeter.recordFrame()
                    fpsMeter.updateMetrics()
                    cameraFPS.emit(fpsMeter.metricData)
                    cameraFrames.emit(it)
                } ?: run { cameraEvents.emit(CameraEvent.Error(CameraException(context, "Frame not available, perhaps corrupt"))) }
            }
        }

        override fun onPreviewStopped() {
            fpsMeter.reset()
        }
    }

    private val cameraInstance: CameraController

    init {
        // Started lazily, because collecting right away could call applyTexture before
        // cameraInstance is assigned further down.
        val textureJob = launch(start = CoroutineStart.LAZY) {
            rendererTexture.collect { texture ->
                DebugLogger.tag(this)
                if (texture != null) {
                    DebugLogger.tag(this)
                    this@CameraSession.texture = texture
                    applyTexture(texture)
                } else stop() // the renderer dropped its texture, so the session ends
            }
        }

        // Anything but front capture tries an external camera before the back one
        val facings = if (optionsCapture.facing == Facing.FRONT)
            arrayOf(CameraLensFacing.FRONT)
        else
            arrayOf(CameraLensFacing.EXTERNAL, CameraLensFacing.BACK)

        // The facings array is spread as varargs, and the tablet flag is passed to the controller
        // choice.
        cameraInstance = CameraProvider(
            deviceProfile,
            cameraCallback,
            CameraPolicy(deviceProfile),
            *facings
        ).getPreferredController(context, context.isTablet())

        // tryEmit on a MutableStateFlow always succeeds, so state and info are set before any
        // texture is applied.
        cameraSDK.tryEmit(cameraInstance.state)
        cameraInfo.tryEmit(cameraInstance.info)
        // Safe to start only now, since cameraInstance is assigned at this point.
        textureJob.start()

        launch {
            // Each action is mapped to one controller call. Error actions are not sent to the
            // controller; they are rewrapped as CameraException events.
            cameraActions.collect { action ->
                when (action) {
                    is CameraAction.Focus -> cameraInstance.setFocus(action.value)
                    is CameraAction.Restart -> cameraInstance.restart()
                    is CameraAction.SwitchCamera -> cameraInstance.switchCamera()
                    is CameraAction.Error -> cameraEvents.emit(CameraEvent.Error(CameraException(context, action.exception)))
                }
            }
        }
    }


    override fun doStop() {
        // The release is handed to the controller's runOnRenderThread instead of running on the
        // thread that called doStop.
        cameraInstance.runOnRenderThread { releaseTexture() }
    }

    /**
     * Coroutine failures are reported as Error events first, then passed to the base handling.
     * tryEmit is used because this method cannot suspend, so the event is lost if the shared flow
     * cannot accept it.
     */
    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        cameraEvents.tryEmit(CameraEvent.Error(CameraException(context, throwable)))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    private fun applyTexture(texture: SurfaceTexture) {
        cameraInstance.setPreviewTexture(texture)
    }

    /**
     * Exceptions from release are swallowed. If release throws, the field keeps the texture,
     * because setting it to null comes after the call.
     */
    private fun releaseTexture() {
        try {
            texture?.release()
            texture = null
        } catch (ignored: Exception) {
        }
    }

}
