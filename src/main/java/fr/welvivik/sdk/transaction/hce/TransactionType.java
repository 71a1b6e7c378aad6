/*
 * Kinds of transaction, with Unknown when the kind cannot be told.
 */
package fr.welvivik.sdk.transaction.hce;

public enum TransactionType
{
    Unknown,
    Purchase,
    Refund,
    ATM,
    CashBack
}
