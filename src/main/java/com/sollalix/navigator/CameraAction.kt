package com.sollalix.navigator

/**
 * Tells the camera screen whether another capture follows or it finishes.
 */
enum class CameraAction {
    NEXT, DONE // NEXT is for next camera, DONE is for camera screen is finished
}
