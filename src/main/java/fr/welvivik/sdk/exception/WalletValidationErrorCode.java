package fr.welvivik.sdk.exception;

/**
 * name() of these constants appears in WalletValidationException's fallback message, so renaming a
 * constant changes user-visible text as well as getCode() checks.
 */
public enum WalletValidationErrorCode {
    Mandatory,
    /**
     * A field was provided when it shouldn't be, or a value was provided at the wrong time
     */
    Unexpected,
    /**
     * The value is not valid for this field
     * */
    InvalidFormat,
    /**
     * An unknown error has occurred. This is only applied to SDK internal errors
     * */
    Unknown,
    /**
     * During a process, certain values must be set before performing a step of the process, if the values are not set, or you're trying something out of bound (ie: trying to trigger activation when activation has not been started), this error is thrown
     * */
    WrongState
}
