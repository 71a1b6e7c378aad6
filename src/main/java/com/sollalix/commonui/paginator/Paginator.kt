/*
 * Declares the contract for loading the next batch of items and for resetting the paginator.
 */
package com.sollalix.commonui.paginator

interface Paginator<Key,Item> {
    suspend fun loadNextItems()
    fun reset()
}
