/*
 * Names numeric result codes; each constant keeps its number in code.
 */
package com.sollalix.network

/**
 * Constants are not in numeric order (AppUpdateRequired 6 follows SessionDoesNotExist 22), so
 * ordinal never equals code; match on code.
 */
enum class StcErrorCodes(val code: Int) {
    /**
     * All codes are distinct, so a search of values() by code finds at most one constant.
     */
    Success(0),
    UnknownError(1),
    SessionExpired(2),
    InvalidSessionId(20),
    SessionDoesNotExist(22),
    AppUpdateRequired(6),
    UserExistNowLogin(5),
    InvalidMsisdn(4),
    UserExistAndVerifiedAndPinNotSet(222),
    DuplicateSession(223),
    OtpLimitExceed(7),
    InvalidOtpType(23),
    IncorrectOtp(8),
    UserCannotBeRegistered(14),
    PinMismatch(9),
    UntrustedDevice(10),
    CustomerNotExist(25),
    InvalidEmail(11),
    FileIssue(12),
    FileTypeInvalid(19),
    DocumentMissing(32),
    CustomerSessionDoesNotExist(24),
    CustomerProfileNotFound(26),
    InsufficientBalance(72),
    UnableToCreateCard(40),
    CardAlreadyExist(66),
    SelfieNotVerified(94),
    BeneficiaryAdditionalInformationRequired(212),
    BeneficiaryScreeningFailed(213),
    OtpCodeDoesntExist(703),
    SelfiePendingStatus(224),
    OfferShareLimitExceed(217),
    SelectionLimit(87),
    InvalidParam(35),
    OfferInactive(218),
    OfferExpired(219)
}
