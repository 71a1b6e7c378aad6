package fr.welvivik.sdk.card.emvapplication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.Map;

import internal.card.InnerEmvApplicationGroup;

/**
 * An object representing a group of EMV applications on a card, providing access to the group's properties and EMV Applications.
 */
public final class EmvApplicationGroup {

    /**
     * All behaviour lives in the wrapped inner group, and every method forwards to it. Each getter
     * reads the inner object at call time, because nothing is cached here.
     */
    private final InnerEmvApplicationGroup innerGroup;

    /**
     * There is no null check. A null group is stored as is and only fails with a
     * NullPointerException on the first method call.
     */
    public EmvApplicationGroup(InnerEmvApplicationGroup innerGroup) {
        this.innerGroup = innerGroup;
    }

    /**
     * Get the EMV application associated to the group.
     *
     * @return the EMV applications.
     */
    public Map<String, EmvApplication> emvApplications() {
        // The map is passed back exactly as the inner group returns it. No copy or read-only
        // wrapper is added at this level.
        return this.innerGroup.getEmvApplications();
    }

    /**
     * Get the identifier of the card associated to the group.
     *
     * @return the card Id of the group, or null.
     */
    @Nullable
    public String getCardId() {
        return this.innerGroup.getCardId();
    }

    /**
     * Get the identifier of the default EMV Application of the group.
     *
     * @return the identifier of the default EMV Application.
     */
    public String getDefaultEmvApplicationId() {
        return this.innerGroup.getDefaultEmvApplicationId();
    }

    /**
     * Find an {@link EmvApplication} with an application identifier
     *
     * @param applicationExternalId the application EMV identifier
     * @return the {@link EmvApplication} that matches the input identifier, or <code>null</code> if the identifier does not
     * match any application.
     */
    @Nullable
    public EmvApplication getEmvApplication(@NonNull String applicationExternalId) {
        return this.innerGroup.getEmvApplication(applicationExternalId);
    }

    /**
     * Get the identifier of the EMV Application group.
     *
     * @return the identifier of the EMV Application group.
     */
    public String getId() {
        return this.innerGroup.getId();
    }

    /**
     * Get the label of the EMV Application group.
     *
     * @return the label of the EMV Application group.
     */
    public String getLabel() {
        return this.innerGroup.getLabel();
    }

    /**
     * Get the identifier of the next transaction EMV application of the group.
     *
     * @return the identifier of the next transaction EMV application.
     */
    public String getNextTransactionEmvApplicationId() {
        // The next-transaction application and the default application are kept as separate ids,
        // so each one has its own set and reset pair.
        return this.innerGroup.getNextTransactionEmvApplicationId();
    }

    /**
     * Returns whether this EMV Application group is a credit card or not.
     *
     * @return {@code true} if the EMV Application group represents a credit card, {@code false} otherwise.
     */
    public boolean isCredit() {
        return this.innerGroup.isCredit();
    }

    /**
     * Reset the default EMV Application for the group.
     */
    public void resetDefaultEmvApplication() throws WalletValidationException {
        // Validation failures from the inner group reach the caller as WalletValidationException
        // without being wrapped or translated here.
        this.innerGroup.resetDefaultEmvApplication();
    }

    /**
     * Reset the EMV Application to be used for the next transaction.
     */
    public void resetNextTransactionEmvApplication() throws WalletValidationException {
        this.innerGroup.resetNextTransactionEmvApplication();
    }

    /**
     * Set the identifier of the EMV Application the group will use by default.
     *
     * @param emvApplicationId the identifier of the default EMV Application to set.
     */
    public void setDefaultEmvApplication(@NonNull String emvApplicationId) throws WalletValidationException {
        // The id is forwarded unchecked. Any rejection of it comes from the inner group as
        // WalletValidationException.
        this.innerGroup.setDefaultEmvApplication(emvApplicationId);
    }

    /**
     * Set the EMV Application to be used for the next transaction.
     *
     * @param emvApplicationId the identifier of the next transaction EMV Application to set.
     */
    public void setNextTransactionEmvApplication(@NonNull String emvApplicationId) throws WalletValidationException {
        this.innerGroup.setNextTransactionEmvApplication(emvApplicationId);
    }
}
