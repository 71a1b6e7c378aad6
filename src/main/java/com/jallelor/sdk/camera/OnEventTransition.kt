/*
 * Supplies the Idle state's NewFrame handler as a function object. It needs only the builder,
 * because its result does not depend on any controller state.
 */
package com.jallelor.sdk.camera

import com.tinder.StateMachine

/**
 * Handles: Idle + GpaEvent.NewFrame -> Idle (dontTransition)
 * Action: ProcessCannyFrame(event.frame)
 */
internal class OnEventTransition(private val builder: StateMachine.GraphBuilder<GpaFlashController.GpaState, GpaFlashController.GpaEvent, GpaFlashController.GpaAction>.StateDefinitionBuilder<GpaFlashController.GpaState.Idle>)
    : (GpaFlashController.GpaState.Idle, GpaFlashController.GpaEvent.NewFrame) -> StateMachine.Graph.State.TransitionTo<GpaFlashController.GpaState, GpaFlashController.GpaAction> {
    /**
     * The frame is passed on unchanged. Because `dontTransition` is given a side effect, the
     * machine stays in Idle but still reports one ProcessCannyFrame action for every frame.
     */
    override operator fun invoke(state: GpaFlashController.GpaState.Idle, event: GpaFlashController.GpaEvent.NewFrame): StateMachine.Graph.State.TransitionTo<GpaFlashController.GpaState, GpaFlashController.GpaAction> =
        with(builder) { state.dontTransition(GpaFlashController.GpaAction.ProcessCannyFrame(event.frame)) }
}
