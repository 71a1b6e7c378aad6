/*
 * Single-method callback that Java code passes to Simple.process to receive each Resource.
 */
package com.sollalix.rest

interface SimpleHandler<T> {
    fun accept(value: T?)
}
