// Stand-in for the jallelor SDK's face detector factory (com.jallelor.sdk.face.FaceDetectorFactory)
// and its native face-detection models, which the tree lacks. The detector it gives finds no face
// in any bitmap, so sessions run and report "no face".
package com.jallelor.sdk.face

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.camera.CaptureOptions
import com.jallelor.sdk.face.model.FaceFeature

class FaceDetectorFactory private constructor(private val captureOptions: CaptureOptions) {

    fun getFaceDetector(context: Context): FaceDetector = object : FaceDetector {
        private var omega = 0.0
        override val name: String = "stand-in"
        override fun setOmega(value: Double) { omega = value }
        override fun detectFace(bitmap: Bitmap): FaceFeature? = null
    }

    companion object {
        fun create(context: Context, captureOptions: CaptureOptions) = FaceDetectorFactory(captureOptions)
    }
}
