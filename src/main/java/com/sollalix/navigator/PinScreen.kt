/*
 * Two values separating HOME_SCREEN from every other screen.
 */
package com.sollalix.navigator

enum class PinScreen {
    HOME_SCREEN,
    OTHER_SCREEN,
}
