/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.hce;

import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

/** One step of a contactless payment: its index and name. */
public final class TransactionStepSource {
    private final HceTransactionStepName name;

    public TransactionStepSource(HceTransactionStepName name) {
        this.name = name;
    }

    public int getIndex() {
        return Math.min(name.ordinal(), 5);
    }

    public HceTransactionStepName getName() {
        return name;
    }
}
