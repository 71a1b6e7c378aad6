/*
 * Gives the grid the span of the item at an index. It looks that item up and calls span with the
 * scope it received.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class BahrainBusGoCardServicePageSpanLookup(
    private val span: Function2<LazyGridItemSpanScope, Any, GridItemSpan>,
    private val items: List<Any>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        spanScope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        // The scope is passed on untouched; an index outside items throws.
        return span(spanScope, items[index])
    }
}
