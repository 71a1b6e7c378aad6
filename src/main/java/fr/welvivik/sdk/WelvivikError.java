/*
 * Wraps an InnerError and exposes its code, message and reason by delegation.
 */
package fr.welvivik.sdk;

import androidx.annotation.NonNull;

import internal.wallet.InnerError;

public final class WelvivikError {
    private final InnerError innerError;

    public WelvivikError(final InnerError innerError) {
        this.innerError = innerError;
    }

    @NonNull
    public final WelvivikErrorCode getCode() {
        return innerError.getCode();
    }

    @NonNull
    public final String getMessage() {
        return innerError.getMessage();
    }

    public final int getReason() {
        return innerError.getReason();
    }

    @Override
    public final String toString() {
        // Joins the simple class name directly to the inner error's toString text, with no
        // separator between them.
        return WelvivikError.class.getSimpleName() + innerError.toString();
    }
}
