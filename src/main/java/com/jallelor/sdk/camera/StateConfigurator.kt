/*
 * Defines how the Running state answers its events: it never leaves Running, but turns each flash
 * or frame event into an action for the listener to run.
 */
package com.jallelor.sdk.camera

import com.tinder.StateMachine

/**
 * Being a function type, the object can be passed straight in as the state's definition block;
 * invoke only forwards to configureState.
 */
internal object StateConfigurator : (StateMachine.GraphBuilder<GpaState, GpaEvent, GpaAction>.StateDefinitionBuilder<GpaState.Running>) -> Unit {
    override fun invoke(stateDefinition: StateMachine.GraphBuilder<GpaState, GpaEvent, GpaAction>.StateDefinitionBuilder<GpaState.Running>) =
        configureState(stateDefinition)


    fun configureState(stateDefinition: StateMachine.GraphBuilder<GpaState, GpaEvent, GpaAction>.StateDefinitionBuilder<GpaState.Running>) {
        with(stateDefinition) {
            // dontTransition keeps Running as the state and attaches the action as the side
            // effect, which TransitionListener then dispatches.
            on(StateMachine.Matcher.any(GpaEvent.FlashWithColor::class.java)) { event ->
                dontTransition(GpaAction.FlashWithColorAction(event))
            }

            // Only the frame is taken from a NewFrame event.
            on(StateMachine.Matcher.any(GpaEvent.NewFrame::class.java)) { event ->
                dontTransition(GpaAction.ProcessFlashingFrame(event.frame))
            }
        }
    }
}
