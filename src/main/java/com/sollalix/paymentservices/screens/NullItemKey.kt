/*
 * Ignores its argument and returns null for every item.
 */
package com.sollalix.paymentservices.screens

object NullItemKey : (Any) -> Nothing? {
    override operator fun invoke(item: Any): Nothing? = null
}
