/*
 * Unpacks each crop, size and rotation triple and hands them to the preview, converting the crop
 * to a rect first.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.model.CropRect
import kotlinx.coroutines.flow.FlowCollector

class PreviewInfoCollector(
    private val controller: LivenessController,
) : FlowCollector<Triple<CropRect, Size, Int>> {
    override suspend fun emit(value: Triple<CropRect, Size, Int>) {
        controller.preview.updatePreview(value.first.toRect(), value.second, value.third)
    }
}
