package fr.welvivik.sdk.transaction.hce;

/**
 * Broader than TransactionType: it adds Cash and Transit, and has no ATM constant.
 */
public enum HceTransactionType
{
	/**
	 * HCE transaction type is unknown.
	 */
	Unknown,
	/**
	 * HCE transaction is a purchase.
	 */
	Purchase,
	/**
	 * HCE transaction is a refund.
	 */
	Refund,
	/**
	 * HCE transaction is made with cash.
	 */
	Cash,
	/**
	 * HCE transaction involves cash back
	 */
	CashBack,
	/**
	 * HCE transaction type is contactless transit.
	 */
	Transit}
