/*
 * Immutable consent prompt holding an optional title and subtitle, both fixed at construction and
 * exposed through getters.
 */
package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.Nullable;

public final class CustomerConsentPrompt extends CustomerAuthenticationPrompt {
  @Nullable
  private final String title;

  @Nullable
  private final String subtitle;

  /**
   * Either argument may be null; nothing is validated or defaulted here.
   */
  public CustomerConsentPrompt(@Nullable String title, @Nullable String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Optional subtitle (TAC-related data)
   */
  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Optional title (TAC Label)
   */
  @Nullable
  public String getTitle() {
    return title;
  }
}
