/*
 * Bundles a crop rectangle, a size and a rotation into one Triple, in the order that
 * PreviewInfoCollector unpacks them for updatePreview.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.model.CropRect

internal object FrameSizeRotationLambda : suspend (CropRect, Size, Int) -> Triple<CropRect, Size, Int> {
    override suspend fun invoke(
        crop: CropRect,
        size: Size,
        rotation: Int,
    ): Triple<CropRect, Size, Int> =
        Triple<CropRect, Size, Int>(crop, size, rotation)
}
