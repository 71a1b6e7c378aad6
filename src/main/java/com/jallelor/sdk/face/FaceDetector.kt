package com.jallelor.sdk.face

import android.graphics.Bitmap
import com.jallelor.sdk.face.model.FaceFeature

/** Finds the face in one bitmap; omega tunes the detector's sensitivity. */
interface FaceDetector {
    val name: String
    fun setOmega(value: Double)
    fun detectFace(bitmap: Bitmap): FaceFeature?
}
