package fr.welvivik.sdk.card.emvapplication;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.Product;
import fr.welvivik.sdk.card.EmvApplicationActivationMethod;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import internal.card.InnerHceEmvApplication;

/**
 * An object representing an HCE EMV Application (digitized card), providing access to credentials and methods to manage the EMV application status.
 */
public final class HceEmvApplication implements EmvApplication {

    /**
     * Every method delegates to this inner application, and no state is copied into this wrapper.
     */
    private final InnerHceEmvApplication innerApplication;

    /**
     * A null inner application is accepted and only fails on the first method call.
     */
    public HceEmvApplication(InnerHceEmvApplication innerApplication) {
        this.innerApplication = innerApplication;
    }

    /**
     * Get the list of activation methods for the application.
     *
     * @return the list of activation methods, or <code>null</code>.
     */
    @Override
    @Nullable
    public List<EmvApplicationActivationMethod> getActivationMethods() {
        return this.innerApplication.getActivationMethods();
    }

    /**
     * Retrieves the application identifier (AID) of the EMV application.
     *
     * @return The application identifier of the EMV application.
     */
    public String getAid() {
        return this.innerApplication.getAid();
    }

    /**
     * Get the number of available credentials for the EMV Application.
     *
     * @return the number of available credentials for the EMV Application.
     */
    public short getAvailableCredentialsNumber() {
        // The count is a short, so this signature cannot carry a value above 32767.
        return this.innerApplication.getAvailableCredentialsNumber();
    }

    /**
     * Get the external identifier of the card that contains the EMV Application.
     *
     * @return the external card identifier of the EMV Application, or <code>null</code> if not defined.
     */
    @Override
    @Nullable
    public String getCardId() {
        return this.innerApplication.getCardId();
    }

    /**
     * Get the external identifier of the group the EMV Application belongs to.
     *
     * @return the EMV Application group external Id, or <code>null</code> if not defined.
     */
    @Override
    @Nullable
    public String getEmvApplicationGroupId() {
        return this.innerApplication.getEmvApplicationGroupId();
    }

    /**
     * Get the external identifier of the EMV Application.
     *
     * @return the external identifier of the EMV Application.
     */
    @Override
    public String getId() {
        return this.innerApplication.getId();
    }

    /**
     * Retrieves the next transaction ATC (Application Transaction Counter) associated with the EMV application.
     *
     * @return The next transaction ATC as a byte array.
     */
    public byte[] getNextTransactionAtc() {
        // The array is returned as received, with no copy made at this level.
        return this.innerApplication.getNextTransactionAtc();
    }

    /**
     * Retrieves the next transaction IDN associated with the EMV application.
     *
     * @return The next transaction IDN as a byte array.
     */
    public byte[] getNextTransactionIdn() {
        // The array is returned as received, with no copy made at this level.
        return this.innerApplication.getNextTransactionIdn();
    }

    /**
     * Retrieves the priority of the EMV application.
     *
     * @return The priority of the EMV application.
     */
    public short getPriority() {
        return this.innerApplication.getPriority();
    }

    /**
     * Get the {@link Product} containing the EMV Application.
     *
     * @return the product containing the EMV Application.
     */
    @Override
    public Product getProduct() {
        // This is a static call that ignores the wrapped instance, so every HceEmvApplication
        // reports the same product at a given moment.
        return InnerHceEmvApplication.getProduct();
    }

    /**
     * Get the selected EMV Application activation method.
     *
     * @return the {@link EmvApplicationActivationMethod} selected by the end customer to activate the EMV Application.
     * <code>null</code> if a method has yet to be selected to start the activation procedure.
     */
    @Override
    @Nullable
    public EmvApplicationActivationMethod getSelectedActivationMethod() {
        return this.innerApplication.getSelectedActivationMethod();
    }

    /**
     * Get the status of the EMV Application.
     *
     * @return the status of the EMV Application.
     */
    @Override
    public EmvApplicationStatus getStatus() {
        return this.innerApplication.getStatus();
    }

    /**
     * Get the token external identifier associated to the EMV Application.
     *
     * @return the token external identifier. <code>null</code> if undefined.
     */
    @Nullable
    public String getTokenExternalId() {
        return this.innerApplication.getTokenExternalId();
    }

    /**
     * Returns the last digits of the token associated with the card if available.
     * If the token has no last digits, an empty string is returned.
     *
     * @return the last digits of the token or an empty string if not available
     */
    @NonNull
    public String getTokenLastDigits() {
        // The inner value may be null.
        String tokenLastDigits = this.innerApplication.getTokenLastDigits();
        // Mapping null to "" keeps the @NonNull contract, so callers test isEmpty() instead of
        // checking for null.
        return tokenLastDigits != null ? tokenLastDigits : "";
    }

    /**
     * Get the EMV Application type.
     *
     * @return the EMV Application type.
     */
    @Override
    public EmvApplicationType getType() {
        return this.innerApplication.getType();
    }

    /**
     * Selects an EMV Application activation method to start the activation procedure.
     * <p>
     * This method result is notified in the provided callback.
     * <p>
     * Depending on the <code>EmvApplicationActivationMethod</code>,
     * the caller may be prompted to enter an activation code through {@link #submitActivationCode(Context, String, WelvivikCallback)}.
     *
     * @param appContext         the application context
     * @param activationMethodId Id of the EMV Application activation method.
     * @param callback           the callback to be notified to the execution result.
     * @throws WalletValidationException This exception is thrown when a parameter is missing or not valid.
     */
    @Override
    public void selectActivationMethod(@NonNull Context appContext, @NonNull String activationMethodId, @Nullable WelvivikCallback callback) throws WalletValidationException {
        // Parameter problems are thrown as WalletValidationException. The outcome of the selection
        // goes only to the callback, which may be null, in which case nobody is told.
        this.innerApplication.selectActivationMethod(appContext, activationMethodId, callback);
    }

    /**
     * Submit the EMV application code used during the EMV application activation process.
     * <p>
     * The EMV application activation code has been previously generated via the activation method selected for the EMV application activation process.
     * This method result is notified in the provided callback.
     *
     * @param appContext     the application context
     * @param activationCode EMV application activation code to submit.
     * @param callback       the callback to be notified to the execution result
     * @throws WalletValidationException This exception is thrown when a parameter is missing or not valid.
     */
    @Override
    public void submitActivationCode(@NonNull Context appContext, @NonNull String activationCode, @Nullable WelvivikCallback callback) throws WalletValidationException {
        // This follows selectActivationMethod in the activation flow, once the selected method has
        // produced a code. The result is reported only through the callback.
        this.innerApplication.submitActivationCode(appContext, activationCode, callback);
    }
}
