package fr.welvivik.sdk.card;

/**
 * Returned by Card.getStatus, which may return null instead of any of these values.
 */
public enum CardStatus {
  /**
   * The card is valid and active for operation.
   */
  Active,

  /**
   * The card has been locked.
   */
  Locked,

  /**
   * The card requires activation.
   */
  ActivationRequired,

  /**
   * The card is being activated.
   */
  Activating,

  /**
   * The card activation has been refused.
   */
  ActivationRefused,

  /**
   * The card requires approval for its terms and conditions before being used.
   * See {@link Card#getTermsAndConditions}.
   */
  TermsAndConditionsValidationRequired
}
