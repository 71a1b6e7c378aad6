package fr.welvivik.sdk.transaction.hce;

/**
 * According to the constant docs, only Cleared makes a transaction viewable in the list; Success
 * alone does not.
 */
public enum HceTransactionStatus
{
	/**
	 * Transaction status will be provided later
	 */
	OnGoing,
	/**
	 * HCE transaction status is unknown
	 */
	Unknown,
	/**
	 * HCE transaction has been rejected.
	 */
	Declined,
	/**
	 * HCE transaction completed but status is not cleared.
	 */
	Success,
	/**
	 * HCE transaction completed and successfully cleared.
	 * Now, transaction is viewable from transaction list.
	 */
	Cleared,
	/**
	 * HCE transaction was reversed.
	 */
    Reversed,
}
