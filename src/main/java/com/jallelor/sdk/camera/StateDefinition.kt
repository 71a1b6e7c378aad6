/*
 * Builds the Idle state's event handling for the state machine graph. Invoke delegates to
 * defineStates, which creates one handler per event class, each bound to the same state builder.
 * Each handler is registered with `Matcher.any`, so every event of that class matches whatever its
 * contents.
 */
package com.jallelor.sdk.camera

import com.tinder.StateMachine

/**
 * State definition for the Idle state.
 *
 * Registers:
 * - on(NewCannyUi) -> OnStateEventTransition (dontTransition with SendView)
 * - on(NewFrame) -> OnEventTransition (dontTransition with ProcessCannyFrame)
 * - on(Reset) -> OnEffectTransition (conditional)
 */
internal class StateDefinition(private val gpa: GpaFlashController)
    : (StateMachine.GraphBuilder<GpaFlashController.GpaState, GpaFlashController.GpaEvent, GpaFlashController.GpaAction>.StateDefinitionBuilder<GpaFlashController.GpaState.Idle>) -> Unit {
    /**
     * Lets an instance be passed directly as the state-definition lambda to the graph builder.
     */
    override fun invoke(state: StateMachine.GraphBuilder<GpaFlashController.GpaState, GpaFlashController.GpaEvent, GpaFlashController.GpaAction>.StateDefinitionBuilder<GpaFlashController.GpaState.Idle>) {
        defineStates(state)
    }

    fun defineStates(state: StateMachine.GraphBuilder<GpaFlashController.GpaState, GpaFlashController.GpaEvent, GpaFlashController.GpaAction>.StateDefinitionBuilder<GpaFlashController.GpaState.Idle>) {
        with (state) {
            val onCanny = OnStateEventTransition(this)
            on(StateMachine.Matcher.any(GpaFlashController.GpaEvent.NewCannyUi::class.java), onCanny)
            val onFrame = OnEventTransition(this)
            on(StateMachine.Matcher.any(GpaFlashController.GpaEvent.NewFrame::class.java), onFrame)
            // Only the Reset handler receives the controller, since only its decision reads camera
            // and flash state.
            val onReset = OnEffectTransition(gpa, this)
            on(StateMachine.Matcher.any(GpaFlashController.GpaEvent.Reset::class.java), onReset)

        }
    }
}
