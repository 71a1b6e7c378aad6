/*
 * Fluent builder for a biometric prompt: the setters and hideBackground store values and return
 * this, and build copies the current values into a new prompt.
 */
package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceBiometricCustomerAuthenticationPromptBuilder extends CustomerAuthenticationPromptBuilder {
  @Nullable
  private String title;

  @Nullable
  private String subtitle;

  /**
   * Defaults to false, so the background stays shown unless hideBackground(true) is called before
   * build.
   */
  private boolean hideBackground;

  @NonNull
  @Override
  public DeviceBiometricCustomerAuthenticationPrompt build() {
    // Reads fields at call time, so later setter calls affect only prompts built afterwards; an
    // unset title or subtitle passes through as null.
    return new DeviceBiometricCustomerAuthenticationPrompt(title, subtitle, hideBackground);
  }

  /**
   * Set to true to hide any displayed background content during authentication.
   */
  @NonNull
  public DeviceBiometricCustomerAuthenticationPromptBuilder hideBackground(boolean hideBackground) {
    this.hideBackground = hideBackground;
    return this;
  }

  /**
   * Optional subtitle (TAC-related data)
   */
  @NonNull
  public DeviceBiometricCustomerAuthenticationPromptBuilder setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /**
   * Optional title (TAC Label)
   */
  @NonNull
  public DeviceBiometricCustomerAuthenticationPromptBuilder setTitle(@Nullable String title) {
    this.title = title;
    return this;
  }
}
