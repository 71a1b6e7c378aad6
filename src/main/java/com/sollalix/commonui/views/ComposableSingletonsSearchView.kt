package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object ComposableSingletonsSearchViewKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1321050511, false, SearchPlaceholderText
    ) as Function2<Composer, Int, Unit>

    /**
     * lambda_2 and lambda_3 differ only in drawable and tint, and both pad grid_1 at the end.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -359123048, false, ClearSearchIcon
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1084147985, false, SearchIcon
    ) as Function2<Composer, Int, Unit>
}
