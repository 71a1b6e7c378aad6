/*
 * Maps a list index to a content type: looks up the item, then returns null.
 */
package com.sollalix.inviteafriend.screens

class ContactContentType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
