/*
 * Holds four integer row statuses and derives overall outcomes by comparing them against
 * BenefitDataCodes values. The rows are mutable, so each check reflects the values at the time it
 * is called.
 */
package com.sollalix.ekyc.verification.util

data class UiStatus(
    var row1Status: Int,
    var row2Status: Int,
    var row3Status: Int,
    var row4Status: Int
) {
    fun areAllAccepted(): Boolean {
        return row1Status == BenefitDataCodes.Accepted.code &&
            row2Status == BenefitDataCodes.Accepted.code &&
            row3Status == BenefitDataCodes.Accepted.code &&
            row4Status == BenefitDataCodes.Accepted.code
    }
    fun areAllRejected(): Boolean {
        return row1Status == BenefitDataCodes.Rejected.code &&
            row2Status == BenefitDataCodes.Rejected.code &&
            row3Status == BenefitDataCodes.Rejected.code &&
            row4Status == BenefitDataCodes.Rejected.code
    }
    /**
     * True if any one row is Pending, unlike the two checks above, which need all four rows to
     * match.
     */
    fun isPending(): Boolean {
        return row1Status == BenefitDataCodes.Pending.code ||
            row2Status == BenefitDataCodes.Pending.code ||
            row3Status == BenefitDataCodes.Pending.code ||
            row4Status == BenefitDataCodes.Pending.code
    }
    /**
     * Matches only one exact pattern: rows 1, 2 and 4 Accepted and row 3 Rejected. For example,
     * (14, 14, 10, 14) is true and (14, 14, 10, 10) is false.
     */
    fun isAdditionalQuestionMissing(): Boolean {
        return row1Status == BenefitDataCodes.Accepted.code &&
            row2Status == BenefitDataCodes.Accepted.code &&
            row3Status == BenefitDataCodes.Rejected.code &&
            row4Status == BenefitDataCodes.Accepted.code
    }
}
