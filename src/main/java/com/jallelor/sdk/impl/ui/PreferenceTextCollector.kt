package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Shows the text in the status view on main when the preferences allow it. */
internal class PreferenceTextCollector(
    private val controller: LivenessController,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The preference is checked before switching to main, so disabled preferences drop the
        // text without a thread hop.
        if (controller.preferences.isEnabled) {
            withContext(Dispatchers.Main) {
                controller.statusView().text = value
            }
        }
    }
}
