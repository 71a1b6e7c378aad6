package fr.welvivik.sdk.sca;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.welvivik.sdk.authentication.CustomCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

import internal.authentication.CustomProcessCallbackWrapper;
import internal.authentication.DefaultProcessCallbackWrapper;
import internal.sca.InnerCustomerAuthenticatedSignature;
import internal.util.UnmodifiableMaps;

/**
 * All state lives in the inner signature created by the constructor. This class only forwards to
 * it and adapts types.
 */
public final class CustomerAuthenticatedSignature implements CustomerAuthenticatedProcess {

    @NonNull
    private final InnerCustomerAuthenticatedSignature inner;

    public CustomerAuthenticatedSignature(@NonNull String authenticationPatternName,
                                          @Nullable String message,
                                          @NonNull SignatureType signatureType,
                                          @NonNull byte[] inputData) throws WalletValidationException {
        // Construction can throw WalletValidationException, so invalid input never yields an
        // instance. The public SignatureType is mapped to the inner kind here and mapped back in
        // getType().
        this.inner = new InnerCustomerAuthenticatedSignature(authenticationPatternName, message,
                InnerCustomerAuthenticatedSignature.SignatureTypeMapper.of(signatureType),
                inputData);
    }

    @NonNull
    @Override
    public List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        return UnmodifiableMaps.unmodifiableList(this.inner.getAuthenticatedMethods());
    }

    @NonNull
    @Override
    public String getAuthenticationPatternName() {
        return this.inner.getAuthenticationPatternName();
    }

    @Override
    public boolean isOnline() {
        // Only the offline flag is stored inward, so online is its exact negation with no third
        // state.
        return !inner.isOffline();
    }

    @Override
    public void setCustomerCredentials(@NonNull Context appContext,
                                       @NonNull CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        this.inner.setCustomerCredentials(appContext, credentials);
    }

    /**
     * The data that has been signed after the authentication process has been resolved.
     *
     * @return The data that has been signed.
     */
    public byte[] getInputData() {
        // The array comes straight from the inner object, with no copy made here.
        return inner.getInputData();
    }

    /**
     * The message that has been shown to the end user when prompting for the authentication.
     *
     * @return The message that has been shown to the end user when prompting for the authentication.
     */
    @Nullable
    public String getMessage() {
        return inner.getMessage();
    }

    /**
     * The signature on the input data after the authentication process has been resolved.
     *
     * @return The signature of the data.
     */
    public String getResult() {
        return inner.getResult();
    }

    /**
     * The type of signature requested and executed successfully.
     *
     * @return The type of signature.
     */
    public SignatureType getType() {
        return inner.getSignatureKind().toSignatureType();
    }

    /**
     * Starts the signing process, handling the entire authentication process when necessary.
     * <p>
     * The result is reported through the provided callback reference.
     *
     * @param appContext the application context
     * @param callback   the callback to be notified of the operation result.
     * @throws WalletValidationException if no signature can be done
     */
    public void sign(@NonNull Context appContext, @Nullable DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // The wrapper gets both this public object and the inner one, so callbacks can refer to
        // this instance. The callback may be null in this overload.
        this.inner.sign(appContext, new DefaultProcessCallbackWrapper(appContext, callback, this, this.inner));
    }

    /**
     * Starts the signing process, handling the entire authentication process when necessary.
     * <p>
     * The result is reported through the provided callback reference.
     *
     * @param appContext the application context
     * @param callback   the callback to be notified of the operation result.
     * @throws WalletValidationException if no signature can be done
     */
    public void sign(@NonNull Context appContext, @NonNull CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // The two sign overloads differ only in callback type, so sign(ctx, null) with a bare null
        // does not compile. The caller must cast the null to choose an overload.
        this.inner.sign(appContext, new CustomProcessCallbackWrapper(callback, this, this.inner));
    }

    /**
     * Each value passes through SignatureTypeMapper.of in the constructor and back through
     * toSignatureType in getType().
     */
    public enum SignatureType {
        /**
         * The result is a JWS signature generated with a locally generated key.
         */
        LocalJws
    }
}
