package fr.welvivik.sdk.settings;

/**
 * Each constant after No adds one more requirement to the one before it.
 */
public enum TransactionStartCondition
{
	/** Condition to start a transaction is not explicit (default mode). */
	No,
	/**
	 * To start a transaction, the screen must be on.
	 */
	ScreenOn,
	/**
	 * To start a transaction,  the screen must be on and the phone must be unlocked.
	 */
	PhoneUnlocked
}
