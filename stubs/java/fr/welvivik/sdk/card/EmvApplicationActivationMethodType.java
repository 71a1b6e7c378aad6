/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.card;

/** How an EMV application is activated: a code sent by SMS or e-mail, a call to the bank, the bank's app. */
public enum EmvApplicationActivationMethodType {
    Sms,
    Email,
    CallCenter,
    BankApp
}
