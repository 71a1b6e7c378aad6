package fr.welvivik.sdk.transaction.hce;

/**
 * Marked deprecated, so any use of these constants draws compiler warnings.
 */
@Deprecated
public enum HceTransactionDeclineReason
{
    /**
     * A HCE transaction is declined by the terminal because customer credentials are invalid.
     */
	InvalidCustomerCredentials,
    /**
     * A HCE transaction is declined by issuer.
     */
	Declined,
    /**
     * A HCE transaction is aborted by app or EMV terminal
     */
    CancelledByAppOrTerminal
}
