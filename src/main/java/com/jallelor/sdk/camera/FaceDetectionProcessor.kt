/*
 * Wraps a face detector that the factory builds from the capture options, and lets only one
 * detection run at a time through a mutex. Each detectFaceFeature call brackets the detection with
 * calls on the meter, then emits the meter's fpsMetricData to the caller's flow. At construction
 * the detector's name is emitted on a second caller-supplied flow. setOmega goes straight to the
 * detector.
 */
package com.jallelor.sdk.camera

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.face.FaceDetector
import com.jallelor.sdk.face.FaceDetectorFactory
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.analysis.SessionFaceDetector
import com.jallelor.sdk.tools.Brightness
import com.jallelor.sdk.metrics.FacesPerSecondMeter
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FaceDetectionProcessor(
    context: Context,
    captureOptions: CaptureOptions,
    faceDetectorType: MutableStateFlow<String>,
    faceDetectorFPS: MutableStateFlow<Brightness>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), SessionFaceDetector {
    private val fpsFlow: MutableStateFlow<Brightness> = faceDetectorFPS
    private val facesPerSecondMeter: FacesPerSecondMeter = FacesPerSecondMeter()
    private val faceDetector: FaceDetector
    private val mutex = Mutex()

    init {
        val factory = FaceDetectorFactory.create(context, captureOptions)
        faceDetector = factory.getFaceDetector(context)

        // emit suspends, so it runs in a launched coroutine rather than in the constructor, and
        // the name appears on the flow only once that coroutine runs.
        launch { faceDetectorType.emit(faceDetector.name) }
    }

    override fun setOmega(value: Double) = faceDetector.setOmega(value)

    override suspend fun detectFaceFeature(bitmap: Bitmap): FaceFeature? {
        // only one detection runs at a time
        mutex.withLock {
            // startFrame, detectFace and the recordFace and updateWindow calls in publishFpsMetric
            // all run under the lock, so meter calls from different detections never interleave.
            facesPerSecondMeter.startFrame()
            val faceFeature = faceDetector.detectFace(bitmap)
            publishFpsMetric()
            return faceFeature
        }
    }

    /**
     * Runs with the mutex still held, so the value is emitted before the next detection starts;
     * MutableStateFlow.emit only replaces the current value and does not suspend.
     */
    private suspend fun publishFpsMetric() {
        facesPerSecondMeter.recordFace()
        facesPerSecondMeter.updateWindow()

        val fpsMetricData: Brightness = facesPerSecondMeter.fpsMetricData
        fpsFlow.emit(fpsMetricData)
    }
}
