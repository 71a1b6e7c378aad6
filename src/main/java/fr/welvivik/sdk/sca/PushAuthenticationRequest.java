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
import internal.sca.InnerPushAuthenticationRequest;
import internal.util.UnmodifiableMaps;

/**
 * All state lives in the inner request. Callbacks are wrapped so they receive this public object.
 */
public final class PushAuthenticationRequest implements CustomerAuthenticatedProcess {

    @NonNull
    private final InnerPushAuthenticationRequest inner;

    public PushAuthenticationRequest(@NonNull InnerPushAuthenticationRequest inner) {
        this.inner = inner;
    }

    /**
     * Starts authenticating the request.
     * <p>
     * This method result is notified in the provided callback.
     *
     * @param appContext the application context
     * @param callback        the callback to be notified to the execution result.
     * @throws WalletValidationException This exception is thrown when a parameter is missing or not valid.
     */
    public void authenticate(@NonNull Context appContext, @Nullable DefaultCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // This callback may be null. A bare null argument is ambiguous between the two
        // authenticate overloads, so it must be cast.
        this.inner.authenticate(appContext, new DefaultProcessCallbackWrapper(appContext, callback, this, this.inner));
    }

    /**
     * Cancels a push authentication request.
     *
     * @param appContext the application context
     * @throws WalletValidationException thrown when it's not possible to cancel the request.
     */
    public void cancel(@NonNull Context appContext) throws WalletValidationException {
        // Refusal to cancel is thrown synchronously; no callback is involved.
        this.inner.cancel(appContext);
    }

    @NonNull
    @Override
    public List<CustomerAuthenticationMethodType> getAuthenticatedMethods() {
        return UnmodifiableMaps.unmodifiableList(inner.getAuthenticatedMethods());
    }

    @NonNull
    @Override
    public String getAuthenticationPatternName() {
        return this.inner.getAuthenticationPatternName();
    }

    /**
     * The value is returned as the inner request holds it, and no unit conversion happens here.
     */
    public long getExpiryTimestamp() {
        return this.inner.getExpiryTimestamp();
    }

    public String getId() {
        return this.inner.getId();
    }

    /**
     * Additional, issuer-specific data.
     *
     * @return Additional, issuer-specific data.
     */
    @NonNull
    public byte[] getIssuerData() {
        // The array comes straight from the inner request, with no copy made at this level.
        return this.inner.getIssuerData();
    }

    @Override
    public boolean isOnline() {
        // Online is defined as the negation of the inner offline flag.
        return !inner.isOffline();
    }

    @Override
    public void setCustomerCredentials(@NonNull Context appContext,
                                       @NonNull CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        this.inner.setCustomerCredentials(appContext, credentials);
    }

    /**
     * Starts authenticating the request.
     * <p>
     * This method result is notified in the provided callback.
     */
    public void authenticate(@NonNull Context appContext, @Nullable CustomCustomerAuthenticatedProcessCallback callback) throws WalletValidationException {
        // Unlike the custom sign overload, this custom-callback variant accepts a null callback.
        this.inner.authenticate(appContext, new CustomProcessCallbackWrapper(callback, this, this.inner));
    }
}
