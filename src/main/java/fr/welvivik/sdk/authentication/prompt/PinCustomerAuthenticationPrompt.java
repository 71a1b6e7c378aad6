package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.Nullable;

/**
 * Unlike the other prompt types, this one can change after construction through
 * setPinCheckDisabled.
 */
public final class PinCustomerAuthenticationPrompt extends CustomerAuthenticationPrompt {
  @Nullable
  private final String title;

  @Nullable
  private final String subtitle;

  @Nullable
  private final InvalidPinMessageProvider invalidPinMessageProvider;

  /**
   * Not final, so isPinCheckDisabled can return a different value after the prompt has been built.
   */
  private boolean pinCheckDisabled;

  public PinCustomerAuthenticationPrompt(@Nullable String title,
                                         @Nullable String subtitle,
                                         @Nullable PinCustomerAuthenticationPrompt.InvalidPinMessageProvider invalidPinMessageProvider,
                                         boolean pinCheckDisabled) {
    this.title = title;
    this.subtitle = subtitle;
    this.invalidPinMessageProvider = invalidPinMessageProvider;
    this.pinCheckDisabled = pinCheckDisabled;
  }

  /**
   * Provides for a given remaining attempts number, an error message to display to the customer
   */
  @Nullable
  public InvalidPinMessageProvider getInvalidPinMessageProvider() {
    return invalidPinMessageProvider;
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

  public boolean isPinCheckDisabled() {
    return pinCheckDisabled;
  }

  /**
   * If set to true, the sdk will skip pin comparison with the stored pin.
   * <p/>
   * Even if set to true, the sdk may still perform validation on the pin :
   * minimum length, weak password, locked before calling the prompt callback.
   */
  public void setPinCheckDisabled(boolean pinCheckDisabled) {
    this.pinCheckDisabled = pinCheckDisabled;
  }

  /**
   * Called with the number of attempts left; the returned message may be null.
   */
  public interface InvalidPinMessageProvider {
    @Nullable
    String getMessage(int remainingAttempts);
  }
}
