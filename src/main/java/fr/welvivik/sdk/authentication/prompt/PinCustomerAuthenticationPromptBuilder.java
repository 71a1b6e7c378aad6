package fr.welvivik.sdk.authentication.prompt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PinCustomerAuthenticationPromptBuilder extends CustomerAuthenticationPromptBuilder {
  @Nullable
  private String title;

  @Nullable
  private String subtitle;

  @Nullable
  private PinCustomerAuthenticationPrompt.InvalidPinMessageProvider invalidPinMessageProvider;

  /**
   * Defaults to false, so the comparison with the stored pin runs unless it is explicitly
   * disabled.
   */
  private boolean pinCheckDisabled;

  /**
   * Provides for a given remaining attempts number, an error message to display to the customer
   */
  @NonNull
  public PinCustomerAuthenticationPromptBuilder setInvalidPinMessageProvider(@Nullable PinCustomerAuthenticationPrompt.InvalidPinMessageProvider invalidPinMessageProvider) {
    this.invalidPinMessageProvider = invalidPinMessageProvider;
    return this;
  }

  /**
   * If set to true, the sdk will skip pin comparison with the stored pin.
   * <p/>
   * Even if set to true, the sdk may still perform validation on the pin :
   * minimum length, weak password, locked before calling the prompt callback.
   */
  public PinCustomerAuthenticationPromptBuilder setPinCheckDisabled(boolean pinCheckDisabled) {
    this.pinCheckDisabled = pinCheckDisabled;
    return this;
  }

  /**
   * Optional subtitle (TAC-related data)
   */
  @NonNull
  public PinCustomerAuthenticationPromptBuilder setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /**
   * Optional title (TAC Label)
   */
  @NonNull
  public PinCustomerAuthenticationPromptBuilder setTitle(@Nullable String title) {
    this.title = title;
    return this;
  }

  @Override
  @NonNull
  public PinCustomerAuthenticationPrompt build() {
    // The provider is passed as the same object, not a copy, so every prompt built from this
    // builder shares it.
    return new PinCustomerAuthenticationPrompt(title, subtitle, invalidPinMessageProvider, pinCheckDisabled);
  }
}
