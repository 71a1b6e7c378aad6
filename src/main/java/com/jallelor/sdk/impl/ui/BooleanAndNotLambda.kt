/*
 * Returns true only when the first flag is true and the second is false.
 */
package com.jallelor.sdk.impl.ui

internal object BooleanAndNotLambda : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean, p2: Boolean): Boolean = p1 && !p2
}
