package fr.welvivik.sdk.exception;

import androidx.annotation.NonNull;

/**
 * An exception thrown in case the input data were not validated by the API before creating or executing a request.
 */
public final class WalletValidationException extends Exception {

    /**
     * The current code of the error, such as required field, invalid value, etc.
     */
    @NonNull
    private final WalletValidationErrorCode code;

    /**
     * The current domain of the error.
     */
    @NonNull
    private final String domain;

    /**
     * No detail message is set, so super.getMessage() stays null and getMessage() builds one from
     * the domain and the code.
     */
    public WalletValidationException(@NonNull WalletValidationErrorCode code, @NonNull String domain) {
        this.domain = domain;
        this.code = code;
    }

    public WalletValidationException(@NonNull WalletValidationErrorCode code, @NonNull String domain, @NonNull String message) {
        super(message);
        this.domain = domain;
        this.code = code;
    }

    /**
     * The current code of the error, such as required field, invalid value, etc.
     */
    @NonNull
    public WalletValidationErrorCode getCode() {
        return code;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    /**
     * Returns the detail message string of this throwable.
     *
     * @return the detail message string of this {@code Throwable} instance, or an
     * automatically generated message if the message is missing.
     */
    @NonNull
    @Override
    public String getLocalizedMessage() {
        // This returns the same text as getMessage(); no localisation is applied.
        return getMessage();
    }

    /**
     * Returns the detail message string of this throwable.
     *
     * @return the detail message string of this {@code Throwable} instance, or an
     * automatically generated message if the message is missing.
     */
    @NonNull
    @Override
    public String getMessage() {
        // The raw message is null when the two-argument constructor was used.
        String message = super.getMessage();
        if (message == null) {
            // The fallback keeps the @NonNull promise. For example, domain "Card" with code
            // Mandatory gives "Card - Mandatory".
            return getDomain() + " - " + getCode().name();
        }
        return message;
    }

    @Override
    public String toString() {
        // This reads super.getMessage() rather than getMessage(), so the generated fallback is not
        // printed as if it were a real message.
        return "WalletValidationException{" +
                "domain='" + domain + '\'' +
                ", code=" + code +
                (super.getMessage() != null ? ", message=" + super.getMessage() : "") +
                '}';
    }
}
