/*
 * Maps an index to key(items[index]); an out-of-range index throws.
 */
package com.sollalix.inviteafriendcontactsview.screens

class ItemKeyByIndex(
    private val key: ((Any?) -> Any?),
    private val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
