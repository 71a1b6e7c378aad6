/*
 * Describes the two CPR camera steps with their string resources and what happens after each one.
 * cameraAction and nextCameraPreviewTypeId are vars on singleton entries, so a change made
 * anywhere is seen by every later reader of that entry.
 */
package com.sollalix.navigator

enum class CameraPreviewType(
     val typeId: Int,
     val title: Int,
     val desc: Int,
     val previewTitle: Int,
     val previewDesc: Int,
     var cameraAction: CameraAction,
     var nextCameraPreviewTypeId: Int = -1
) {
    CPR_FRONT(
        CPR_FRONT_ID, R.string.cpr_front, R.string.cpr_front_desc,
        R.string.cpr_front_preview_title, R.string.preview_desc, CameraAction.NEXT,
        CPR_BACK_ID
    ),
    CPR_BACK(
        CPR_BACK_ID, R.string.cpr_back, R.string.cpr_back_desc,
        R.string.cpr_back_preview_title, R.string.preview_desc, CameraAction.DONE
    );


    @Suppress("unused")
    fun print(): String {
        return "Type $typeId" + "CameraAction $cameraAction" + "NextType $nextCameraPreviewTypeId"
    }
}
