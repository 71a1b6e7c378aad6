/*
 * Maps numeric ids and CaptureType values to CameraPreviewType entries. getTypeFromCaptureType
 * rewrites the shared CPR_FRONT entry: for FRONT it ends the flow, and for BOTH it chains to
 * CPR_BACK.
 */
@file:JvmName("CameraPreviewTypeKt")

package com.sollalix.navigator

const val SELFIE_ID = 300

const val CPR_FRONT_ID = 100

const val CPR_BACK_ID = 200

fun getTypeFromId(typeId: Int): CameraPreviewType {
    // Any id other than CPR_FRONT_ID falls back to CPR_BACK, including SELFIE_ID and -1.
    return when (typeId) {
        CPR_FRONT_ID -> {
            CameraPreviewType.CPR_FRONT
        }
        else -> {
            CameraPreviewType.CPR_BACK
        }
    }
}

fun getTypeFromCaptureType(captureType: CaptureType): CameraPreviewType {
    return when (captureType) {
        CaptureType.BOTH -> {
            // The shared entry may have been changed by a FRONT-only capture
            CameraPreviewType.CPR_FRONT.apply {
                cameraAction = CameraAction.NEXT
                nextCameraPreviewTypeId = CPR_BACK_ID
            }
        }
        CaptureType.FRONT -> {
            CameraPreviewType.CPR_FRONT.apply {
                cameraAction = CameraAction.DONE
                nextCameraPreviewTypeId = -1
            }
        }
        CaptureType.BACK -> {
            CameraPreviewType.CPR_BACK
        }
    }
}
