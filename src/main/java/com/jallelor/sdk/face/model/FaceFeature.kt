package com.jallelor.sdk.face.model

import android.graphics.Rect

/** A face found in a frame: where it lies in the bitmap that was searched. */
data class FaceFeature(val faceRect: Rect)
