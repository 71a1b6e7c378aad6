/*
 * Adapts a two-argument key function into a per-index key lookup over items.
 */
package com.sollalix.inviteafriend.screens

class ContactKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items.get(index))
}
