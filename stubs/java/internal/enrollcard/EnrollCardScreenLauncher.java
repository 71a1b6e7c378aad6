/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): the launch of its
 * card enrolment screen. That screen is the SDK's own and is not available, so the launch reports
 * the enrolment impossible (ProductNotSupportedBySdk) once the parameters have been checked.
 */
package internal.enrollcard;

import android.content.Context;

import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.ui.enrollcard.EnrollCardActivityCallback;
import fr.welvivik.sdk.ui.enrollcard.EnrollCardActivityParams;

import internal.wallet.Async;
import internal.wallet.InnerError;

public final class EnrollCardScreenLauncher {
    private final EnrollCardActivityParams params;
    private final EnrollCardActivityCallback callback;
    private final int binLength;

    public EnrollCardScreenLauncher(EnrollCardActivityParams params, EnrollCardActivityCallback callback, int binLength) {
        this.params = params;
        this.callback = callback;
        this.binLength = binLength;
    }

    public void launch(Context context) throws WalletValidationException {
        if (context == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CONTEXT);
        if (callback == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CARD);
        if (params.minPanLength > params.maxPanLength || binLength < 0) {
            throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, WalletValidationDomain.CARD);
        }
        Async.main(() -> callback.onCardEnrollmentImpossible(InnerError.of(WelvivikErrorCode.ProductNotSupportedBySdk, "No card enrolment screen")));
    }
}
