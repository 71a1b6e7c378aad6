/*
 * Marker annotation kept only in source, usable on functions, value parameters and types; it has
 * no members.
 */
package com.sollalix.cards.plasticcards.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE,
)
annotation class PrepaidCardDialogType
