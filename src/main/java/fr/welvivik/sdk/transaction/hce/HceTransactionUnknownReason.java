/*
 * Causes given when an HCE transaction's result is unknown.
 */
package fr.welvivik.sdk.transaction.hce;

public enum HceTransactionUnknownReason
{
	NetworkUnreachable,
	AbortedByNewTransaction,
	Unknown,
    TechnicalError,
    WalletLocked,
    WalletLogout,
    WalletDeleted
}
