/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the error behind a
 * WelvivikError (its code, message and numeric reason).
 */
package internal.wallet;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;

public final class InnerError {
    /** An operation that ends in an error, thrown inside the stand-in and reported through a callback. */
    public static final class Failure extends Exception {
        public final InnerError error;

        public Failure(WelvivikErrorCode code, String message, int reason) {
            super(message);
            error = new InnerError(code, message, reason);
        }

        public WelvivikError toError() {
            return new WelvivikError(error);
        }
    }

    private final WelvivikErrorCode code;
    private final String message;
    private final int reason;

    public InnerError(WelvivikErrorCode code, String message, int reason) {
        this.code = code;
        this.message = message;
        this.reason = reason;
    }

    public static WelvivikError of(WelvivikErrorCode code, String message) {
        return new WelvivikError(new InnerError(code, message, 0));
    }

    public WelvivikErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "{code=" + code + ", message=" + message + ", reason=" + reason + '}';
    }
}
