/*
 * Fluent builder for a consent prompt; each setter returns this, so calls chain in any order.
 */
package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomerConsentPromptBuilder extends CustomerAuthenticationPromptBuilder {
  @Nullable
  private String title;

  @Nullable
  private String subtitle;

  /**
   * Optional subtitle (TAC-related data)
   */
  @NonNull
  public CustomerConsentPromptBuilder setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /**
   * Optional title (TAC Label)
   */
  @NonNull
  public CustomerConsentPromptBuilder setTitle(@Nullable String title) {
    this.title = title;
    return this;
  }

  @Override
  @NonNull
  public CustomerConsentPrompt build() {
    // Unset fields pass through as null, and each call returns a new prompt, so one builder can
    // produce several.
    return new CustomerConsentPrompt(title, subtitle);
  }
}
