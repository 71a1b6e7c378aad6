/*
 * Pairs each login method with its readable string, such as "Face ID".
 */
package com.sollalix.eventlogging

enum class EventLoginMethods(val value: String) {
    PassCode("Pass code"),
    FingerPrint("Fingerprint"),
    FaceID("Face ID")
}
