package com.sollalix.navigator

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.NamedNavArgument

/**
 * All the navigation related constants and mapping should be maintained here
 * **/
var usertype: Enum<UserType> = UserType.NEW_USER
internal val BaseUri: Uri = "app://com.sollalix.sadad".toUri()
/**
 * These four codes must stay distinct from one another.
 */
const val TAKE_TO_CREATE_ACCOUNT = 10
const val TAKE_TO_LOGIN = 11
const val TAKE_TO_CREATE_PIN = 12
const val TAKE_TO_OTP = 13

/**
 * If router uptake the [navArguments] input and make of them as optional query param and
 * mandatory path param, this way, navArgs are type safe
 */
internal fun String.appendArguments(navArguments: List<NamedNavArgument>): String {
    // An argument without a default value becomes a path segment, even if it is nullable. For
    // example, [id] gives "/{id}". An empty list gives "".
    val mandatoryArguments = navArguments.filter { it.argument.defaultValue == null }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "/", prefix = "/") { "{${it.name}}" }
        .orEmpty()
    // Arguments with a default become query parameters. For example, [tab, page] gives
    // "?tab={tab}&page={page}".
    val optionalArguments = navArguments.filter { it.argument.defaultValue != null }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(separator = "&", prefix = "?") { "${it.name}={${it.name}}" }
        .orEmpty()
    // The path part must come before the query part. For example, "home" with both lists gives
    // "home/{id}?tab={tab}".
    return "$this$mandatoryArguments$optionalArguments"
}
