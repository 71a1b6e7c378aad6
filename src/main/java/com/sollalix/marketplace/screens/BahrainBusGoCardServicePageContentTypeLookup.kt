/*
 * Turns a grid index into a content type by fetching the item at that index and passing it to
 * contentType.
 */
package com.sollalix.marketplace.screens

private class BahrainBusGoCardServicePageContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        // An index outside items throws instead of returning null.
        return contentType(items[index])
    }
}
