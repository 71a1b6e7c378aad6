package fr.welvivik.sdk.card.emvapplication;

/**
 * The set of possible EMV Application statuses
 */
 
public enum EmvApplicationStatus {
    /**
     * The EMV Application is active.
     */
    Active,

    /**
     * The EMV Application is locked.
     */
    Locked,

    /**
     * The EMV Application needs to be activated.
     */
    ActivationRequired,

    /**
     * The EMV Application is being activated.
     */
    Activating,

    /**
     * The activation of the EMV Application has been refused.
     */
    ActivationRefused
}
