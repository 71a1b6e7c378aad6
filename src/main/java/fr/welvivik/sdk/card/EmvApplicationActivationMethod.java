package fr.welvivik.sdk.card;

import androidx.annotation.Nullable;

import internal.card.InnerActivationMethod;

/**
 * Defines a possible activation method for an EMV Application.
 * <p>
 * This method always has an ID and a type.
 * </p>
 */
public final class EmvApplicationActivationMethod {
  /**
   * Every getter reads from innerMethod on each call; this wrapper keeps no other state.
   */
  private final InnerActivationMethod innerMethod;

  public EmvApplicationActivationMethod(InnerActivationMethod innerMethod) {
    this.innerMethod = innerMethod;
  }

  /**
   * Returns the optional data 1 - The meaning of this value depends on the type of activation method.
   */
  @Nullable
  public String getData1() {
    // Read data1 and data2 together with getType, since their meaning depends on the activation
    // method type.
    return innerMethod.getData1();
  }

  /**
   * Returns the optional data 2 - The meaning of this value depends on the type of activation method.
   */
  @Nullable
  public String getData2() {
    return innerMethod.getData2();
  }

  /**
   * Returns the optional description of the activation method.
   */
  @Nullable
  public String getDescription() {
    return innerMethod.getDescription();
  }

  /**
   * Returns the method ID
   */
  public String getId() {
    return innerMethod.getId();
  }

  /**
   * Returns the type of the activation method, i.e. how the activation will be done.
   */
  public EmvApplicationActivationMethodType getType() {
    return innerMethod.getType();
  }
}
