package fr.welvivik.sdk;

/**
 * Lists three levels of foreign currency support: none, low-value transactions only, or all.
 */
public enum ForeignCurrencySupport {
    No,
    LowValueTransactions,
    All
}
