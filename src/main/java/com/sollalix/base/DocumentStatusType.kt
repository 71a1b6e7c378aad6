/*
 * Ties each document status to the numeric code used to match raw status ids.
 */
package com.sollalix.base

enum class DocumentStatusType(val status: Int) {
    PENDING(100),
    ACCEPTED(200),
    REJECTED(300),
    CPR_FRONT_REJECTED(400),
    CPR_BACK_REJECTED(500),
    BOTH_REJECTED(600)
}
