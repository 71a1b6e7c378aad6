/*
 * Turns an index into its item's key; out-of-range indexes throw.
 */
package com.sollalix.paymentservices.screens

class ItemKeyLookup<T>(val key: (T) -> Any, val items: List<T>): (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key(items[index])
}
