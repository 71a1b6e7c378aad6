/*
 * Adapts a per-contact key function into an index-based lookup over the given list. An index
 * outside the list throws.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.dto.response.CheckPhonesResponseBody

internal class KeyedItemLookup(
    private val key: (CheckPhonesResponseBody.Phone) -> Any?,
    private val items: List<CheckPhonesResponseBody.Phone>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
