/*
 * Gathers app-wide constants: input regexes, field lengths, timer durations, broadcast keys, and
 * two parallel sets of account sub-status codes, one as integers and one as strings.
 * accountSubStatusReason bridges the two sets by turning an integer code into its string name.
 * hasPhone reads stored preferences to see whether a phone number was saved. isOfferBottomSheet is
 * a mutable top-level value, so it acts as global state shared across the whole process.
 */
package com.sollalix.util

/**
 * One second in milliseconds, so RESEND_OTP_TIME equals 30 of these ticks.
 */
const val COUNTDOWN_INTERVAL = 1000L

/**
 * Regex Keys
 */
const val REGEX_ALPHABET = "^[a-zA-Z ]*$"
/**
 * Has no anchors or quantifier, so it matches a single letter or space, not a whole string.
 */
const val REGEX_ALPHABET_WITHOUT_CAP = "[a-zA-Z ]"
/**
 * Needs at least one letter, digit or space; a dash is not in the character class.
 */
const val REGEX_WITH_SPACE_DASH = "[a-zA-Z0-9 ]+"
/**
 * The * allows zero characters, so an empty description passes.
 */
const val REGEX_DESC = "^[a-zA-Z0-9 ]*$"
/**
 * Only digits and slashes are checked, in any order, so both "12/25" and "1//2" pass.
 */
const val REGEX_EXPIRY = "^[0-9/]*$"
/**
 * Accepts up to four whole digits, or up to four digits, a dot and up to three decimals, e.g.
 * "1234" or "12.345". The lookarounds stop a match from touching another digit or dot, so "12345"
 * gives no match. The whole group is optional, so an empty string matches as well.
 */
const val REGEX_AMOUNT = "(?<![\\d.])(\\d{1,4}|\\d{0,4}\\.\\d{0,3})?(?![\\d.])"



const val STC_APP_TAG = "STC_APP_TAG"

/**
 * full name length
 */
const val NAME_LENGTH = 20

/**
 * Otp max length
 */
const val OTP_LENGTH = 6

/**
 * pin length
 */
const val PIN_LENGTH = 4


/**
 * 10 digits general length
 */
const val GENERAL_10_DIGITS_LENGTH = 10

/**
 * otp countdown interval
 */
const val RESEND_OTP_TIME = 30000L

/**
 * Bottom sheet variables
 */
var isOfferBottomSheet = false

/**
 * Account info variables
 */

const val Activated = 1000
/**
 * Integer sub-status codes rise by 100 from 1000 to 3900. Each one has a string twin further down,
 * and accountSubStatusReason pairs them.
 */
const val Blocked = 1100
const val ComplianceSuspend = 1200
const val DocumentRejected = 1300
const val EftsBlocked = 1400
const val InitiateBenefitEkyc = 1500
const val GetCurrentKycDataBenefit = 1600
const val PublishSignedCase = 1700
const val BenefitUploadConsentError = 1800
const val ErrorGetCurrentKycDataBenefit = 1900
const val ErrorPublishSignedCase = 2000
const val BenefitTokenError = 2100
const val CreateAccount = 2200
const val AdditionalQuestionMissing = 2300
const val KycMonitoringPending = 2400
const val KycMonitoringError = 2500
const val IbanCreationPending = 2600
const val IbanCreationError = 2700
const val CreateAccountError = 2800
const val Dormant = 2900
const val Closed = 3000
const val PinNotSet = 3100
const val DuplicateCPR = 3200
const val SumSubKycDataNotReceived = 3300
const val KycMonitoringRejection = 3400

const val ComplianceApprovalRequired = 3500
const val AgeLimitIssue = 3600
const val CprDataNotCorrect = 3700
const val NationalityBlock = 3800
const val ComplianceRejected = 3900


/**
 * Onboarding-step codes sit in the 200–900 range, clear of the 1000-and-up codes. A shared value
 * would send both codes to whichever when branch comes first.
 */
