/*
 * Reacts to state machine transitions by launching a coroutine in the controller's scope that runs
 * the controller method matching the transition's side-effect action. Each matched action gets its
 * own child launch, so handlers run apart from each other and this callback returns without
 * waiting.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.core.DebugLogger
import com.tinder.StateMachine
import kotlinx.coroutines.launch

internal class TransitionListener(
        private val builder: StateMachine.GraphBuilder<GpaState, GpaEvent, GpaAction>,
        private val controller: GpaFlashController
) : (StateMachine.Transition<out GpaState, out GpaEvent, out GpaAction>) -> Unit {

    /**
     * invoke lets an instance serve directly as the transition callback.
     */
    override fun invoke(transition: StateMachine.Transition<out GpaState, out GpaEvent, out GpaAction>) = onTransition(transition)


    fun onTransition(transition: StateMachine.Transition<out GpaState, out GpaEvent, out GpaAction>) {
        // Invalid transitions return before any logging or dispatch.
        if (transition !is StateMachine.Transition.Valid) return
        val action = transition.sideEffect

        DebugLogger.log(builder)
        transition.toState.toString()
        action.toString()

        controller.launch {
            // Any action not listed below falls to else and nothing runs.
            when (action) {
                is GpaAction.ProcessCannyFrame -> launch {
                    controller.effectCoroutineDo(action)
                }

                is GpaAction.ProcessFlashingFrame -> launch {
                    controller.reEntryCoroutine(action)
                }

                is GpaAction.SendView -> launch {
                    controller.stateFlowEmitCoroutine(action)
                }

                is GpaAction.Stop -> launch {
                    controller.stopCoroutine()
                }

                is GpaAction.FlashWithColorAction -> launch {
                    controller.sharedFlowEmitCoroutine(action)
                }

                else -> Unit
            }
        }
    }
}
