/*
 * Enumerates card features: freezing, replacement requests and PIN settings.
 */
package com.sollalix.cards.viewmodels

enum class FeatureItem {
    FreezeUnfreezeCard,
    RequestAReplacement,
    PinSettings
}
