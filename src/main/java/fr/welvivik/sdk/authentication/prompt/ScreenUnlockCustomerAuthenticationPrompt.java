/*
 * Immutable screen-unlock prompt with an optional title and subtitle, set once by the constructor
 * and only read afterwards.
 */
package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.Nullable;

public final class ScreenUnlockCustomerAuthenticationPrompt extends CustomerAuthenticationPrompt {
  @Nullable
  private final String title;

  @Nullable
  private final String subtitle;

  /**
   * Null is accepted for either text; no checks are made.
   */
  public ScreenUnlockCustomerAuthenticationPrompt(@Nullable String title, @Nullable String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public String getTitle() {
    return title;
  }
}
