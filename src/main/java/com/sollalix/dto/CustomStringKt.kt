/*
 * Maps each string to a CustomString, keeping order; an empty list yields an empty list.
 */
@file:JvmName("CustomStringKt")

package com.sollalix.dto

fun List<String>.getCustomStringList(): List<CustomString> {
    return this.map {
        CustomString(it)
    }
}
