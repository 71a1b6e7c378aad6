/*
 * Adapts a per-contact content-type function into the index-based form that lazy list items
 * expect, by reading the contact at that index from the given list.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.dto.response.CheckPhonesResponseBody

internal class ContentTypeLookup(
    private val contentType: (CheckPhonesResponseBody.Phone) -> Any?,
    private val items: List<CheckPhonesResponseBody.Phone>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
