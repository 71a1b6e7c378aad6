/*
 * Turns an index into its item's content type; out-of-range indexes throw.
 */
package com.sollalix.paymentservices.screens

class ContentTypeLookup<T>(val contentType: (T) -> Any?, val items: List<T>): (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
