/*
 * Account status codes, each paired with an integer identifying it.
 */
package com.sollalix.util

enum class AccountStatus(val value: Int) {
    KycPending(100),
    Activated(200),
    Dormant(300),
    Disable(400),
    ComplianceSuspended(600),
    Blocked(700),
    AdditionalQuestionMissing(800),
    Closed(900),
}
