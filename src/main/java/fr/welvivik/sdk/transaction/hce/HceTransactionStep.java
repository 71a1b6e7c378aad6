package fr.welvivik.sdk.transaction.hce;

import internal.hce.TransactionStepSource;

/**
 * Index and name are read from the source on every call and are never stored here.
 */
public final class HceTransactionStep
{
    /**
     * Lowest possible index for a transaction step.
     */
    public static final int TRANSACTION_FIRST_STEP_INDEX = 0;

    /**
     * Highest possible index for a transaction step.
     */
    public static final int TRANSACTION_LAST_STEP_INDEX = 5;

    private final TransactionStepSource innerStep;

	public HceTransactionStep(TransactionStepSource innerStep)
	{
		this.innerStep = innerStep;
	}

    /**
     * @return index of this step
     */
    public final int getIndex()
    {
        return innerStep.getIndex();
    }

	/**
	 * @return name of this step
	 */
    public final HceTransactionStepName getName()
    {
        return this.innerStep.getName();
    }

    @Override
    public final String toString()
    {
        // Output format is HceTransactionStep{name=<name>,index=<index>}, with no spaces.
        return new StringBuilder("HceTransactionStep").append("{").append("name=").append(this.getName()).append(",index=").append(this.getIndex()).append('}').toString();
    }
}
