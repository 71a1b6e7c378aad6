package fr.welvivik.sdk.card.emvapplication;

/**
 * The set of possible EMV Application types.
 */
 
public enum EmvApplicationType {
    /**
     * Mastercard issuer HCE EMV Application.
     */
    HceIssuerMastercard,

    /**
     * Pure issuer HCE EMV Application.
     */
    HceIssuerPure,

    /**
     * This constant has no doc comment. Constant order fixes ordinal() values, so new types belong
     * at the end if ordinals are ever stored.
     */
    HceMdes,

    HceVts,

    /**
     * Idemia's Pure HCE EMV Application.
     */
    HceIdemiaPure,

    /**
     * Idemia's Wise EMV Application.
     */
    HceIdemiaWise,

    /**
     * Idemia's MCHIP EMV Application.
     */
    HceIdemiaMchip,

    /**
     * JCB HCE EMV Application.
     */
    HceJcb
}
