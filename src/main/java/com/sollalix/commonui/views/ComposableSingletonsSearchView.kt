package com.sollalix.commonui.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object ComposableSingletonsSearchViewKt {
    internal val searchPlaceholderText: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1321050511, false, SearchPlaceholderText
    ) as Function2<Composer, Int, Unit>

    /**
     * clearSearchIcon and searchIcon differ only in drawable and tint, and both pad grid_1 at the end.
     */
    internal val clearSearchIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -359123048, false, ClearSearchIcon
    ) as Function2<Composer, Int, Unit>

    internal val searchIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1084147985, false, SearchIcon
    ) as Function2<Composer, Int, Unit>
}
