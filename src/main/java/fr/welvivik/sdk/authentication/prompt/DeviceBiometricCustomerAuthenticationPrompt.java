/*
 * Immutable biometric prompt carrying an optional title and subtitle plus a flag for hiding
 * background content, all fixed by the constructor.
 */
package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.Nullable;

public final class DeviceBiometricCustomerAuthenticationPrompt extends CustomerAuthenticationPrompt {
  @Nullable
  private final String title;

  @Nullable
  private final String subtitle;

  private final boolean hideBackground;


  /**
   * Title and subtitle may be null.
   */
  public DeviceBiometricCustomerAuthenticationPrompt(@Nullable String title, @Nullable String subtitle, boolean hideBackground) {
    this.title = title;
    this.subtitle = subtitle;
    this.hideBackground = hideBackground;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Returns the hideBackground constructor argument unchanged.
   */
  public boolean isBackgroundHidden() {
    return hideBackground;
  }
}
