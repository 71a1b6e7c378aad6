/*
 * BOTH chains front to back; FRONT or BACK captures one side.
 */
package com.sollalix.navigator

enum class CaptureType {
    FRONT,
    BACK,
    BOTH
}
