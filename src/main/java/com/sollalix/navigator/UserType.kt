package com.sollalix.navigator

/**
 * Represents a type of existing user or new user.
 */
enum class UserType {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based value.
     */
    EXISTING_USER,
    NEW_USER
}
