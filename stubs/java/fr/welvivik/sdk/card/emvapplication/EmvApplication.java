/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.card.emvapplication;

import android.content.Context;

import fr.welvivik.sdk.Product;
import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.card.EmvApplicationActivationMethod;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.List;

/** One payment application of a card (a token), as HceEmvApplication implements it. */
public interface EmvApplication {
    List<EmvApplicationActivationMethod> getActivationMethods();

    String getCardId();

    String getEmvApplicationGroupId();

    String getId();

    Product getProduct();

    EmvApplicationActivationMethod getSelectedActivationMethod();

    EmvApplicationStatus getStatus();

    EmvApplicationType getType();

    void selectActivationMethod(Context appContext, String activationMethodId, WelvivikCallback callback) throws WalletValidationException;

    void submitActivationCode(Context appContext, String activationCode, WelvivikCallback callback) throws WalletValidationException;
}
