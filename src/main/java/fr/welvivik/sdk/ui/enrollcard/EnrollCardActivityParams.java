/*
 * Carries the launcher's settings into the screen layer as a subclass of EnrollCardScreenParams.
 * Its only own field is final and set once by either constructor. The launcher uses the
 * eleven-argument form, and the other form leaves out the two message strings.
 */
package fr.welvivik.sdk.ui.enrollcard;

import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.util.List;

import internal.enrollcard.EnrollCardScreenParams;

/**
 * Adds terms-and-conditions approval on top of the scan and prompt settings held by EnrollCardScreenParams.
 */
public final class EnrollCardActivityParams extends EnrollCardScreenParams {


    /**
     * Returns the flag fixed at construction; it cannot change afterwards.
     */
    public final boolean requireTermsAndConditionsApproval() {
        return requireTermsAndConditionsApproval;
    }

    private final boolean requireTermsAndConditionsApproval;

    /**
     * Forwards the first ten values to the superclass in the same order, with the maximum PAN
     * length first, and keeps only the approval flag itself.
     */
    public EnrollCardActivityParams(final int maxPanLength, final int minPanLength, final boolean promptExpiryDate, final boolean promptCvx2, final List<EmvApplicationType> cvx2PromptSchemes, final boolean promptCardholderName, final String scanInstructionMessage, final String overlayProtectionMessage, final boolean scanWithNfc, final boolean scanWithCardio, final boolean requireTermsAndConditionsApproval) {

        super(maxPanLength, minPanLength, promptExpiryDate, promptCvx2, cvx2PromptSchemes, promptCardholderName, scanInstructionMessage, overlayProtectionMessage, scanWithNfc, scanWithCardio);

        this.requireTermsAndConditionsApproval = requireTermsAndConditionsApproval;

    }

    /**
     * Takes no scan-instruction or overlay message and calls the superclass's eight-argument
     * constructor instead.
     */
    public EnrollCardActivityParams(final int maxPanLength, final int minPanLength, final boolean promptExpiryDate, final boolean promptCvx2, final List<EmvApplicationType> cvx2PromptSchemes,
                                    final boolean promptCardholderName,
                                    final boolean scanWithNfc, final boolean scanWithCardio, final boolean requireTermsAndConditionsApproval) {

        super(maxPanLength, minPanLength, promptExpiryDate, promptCvx2, cvx2PromptSchemes, promptCardholderName, scanWithNfc, scanWithCardio);

        this.requireTermsAndConditionsApproval = requireTermsAndConditionsApproval;

    }

}
