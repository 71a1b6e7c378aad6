/*
 * Collects card-enrollment options through chained setters, each returning this same launcher,
 * then launch packs them into EnrollCardActivityParams and passes those, the callback and
 * binLength to EnrollCardScreenLauncher. All state lives in mutable fields, so setters may be
 * called in any order, and a repeated call overwrites the earlier one. The exception is promptCvx2
 * with schemes, which appends. Options never set keep Java defaults: zero lengths and binLength,
 * false flags, null messages, an empty scheme list.
 */
package fr.welvivik.sdk.ui.enrollcard;

import android.content.Context;

import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import internal.enrollcard.EnrollCardScreenLauncher;

public final class EnrollCardActivityLauncher {

    /**
     * Grows across calls to promptCvx2 with schemes and keeps duplicates; launch passes this list
     * as it stands.
     */
    private List<EmvApplicationType> cvx2PromptSchemes = new ArrayList<>();
    private int promptPanMinLength;
    private int promptPanMaxLength;
    private boolean promptExpiryDate;
    private boolean promptCvx2;
    private boolean promptCardholderName;
    @Deprecated
    private String scanInstructionMessage;
    @Deprecated
    private String overlayProtectionMessage;
    private boolean nfcScanEnabled;
    /**
     * Stored negated, so camera scanning is on unless disabled: the default false means enabled,
     * and launch passes the inverse.
     */
    private boolean cardIoScanDisabled;
    private boolean requireTermsAndConditionsApproval;
    private int binLength;


    public final EnrollCardActivityLauncher disableCardIoScan() {
        cardIoScanDisabled = true;
        return this;
    }


    public final EnrollCardActivityLauncher enableCameraScan(final boolean value) {
        // enableCameraScan(false) has the same effect as disableCardIoScan(); whichever of the two
        // runs last decides.
        cardIoScanDisabled = ! value;
        return this;


    }


    public final EnrollCardActivityLauncher enableNfcScan(final boolean value) {
        nfcScanEnabled = value;
        return this;
    }

    @Deprecated
    public final EnrollCardActivityLauncher enableOverlayProtection(final String message) {

        overlayProtectionMessage = message;
        return this;

    }

    public final void launch(final Context context, EnrollCardActivityCallback callback) throws WalletValidationException {

        // Maximum PAN length comes before minimum here, matching the constructor's order; the
        // camera flag is inverted back from cardIoScanDisabled.
        EnrollCardActivityParams enrollCardActivityParams = new EnrollCardActivityParams(promptPanMaxLength,
                promptPanMinLength, promptExpiryDate, promptCvx2, cvx2PromptSchemes, promptCardholderName, scanInstructionMessage,
                overlayProtectionMessage, nfcScanEnabled, ! cardIoScanDisabled, requireTermsAndConditionsApproval);
        // binLength travels outside the params object and is 0 if setBinLength was never called.
        new EnrollCardScreenLauncher(enrollCardActivityParams, callback, binLength).launch(context);

    }


    public final EnrollCardActivityLauncher promptCardholderName() {
        promptCardholderName = true;
        return this;
    }


    public final EnrollCardActivityLauncher promptCvx2(EmvApplicationType... applicationType) {

        // Calling with no arguments adds nothing, and calling promptCvx2(A) twice leaves [A, A].
        // This overload does not set the promptCvx2 flag; the no-argument overload does.
        cvx2PromptSchemes.addAll(Arrays.asList(applicationType));

        return this;


    }


    public final EnrollCardActivityLauncher promptExpiryDate() {
        promptExpiryDate = true;
        return this;
    }


    public final EnrollCardActivityLauncher promptPan(final int minLength, final int maxLength) {

        // No check that minLength is at most maxLength; both go to the params unchanged.
        promptPanMinLength = minLength;
        promptPanMaxLength = maxLength;

        return this;

    }


    public final EnrollCardActivityLauncher requireTermsAndConditionsApproval(final boolean value) {

        requireTermsAndConditionsApproval = value;
        return this;

    }


    public final EnrollCardActivityLauncher setBinLength(int binLength) {

        this.binLength = binLength;

        return this;

    }

    @Deprecated
    public final EnrollCardActivityLauncher setScanInstructionMessage(final String value) {

        scanInstructionMessage = value;
        return this;

    }


    /**
     * Same effect as enableNfcScan(true).
     */
    public final EnrollCardActivityLauncher enableNfcScan() {

        nfcScanEnabled = true;
        return this;

    }


    public final EnrollCardActivityLauncher promptCvx2 () {
        promptCvx2 = true;
        return this;
    }


}
