/*
 * Routes each ViewUpdate from an upstream flow to the controller on the main dispatcher, logging
 * it first. Reset resets the frame view, Mode applies GPA_SUPPLEMENTARY_FRAME, Stop stops capture,
 * Brightness sets the window brightness, and Preview shows or hides the image view.
 */
package com.jallelor.sdk.impl.ui

import android.view.View
import com.jallelor.sdk.state.ViewUpdate
import com.jallelor.sdk.util.applyBrightness
import com.jallelor.sdk.util.logDebug
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Applies each [ViewUpdate] to the controller's views on main. */
internal class ViewStateCollector(
    private val scope: CoroutineScope,
    private val controller: LivenessController,
) : FlowCollector<ViewUpdate> {
    override suspend fun emit(value: ViewUpdate) {
        Objects.toString(value)

        if (value is ViewUpdate.Preview) scope.logDebug()
        else scope.logDebug()

        withContext(Dispatchers.Main) {
            when (value) {
                is ViewUpdate.Reset -> controller.frameView().reset()
                is ViewUpdate.Mode -> controller.applyMode(LivenessController.Mode.GPA_SUPPLEMENTARY_FRAME)
                is ViewUpdate.Stop -> controller.stopCapture()
                is ViewUpdate.Brightness -> value.level?.let { controller.window.applyBrightness(it.toDouble().toFloat()) }
                is ViewUpdate.Preview -> value.bitmap?.let {
                    // A non-null bitmap makes the view visible before the image is set, while a
                    // null bitmap takes the run branch below and hides the view instead.
                    controller.imageView().visibility = View.VISIBLE
                    controller.imageView().setImageBitmap(it)
                    controller.imageView().destroyDrawingCache()
                } ?: run {
                    // INVISIBLE hides the image but keeps its layout space.
                    controller.imageView().visibility = View.INVISIBLE
                }
            }
        }
    }
}
