package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.model.CropRect

/**
 * Packs crop, size and the Int into one triple, in that order.
 */
internal object FrameSizeRotationLambda : suspend (CropRect, Size, Int) -> Triple<CropRect, Size, Int> {
    override suspend fun invoke(
        p1: CropRect,
        p2: Size,
        p3: Int,
    ): Triple<CropRect, Size, Int> =
        Triple<CropRect, Size, Int>(p1, p2, p3)
}
