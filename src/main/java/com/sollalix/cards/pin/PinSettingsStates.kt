/*
 * Lists the two PIN settings states: viewing the card PIN or changing it.
 */
package com.sollalix.cards.pin

enum class PinSettingsStates {
    ViewPin,
    ChangeCardPin
}
