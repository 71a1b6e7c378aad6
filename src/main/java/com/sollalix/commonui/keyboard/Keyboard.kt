/*
 * Represents keyboard visibility as either closed or opened with a mutable height.
 */
package com.sollalix.commonui.keyboard

sealed class Keyboard{
    object Closed : Keyboard()
    data class Opened(var height:Int) : Keyboard()
}
