/*
 * Value holder for one contact entry; text and trailingText may be null.
 */
package com.sollalix.login.data

data class ContactUsItem(
    val Icon: Int,
    val title: Int,
    val text: String?,
    val trailingText: Int?
)
