/*
 * Abstract builder whose build method returns a non-null CustomerAuthenticationPrompt.
 */
package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.NonNull;

public abstract class CustomerAuthenticationPromptBuilder {
  @NonNull
  public abstract CustomerAuthenticationPrompt build();
}
