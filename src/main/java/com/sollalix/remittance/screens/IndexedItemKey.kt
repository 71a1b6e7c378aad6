/*
 * Adapts an (index, item) key function into an index-only key lambda over items.
 */
package com.sollalix.remittance.screens

internal class IndexedItemKey(private val key: (index: Int, item: Any) -> Any, val items: List<Any>) {
    operator fun invoke() = { index: Int ->
        key(index, items[index])
    }

}
