/*
 * Stand-in for the Welvivik card-emulation SDK's internals (not available): a signature of input
 * data once the customer is authenticated: a compact JWS (ES256) with a key made on the device.
 */
package internal.sca;

import android.content.Context;
import android.util.Base64;

import fr.welvivik.sdk.exception.WalletValidationDomain;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.sca.CustomerAuthenticatedSignature;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Signature;

import internal.authentication.ProcessCallback;

public final class InnerCustomerAuthenticatedSignature extends InnerAuthenticatedProcess {
    public enum SignatureKind {
        LocalJws;

        public CustomerAuthenticatedSignature.SignatureType toSignatureType() {
            return CustomerAuthenticatedSignature.SignatureType.LocalJws;
        }
    }

    public static final class SignatureTypeMapper {
        private SignatureTypeMapper() {
        }

        public static SignatureKind of(CustomerAuthenticatedSignature.SignatureType type) {
            return type == null ? null : SignatureKind.LocalJws;
        }
    }

    private final String message;
    private final SignatureKind kind;
    private final byte[] inputData;
    private String result;

    public InnerCustomerAuthenticatedSignature(String patternName, String message, SignatureKind kind, byte[] inputData) throws WalletValidationException {
        super(patternName);
        if (kind == null) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CUSTOMER_AUTHENTICATED_SIGNATURE);
        if (inputData == null || inputData.length == 0) throw new WalletValidationException(WalletValidationErrorCode.Mandatory, WalletValidationDomain.CUSTOMER_AUTHENTICATED_SIGNATURE);
        this.message = message;
        this.kind = kind;
        this.inputData = inputData;
    }

    public boolean isOffline() {
        return true;
    }

    public byte[] getInputData() {
        return inputData;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public SignatureKind getSignatureKind() {
        return kind;
    }

    public void sign(Context context, ProcessCallback callback) throws WalletValidationException {
        start(context, callback);
    }

    @Override
    void complete(Context context) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String signingInput = Base64.encodeToString("{\"alg\":\"ES256\"}".getBytes(StandardCharsets.UTF_8), flags)
                + "." + Base64.encodeToString(inputData, flags);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(generator.generateKeyPair().getPrivate());
            signature.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            result = signingInput + "." + Base64.encodeToString(signature.sign(), flags);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
