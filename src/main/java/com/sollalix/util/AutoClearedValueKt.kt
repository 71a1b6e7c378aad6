/*
 * Creates an AutoClearedValue tied to the receiver fragment, for use as "by autoCleared()".
 */
@file:JvmName("AutoClearedValueKt")

package com.sollalix.util

import androidx.fragment.app.Fragment

inline fun <reified T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
