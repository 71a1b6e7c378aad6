/*
 * Supplies the Idle state's Reset handler as a function object. It needs the controller as well as
 * the builder because its decision reads the controller's camera and flash state at the moment the
 * event arrives.
 */
package com.jallelor.sdk.camera

import com.tinder.StateMachine

/**
 * Handles Reset in the Idle state.
 * Condition: camera NOT ready AND flash state null or NOT FLASHING => dontTransition
 * Else => transitionTo(Running, Stop)
 */
internal class OnEffectTransition(private val gpa: GpaFlashController,
                                  private val builder: StateMachine.GraphBuilder<GpaFlashController.GpaState, GpaFlashController.GpaEvent, GpaFlashController.GpaAction>.StateDefinitionBuilder<GpaFlashController.GpaState.Idle>)
    : (GpaFlashController.GpaState.Idle, GpaFlashController.GpaEvent.Reset) -> StateMachine.Graph.State.TransitionTo<GpaFlashController.GpaState, GpaFlashController.GpaAction> {
    /**
     * With the camera not ready and flashState null, `null == true` is false, so the machine stays
     * Idle with no action. With the camera not ready but flashing, it moves to Running and emits
     * Stop.
     */
    override operator fun invoke(state: GpaFlashController.GpaState.Idle, it: GpaFlashController.GpaEvent.Reset): StateMachine.Graph.State.TransitionTo<GpaFlashController.GpaState, GpaFlashController.GpaAction> =
        with (gpa) { if (cameraState.isCameraReady() || flashState?.isFlashing() == true) with(builder) { state.transitionTo(GpaFlashController.GpaState.Running, GpaFlashController.GpaAction.Stop) }
        else with(builder) { state.dontTransition() } }
}
