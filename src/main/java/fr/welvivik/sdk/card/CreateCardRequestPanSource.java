package fr.welvivik.sdk.card;

/**
 * Records how the PAN was obtained when a card is created.
 */
public enum CreateCardRequestPanSource {
  /**
   * Indicates that the pan is being provisioned by the issuer.
   */
  IssuerPush,

  /**
   * Indicates that the pan is entered manually by a human.
   */
  ManualEntry,

  /**
   * Indicates that the pan will be read from a card using the NFC radio.
   */
  NfcScan,

  /**
   * Indicates that the pan will be read using the camera and a Optical Character Recognition.
   */
  CameraScan
}
