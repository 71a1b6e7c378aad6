package com.sollalix.cards.screens

/** Groups that the cards screens' light and dark previews are filed under. */
const val CMN_SCREEN_LIGHT = "Light"
const val CMN_SCREEN_DARK = "Dark"
