package com.sollalix.navigator

/**
 * STATIC opens no subgroup screen, so the route stays empty.
 */
enum class GroupOpenFrom {
    PAYMENTS,
    MARKETPLACE,
    STATIC
}
