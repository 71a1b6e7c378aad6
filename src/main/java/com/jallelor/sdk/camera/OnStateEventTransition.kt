/*
 * Supplies the Idle state's NewCannyUi handler as a function object. It needs only the builder,
 * because the result depends on the event alone.
 */
package com.jallelor.sdk.camera

import com.tinder.StateMachine

/**
 * Handles: Idle + GpaEvent.NewCannyUi -> Idle (dontTransition)
 * Action: SendView(event.gpaViewState)
 */
internal class OnStateEventTransition(
    private val builder: StateMachine.GraphBuilder<GpaFlashController.GpaState, GpaFlashController.GpaEvent, GpaFlashController.GpaAction>.StateDefinitionBuilder<GpaFlashController.GpaState.Idle>
) : (GpaFlashController.GpaState.Idle, GpaFlashController.GpaEvent.NewCannyUi) -> StateMachine.Graph.State.TransitionTo<GpaFlashController.GpaState, GpaFlashController.GpaAction> {
    /**
     * The event's view state is forwarded unchanged. StateFlowEmitCoroutine later emits that same
     * value to previewFlow when it runs SendView. The state stays Idle.
     */
    override operator fun invoke(state: GpaFlashController.GpaState.Idle, event: GpaFlashController.GpaEvent.NewCannyUi): StateMachine.Graph.State.TransitionTo<GpaFlashController.GpaState, GpaFlashController.GpaAction> =
        with(builder) { state.dontTransition(GpaFlashController.GpaAction.SendView(event.gpaViewState)) }
}
