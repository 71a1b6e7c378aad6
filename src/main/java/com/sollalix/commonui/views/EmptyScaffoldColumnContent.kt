/*
 * Column content for a scaffold slot that draws nothing and ignores the scope, composer and
 * changed flags it receives.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object EmptyScaffoldColumnContent : Lambda<Unit>(3),
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
    }
}
