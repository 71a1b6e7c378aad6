package com.jallelor.sdk.analysis

import android.graphics.Bitmap
import com.jallelor.sdk.face.model.FaceFeature

/** The session's face detection step: one detection at a time, with a tunable omega. */
internal interface SessionFaceDetector {
    fun setOmega(value: Double)
    suspend fun detectFaceFeature(bitmap: Bitmap): FaceFeature?
}
