package fr.welvivik.sdk.authentication.prompt;

import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;

/**
 * Receives the outcome of a prompt: credentials on success, or a reason on failure.
 */
public interface CustomerAuthenticationPromptCallback {
  /**
   * Success callback
   *
   * @param credentials Basic customer credentials
   */
  void onAuthenticationSuccess(CustomerAuthenticationCredentials credentials);

  /**
   * Error callback
   *
   * @param failureReason Reason of error
   */
  void onAuthenticationFailure(CustomerAuthenticationFailureReason failureReason);
}
