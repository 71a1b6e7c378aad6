/*
 * Maps a grid index to the key of the item stored there by applying key to that item.
 */
package com.sollalix.marketplace.screens

private class BahrainBusGoCardServicePageKeyLookup(
    private val key: Function1<Any, Any?>,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        return key(items[index])
    }
}
