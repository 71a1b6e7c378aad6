package com.sollalix.navigator

/**
 * When user click from screen of Tap and go payment this type has been used
 * to navigate to particular screen.
 *
 * @property type to identify from which screen the user came
 */
enum class TapAndGoPaymentScreenNavigation(
    val type: Int
) {
    /**
     * Codes are spaced by 100 and set explicitly, so new entries can fit between them.
     */
    FROM_TERMINAL_TAP(100),
    FROM_CARD_FEATURE_TAP(200),
    FROM_HOME_BOTTOM_SHEET(300),
    FROM_HOME_WELCOME_CARD(400),
    FROM_CLOSED_APP(500)
}
