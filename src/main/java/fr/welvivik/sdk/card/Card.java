package fr.welvivik.sdk.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationGroup;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.net.URI;
import java.util.Date;
import java.util.Map;

import internal.card.InnerCard;

/**
 * Represents a payment card.
 * <p>
 * Contains all the reference data to build payment applications on top of EMVApplicationManager.
 */
public final class Card {
  /**
   * Every getter and action delegates here; this class adds only the cached display, the terms and
   * conditions assembly and toString.
   */
  @NonNull
  private final InnerCard innerCard;
  /**
   * Stays null until the first getDisplay call.
   */
  @Nullable
  private CardDisplay cardDisplay;

  public Card(@NonNull InnerCard innerCard) {
    this.innerCard = innerCard;
  }

  /**
   * Returns the number of groups.
   *
   * @return The group count
   */
  public int countGroups() {
    return innerCard.getGroupCount();
  }

  /**
   * Deletes this card.
   *
   * @param context  An Application Context
   * @param callback The callback that will be notified of the deletion result.
   */
  public void delete(@NonNull Context context, @Nullable WelvivikCallback callback) throws WalletValidationException {
    // The callback may be null; a WalletValidationException from innerCard reaches the caller
    // unchanged.
    innerCard.delete(context, callback);
  }

  /**
   * Returns the number of payment keys available for payment requests made by the card.
   *
   * @return Number of payment keys available
   */
  public int getAvailablePaymentKeyNumber() {
    return innerCard.getAvailablePaymentKeyNumber();
  }

  /**
   * Returns the BIN of the card.
   *
   * @return The BIN value.
   */
  public String getBin() {
    return innerCard.getBin();
  }

  /**
   * Returns the country code of the card.
   *
   * @return The numeric country code
   */
  public Short getCountryCodeNumber() {
    // Boxed Short; unboxing a null result would throw NullPointerException.
    return innerCard.getCountryCodeNumber();
  }

  /**
   * Returns the default EMV Application Group's ID.
   *
   * @return The ID of the default EMV Application Group
   */
  public String getDefaultGroupId() {
    return innerCard.getDefaultGroupId();
  }

  /**
   * Returns this card's display.
   * <p>
   * Contains graphics and display information.
   *
   * @return The display of this card.
   */
  public CardDisplay getDisplay() {
    // Built once on first use, then the same instance is returned on every later call.
    if (cardDisplay == null) {
      cardDisplay = new CardDisplay(innerCard);
    }
    return cardDisplay;
  }

  /**
   * Returns the card expiry date.
   *
   * @return The expiry date.
   */
  public Date getExpiryDate() {
    return innerCard.getExpiryDate();
  }

  /**
   * Returns the {@code R.drawable} resource name of the card graphic.
   *
   * @return The name of the card graphic in the resources.
   * @deprecated in favour of {@link #getTspGraphicResource} or {@link #getDisplay}.
   */
  @Deprecated
  public String getGraphicResource() {
    // Returns a resource name, not a Drawable; getDisplay().getGraphicResource(context) returns
    // the image itself.
    return innerCard.getGraphicResourceName();
  }

  /**
   * Returns a specific EMV Application Group managed by this card.
   *
   * @param groupId The ID of the wanted EMV Application Group
   * @return The {@link EmvApplicationGroup}
   */
  public EmvApplicationGroup getGroup(@NonNull String groupId) {
    return innerCard.getGroup(groupId);
  }

  /**
   * Returns the internal unique id of the card.
   *
   * @return The id of the card.
   */
  public String getId() {
    return innerCard.getId();
  }

  /**
   * Returns the issuer's identifier for the card.
   *
   * @return The issuer-assigned card identifier.
   */
  public String getIssuerCardId() {
    return innerCard.getIssuerCardId();
  }

  /**
   * Returns the data that was provided by the issuer when creating the card.
   */
  public String getIssuerData() {
    return innerCard.getIssuerData();
  }

  /**
   * Returns the card label.
   *
   * @return The label of the card or null if not set.
   * @deprecated in favour of {@link #getTspLabel} .
   */
  @Deprecated
  public String getLabel() {
    // Reads innerCard.getLabel, not the TSP label that getTspLabel and getDisplay().getLabel()
    // return.
    return innerCard.getLabel();
  }

  /**
   * Returns the supported languages of the card.
   *
   * @return The supported languages
   */
  public String getLanguages() {
    return innerCard.getLanguages();
  }

  /**
   * Returns the last digits of the card
   *
   * @return The last digits of the card.
   */
  public String getLastDigits() {
    return innerCard.getLastDigits();
  }

