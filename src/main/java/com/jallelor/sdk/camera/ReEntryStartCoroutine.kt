/*
 * Suspending callable that runs startReEntry on the given controller.
 */
package com.jallelor.sdk.camera

internal class ReEntryStartCoroutine(private val gpa: GpaFlashController) {
    suspend operator fun invoke() = with(gpa) { startReEntry() }
}
