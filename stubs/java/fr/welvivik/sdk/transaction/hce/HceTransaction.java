/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.transaction.hce;

import fr.welvivik.sdk.transaction.Transaction;

/** A contactless payment made with a card of the wallet: a Transaction with its HCE status and type. */
public interface HceTransaction extends Transaction {
    HceTransactionStatus getStatus();

    HceTransactionType getType();
}
