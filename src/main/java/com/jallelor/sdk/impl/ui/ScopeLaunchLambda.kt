/*
 * Runs the controller's loop in the given scope, and its type matches the block that launch takes.
 */
package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.CoroutineScope

internal class ScopeLaunchLambda(
    private val controller: LivenessController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.runLoop(scope)
    }
}