const val RegisterEmail = 200
const val VerifyEmail = 300
const val CprFrontMissing = 400
const val CprBackMissing = 500
const val SelfieMissing = 600
const val DocValidationPending = 700
const val DataValidationPending = 800
const val LoginCardRequestScreen = 900

/**
 * account substatus
 */
const val Activated_Account = "Activated"
/**
 * accountSubStatusReason returns these strings. Each equals the name of its integer constant, e.g.
 * Blocked → "Blocked".
 */
const val Blocked_Account = "Blocked"
const val Closed_Accout = "Closed"
const val Dormant_Accout = "Dormant"


const val Create_Account = "CreateAccount"
const val Iban_CreationPending = "IbanCreationPending"
const val Iban_CreationError = "IbanCreationError"
const val Create_AccountError = "CreateAccountError"


const val Pin_NotSet = "PinNotSet"


const val Efts_Blocked = "EftsBlocked"
const val Register_Email = "RegisterEmail"
const val Verify_Email = "VerifyEmail"
const val Doc_Validation_Pending = "DocValidationPending"
const val Data_Validation_Pending = "DataValidationPending"
const val Document_Rejected = "DocumentRejected"
const val Compliance_Suspend = "ComplianceSuspend"
const val Compliance_ApprovalRequired = "ComplianceApprovalRequired"
const val Compliance_Rejected = "ComplianceRejected"
const val Cpr_Front_Missing = "CprFrontMissing"
const val Cpr_Back_Missing = "CprBackMissing"
const val Selfie_Missing = "SelfieMissing"

const val Kyc_MonitoringPending = "KycMonitoringPending"
const val Kyc_MonitoringError = "KycMonitoringError"
const val Kyc_MonitoringRejection = "KycMonitoringRejection"
const val Get_Current_Kyc_Data_Benefit = "GetCurrentKycDataBenefit"
const val Error_GetCurrent_KycDataBenefit = "ErrorGetCurrentKycDataBenefit"


const val Publish_Signed_Case = "PublishSignedCase"
const val Benefit_TokenError = "BenefitTokenError"
const val Initiate_BenefitEkyc = "InitiateBenefitEkyc"
const val Benefit_Upload_ConsentError = "BenefitUploadConsentError"
const val Additional_QuestionMissing = "AdditionalQuestionMissing"
const val Nationality_Block = "NationalityBlock"
const val SumSub_KycDataNotReceived = "SumSubKycDataNotReceived"
const val Age_LimitIssue = "AgeLimitIssue"


const val Cpr_DataNotCorrect = "CprDataNotCorrect"
const val Duplicate_CPR = "DuplicateCPR"
const val Login_CardRequest_Screen = "LoginCardRequestScreen"
const val Error_Publish_SignedCase = "ErrorPublishSignedCase"
const val contactLessGroupPaymentId = 100

/**
 * Maximum character counts for card entry fields.
 */
const val CardNumberLength = 19
const val CardExpiryLength = 5
const val CardCVVLength = 3
const val CardHolderNameLength = 22

/**
 * CPR expiry days
 */
const val CPR_EXPIRY_DAYS = 60

/**
 * Custom local broadcast receivers
 */
const val SESSION_EXPIRE_TIMER = 10 * 60 * 1000L // 10 minutes
const val NOTIFICATION_INTENT_FILTER = "NOTIFICATION_INTENT_FILTER"
/**
 * stopSessionTimer sends this action with a SessionTimerState stored under
 * SESSION_EXPIRE_TIMER_INTENT_STATE.
 */
const val SESSION_EXPIRE_TIMER_INTENT = "TIMER_INTENT"
const val SESSION_EXPIRE_TIMER_INTENT_STATE = "TIMER_INTENT_STATE"

/**
 * Literal "null" text
 */
val String.Companion.NULL: String
    get() = "null"

/**
 * Bahraini phone number length
 */
const val BAHRAIN_PHONE_LENGTH = 8

