/*
 * Two values selecting between Home and Remittance modes.
 */
package com.sollalix.navigator

enum class ModeSelection {
    Home,
    Remittance
}
