/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.enrollcard;

import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

import java.util.List;

/** What the card enrolment screen asks and scans: PAN lengths, expiry date, CVx2, cardholder name, NFC or camera scan. */
public class EnrollCardScreenParams {
    public final int maxPanLength;
    public final int minPanLength;
    public final boolean promptExpiryDate;
    public final boolean promptCvx2;
    public final List<EmvApplicationType> cvx2PromptSchemes;
    public final boolean promptCardholderName;
    public final String scanInstructionMessage;
    public final String overlayProtectionMessage;
    public final boolean scanWithNfc;
    public final boolean scanWithCardio;

    public EnrollCardScreenParams(int maxPanLength, int minPanLength, boolean promptExpiryDate, boolean promptCvx2, List<EmvApplicationType> cvx2PromptSchemes,
              boolean promptCardholderName, String scanInstructionMessage, String overlayProtectionMessage, boolean scanWithNfc, boolean scanWithCardio) {
        this.maxPanLength = maxPanLength;
        this.minPanLength = minPanLength;
        this.promptExpiryDate = promptExpiryDate;
        this.promptCvx2 = promptCvx2;
        this.cvx2PromptSchemes = cvx2PromptSchemes;
        this.promptCardholderName = promptCardholderName;
        this.scanInstructionMessage = scanInstructionMessage;
        this.overlayProtectionMessage = overlayProtectionMessage;
        this.scanWithNfc = scanWithNfc;
        this.scanWithCardio = scanWithCardio;
    }

    public EnrollCardScreenParams(int maxPanLength, int minPanLength, boolean promptExpiryDate, boolean promptCvx2, List<EmvApplicationType> cvx2PromptSchemes,
              boolean promptCardholderName, boolean scanWithNfc, boolean scanWithCardio) {
        this(maxPanLength, minPanLength, promptExpiryDate, promptCvx2, cvx2PromptSchemes, promptCardholderName, null, null, scanWithNfc, scanWithCardio);
    }
}
