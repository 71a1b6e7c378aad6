package com.jallelor.sdk.camera

/** Capture settings of a session. */
object Options {
    enum class Facing { FRONT, BACK }

    /** Which camera the session captures with. */
    data class CaptureOptions(val facing: Facing = Facing.FRONT)
}

typealias CaptureOptions = Options.CaptureOptions