/**
 * Bahrain phone country codes
 */
const val BAHRAIN_PHONE_CODE_1 = "973"
/**
 * Three written forms of the same 973 code: bare, with 00 and a space, and with a plus sign.
 */
const val BAHRAIN_PHONE_CODE_2 = "00 973"
const val BAHRAIN_PHONE_CODE_3 = "+973"

/**
 * Bahrain identification number(CPR) length
 */
const val CPR_LENGTH = 9

/**
 * CR number length
 */
const val CR_LENGTH = 12

/**
 * Account info length
 */
const val ACCOUNT_NUMBER_MIN_LENGTH = 7
/**
 * Account numbers may be 7 to 10 characters long inclusive, unlike the fixed CPR, CR and IBAN
 * lengths.
 */
const val ACCOUNT_NUMBER_MAX_LENGTH = 10

/**
 * Bahrain IBAN length
 */
const val IBAN_LENGTH = 22

/**
 * Bahrain Car Plate No length
 */
const val VEHICLE_PLATE_NO_LENGTH = 6

/**
 * Function to check phone number
 */
fun hasPhone() : Boolean {
    // Returns true when the USER_MSISDN preference is neither null nor empty; a string of spaces
    // still counts as a phone number.
    return !PreferencesUtil.getStringValue("USER_MSISDN").isNullOrEmpty()
}

/**
 * Turns an integer sub-status code into its string name. All 38 integer codes declared above have
 * a branch, and any other value, such as 0 or 100, returns an empty string. Example: 2600 matches
 * IbanCreationPending and returns "IbanCreationPending". A new code needs its own branch here, or
 * it quietly maps to an empty string.
 */
fun accountSubStatusReason(status: Int) : String {
    return when(status) {
        Activated -> Activated_Account
        RegisterEmail -> Register_Email
        VerifyEmail -> Verify_Email
        CprFrontMissing -> Cpr_Front_Missing
        CprBackMissing -> Cpr_Back_Missing
        SelfieMissing -> Selfie_Missing
        DocValidationPending -> Doc_Validation_Pending
        DataValidationPending -> Data_Validation_Pending
        DocumentRejected -> Document_Rejected
        LoginCardRequestScreen -> Login_CardRequest_Screen
        PublishSignedCase -> Publish_Signed_Case
        BenefitUploadConsentError -> Benefit_Upload_ConsentError
        BenefitTokenError -> Benefit_TokenError
        KycMonitoringPending -> Kyc_MonitoringPending
        KycMonitoringError -> Kyc_MonitoringError
        ErrorPublishSignedCase -> Error_Publish_SignedCase
        CreateAccount -> Create_Account
        AdditionalQuestionMissing -> Additional_QuestionMissing
        Blocked -> Blocked_Account
        ComplianceSuspend -> Compliance_Suspend
        ComplianceApprovalRequired -> Compliance_ApprovalRequired
        ComplianceRejected -> Compliance_Rejected
        IbanCreationPending -> Iban_CreationPending
        IbanCreationError -> Iban_CreationError
        CreateAccountError -> Create_AccountError
        PinNotSet -> Pin_NotSet
        EftsBlocked -> Efts_Blocked
        Dormant -> Dormant_Accout
        Closed -> Closed_Accout
        DuplicateCPR -> Duplicate_CPR
        CprDataNotCorrect -> Cpr_DataNotCorrect
        ErrorGetCurrentKycDataBenefit -> Error_GetCurrent_KycDataBenefit
        GetCurrentKycDataBenefit -> Get_Current_Kyc_Data_Benefit
        InitiateBenefitEkyc -> Initiate_BenefitEkyc
        NationalityBlock -> Nationality_Block
        AgeLimitIssue -> Age_LimitIssue
        SumSubKycDataNotReceived -> SumSub_KycDataNotReceived
        KycMonitoringRejection -> Kyc_MonitoringRejection
        else -> ""
    }
}
