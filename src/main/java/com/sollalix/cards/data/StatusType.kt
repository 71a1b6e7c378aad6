/*
 * Lists three status states; declaration order gives their ordinals 0 to 2.
 */
package com.sollalix.cards.data

enum class StatusType{
    UnderProcess,
    MissingInformation,
    Approved
}
