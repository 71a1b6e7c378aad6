/*
 * Names of the stages an HCE transaction passes through, in declaration order.
 */
package fr.welvivik.sdk.transaction.hce;

public enum HceTransactionStepName
{
	TransactionStarted,
	PpseSelected,
	EmvApplicationSelected,
	ProcessingOptionsReturned,
	AllRecordsReturned,
	ApplicationCryptogramReturned,
	TransactionTerminated
}
