package fr.welvivik.sdk.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import internal.card.InnerCard;

/**
 * Represents a payment card for display purposes.
 */
public final class CardDisplay {
  /**
   * Values are read from the card's InnerCard on every call, so they follow its current state.
   */
  @NonNull
  private final InnerCard innerCard;

  public CardDisplay(@NonNull InnerCard card) {
    innerCard = card;
  }

  /**
   * Returns the card's graphic foreground color.
   *
   * @return The foreground color.
   */
  @Nullable
  public String getForegroundColor() {
    return innerCard.getForegroundColor();
  }

  /**
   * Returns the card's graphic illustration.
   *
   * @param context an Application Context
   * @return The card's graphic or null if no graphic illustration is available.
   */
  @Nullable
  public Drawable getGraphicResource(@NonNull Context context) {
    return innerCard.getGraphicResource(context);
  }

  /**
   * Returns the label of the card.
   *
   * @return The label of the card or null if none has been set.
   */
  @Nullable
  public String getLabel() {
    // Reads the TSP label, the same value as Card.getTspLabel, not the value of Card.getLabel.
    return innerCard.getTspLabel();
  }
}