  /**
   * Returns the id of the next {@link EmvApplicationGroup} which will used for any NFC transaction
   *
   * @return The group id or null
   */
  public String getNextTransactionGroupId() {
    // Per its doc, this can be null when no next group is set.
    return innerCard.getNextTransactionGroupId();
  }

  /**
   * Returns the status of the card.
   *
   * @return The status
   */
  @Nullable
  public CardStatus getStatus() {
    // Callers must handle a null status as well as every CardStatus value.
    return innerCard.getStatus();
  }

  /**
   * Returns the terms and conditions descriptor.
   *
   * @return Related terms and conditions information.
   */
  @Nullable
  public TermsAndConditions getTermsAndConditions(@NonNull Context context) {
    // The reads below fetch the document again, so they rely on it still being non-null after this
    // check.
    if (innerCard.getTermsAndConditionsDocument() == null) {
      return null;
    }

    // Retrieve the terms and conditions uri.
    URI tcUri = innerCard.getTermsAndConditionsDocument().getUri(context);
    // A document whose URI cannot be resolved in this context is treated the same as having no
    // document.
    if (tcUri == null) {
      return null;
    }

    TermsAndConditions tc;
    // Name and extension both come from the document's file, and the extension selects the
    // FileType; the card's InnerCard is handed over as well.
    tc = new TermsAndConditions(innerCard.getTermsAndConditionsDocument().getFile().getFileName(),
      tcUri,
      TermsAndConditions.FileType.extractFromExtensionFile(innerCard.getTermsAndConditionsDocument().getFile()
        .getFileExtension()),
      innerCard);
    return tc;
  }

  /**
   * Returns the Trusted Service Provider's Drawable of the card.
   *
   * @return The card graphic or null if none has been set.
   * @deprecated use {@link #getDisplay} instead.
   */
  @Nullable
  @Deprecated
  public Drawable getTspGraphicResource(@NonNull Context context) {
    // Returns the same value as getDisplay().getGraphicResource(context).
    return innerCard.getGraphicResource(context);
  }

  /**
   * Returns the Trusted Service Provider's Label of the card.
   *
   * @return The label of the card or null if none has been set.
   * @deprecated in favour of {@link #getDisplay} instead.
   */
  @Nullable
  @Deprecated
  public String getTspLabel() {
    // Returns the same value as getDisplay().getLabel().
    return innerCard.getTspLabel();
  }

  /**
   * Returns a map of managed EMV Application Groups.
   *
   * @return A map of EMV Application Groups with its ID as key
   */
  public Map<String, EmvApplicationGroup> groups() {
    // Keys are group IDs, the same IDs that getGroup, setDefaultGroup and setNextTransactionGroup
    // accept.
    return innerCard.groups();
  }

  /**
   * Checks if the card is provisioned.
   *
   * @return True if the card is provisioned, false if not.
   */
  public boolean isProvisioned() {
    return innerCard.isProvisioned();
  }

  /**
   * Resets the next transaction group
   */
  public void resetNextTransactionGroup() throws WalletValidationException {
    // A WalletValidationException from innerCard reaches the caller unchanged; the same holds for
    // both setters below.
    innerCard.resetNextTransactionGroup();
  }

  /**
   * Sets the default {@link EmvApplicationGroup} of the card
   *
   * @param groupId The unique ID of the {@link EmvApplicationGroup} to set as default
   */
  public void setDefaultGroup(@NonNull String groupId) throws WalletValidationException {
    innerCard.setDefaultGroup(groupId);
  }

  /**
   * Sets the next {@link EmvApplicationGroup} which will used for any NFC transaction
   *
   * @param groupId The unique ID of the {@link EmvApplicationGroup} to set
   */
  public void setNextTransactionGroup(@NonNull String groupId) throws WalletValidationException {
    innerCard.setNextTransactionGroup(groupId);
  }

  @Override
  public String toString() {
    // Includes identifiers, dates and issuer fields only; display, status and groups are left out,
    // and each value is read again from innerCard.
    return "Card{" +
      "id='" + getId() + '\'' +
      ", bin='" + getBin() + '\'' +
      ", expiryDate=" + getExpiryDate() +
      ", lastDigits='" + getLastDigits() + '\'' +
      ", issuerData='" + getIssuerData() + '\'' +
      ", issuerCardId='" + getIssuerCardId() + '\'' +
      ", languages=" + getLanguages() +
      ", countryCodeNumber=" + getCountryCodeNumber() +
      '}';
  }
}
