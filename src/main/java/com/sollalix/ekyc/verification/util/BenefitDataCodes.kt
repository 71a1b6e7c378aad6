/*
 * Maps verification outcomes to the integer codes that UiStatus rows compare against.
 */
package com.sollalix.ekyc.verification.util

enum class BenefitDataCodes(val code: Int) {
    Rejected(code = 10),
    AdditionalQuestionMissing(code = 11),
    Pending(code = 12),
    Accepted(code = 14)
}
