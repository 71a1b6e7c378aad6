/*
 * Bundles a camera frame with its bitmap, optional face, face rectangle, preview and checkpoint
 * data, and numbers each instance from a companion counter.
 */
package com.jallelor.sdk.camera

import android.graphics.Bitmap
import android.graphics.RectF
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.state.PreviewState
import com.jallelor.sdk.frame.CameraFrame

internal data class CandidateLivenessFrame(
    val frame: CameraFrame,
    val bitmap: Bitmap,
    val faceFeature: FaceFeature?,
    val faceProportionalRectF: RectF,
    val previewState: PreviewState,
    val checkpointNumber: Int,
    val isLastCheckpoint: Boolean,
    val frameNumber: Int,
) {
    // Sequential number of this instance; not part of equality
    val serialNumber = instanceCount++

    companion object {
        // Each constructor call, copy() included, takes the next number.
        private var instanceCount: Int = 0
    }
}
