/*
 * Fluent builder for a screen-unlock prompt; each setter stores its value and returns this for
 * chaining, and build wraps the current values.
 */
package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ScreenUnlockCustomerAuthenticationPromptBuilder extends CustomerAuthenticationPromptBuilder {
  @Nullable
  private String title;

  @Nullable
  private String subtitle;

  @NonNull
  @Override
  public ScreenUnlockCustomerAuthenticationPrompt build() {
    // Creates a fresh prompt per call; fields never set are passed as null, and the builder keeps
    // its values for reuse.
    return new ScreenUnlockCustomerAuthenticationPrompt(title, subtitle);
  }

  /**
   * Optional subtitle (TAC-related data)
   */
  @NonNull
  public ScreenUnlockCustomerAuthenticationPromptBuilder setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /**
   * Optional title (TAC Label)
   */
  @NonNull
  public ScreenUnlockCustomerAuthenticationPromptBuilder setTitle(@Nullable String title) {
    this.title = title;
    return this;
  }
}
