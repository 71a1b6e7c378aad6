/*
 * Maps an index to the key of the item at that position; an out-of-range index throws.
 */
package com.sollalix.home.screens.homeScreens

private class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
