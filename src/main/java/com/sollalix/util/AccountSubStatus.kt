/*
 * Finer-grained account sub-status codes, each paired with an integer value. The values rise in
 * steps of 100 from 200 to 3900 in declaration order, so ordering by value matches ordinal order.
 */
package com.sollalix.util

enum class AccountSubStatus(val value: Int) {
    RegisterEmail(200),
    VerifyEmail(300),
    CprFrontMissing(400),
    CprBackMissing(500),
    SelfieMissing(600),
    DocValidationPending(700),
    DataValidationPending(800),
    LoginCardRequestScreen(900),
    /**
     * Activated and Blocked share names with AccountStatus entries but carry different values
     * (1000 vs 200, 1100 vs 700).
     */
    Activated(1000),
    Blocked(1100),
    ComplianceSuspend(1200),
    DocumentRejected(1300),
    EftsBlocked(1400),
    InitiateBenefitEkyc(1500),
    GetCurrentKycDataBenefit(1600),
    PublishSignedCase(1700),
    BenefitUploadConsentError(1800),
    ErrorGetCurrentKycDataBenefit(1900),
    ErrorPublishSignedCase(2000),
    BenefitTokenError(2100),
    CreateAccount(2200),
    AdditionalQuestionMissing(2300),
    KycMonitoringPending(2400),
    KycMonitoringError(2500),
    IbanCreationPending(2600),
    IbanCreationError(2700),
    CreateAccountError(2800),
    Dormant(2900),
    Closed(3000),
    PinNotSet(3100),
    DuplicateCPR(3200),
    SumSubKycDataNotReceived(3300),
    KycMonitoringRejection(3400),
    ComplianceApprovalRequired(3500),
    AgeLimitIssue(3600),
    CprDataNotCorrect(3700),
    NationalityBlock(3800),
    ComplianceRejected(3900)
}
