package fr.welvivik.sdk.authentication.prompt;

/**
 * Reported through CustomerAuthenticationPromptCallback.onAuthenticationFailure when a prompt does
 * not succeed.
 */
public enum CustomerAuthenticationFailureReason {
  /**
   * Raised when the customer cancelled the prompt.
   */
  Cancelled,

  /**
   * Raised when biometric is blocked for too many attempts.
   */
  Locked,

  /**
   * Raised when the user failed to authenticate within timeout.
   */
  Timeout,

  Unsupported,

  InternalError
}
