/*
 * Read-only view of one recorded transaction: id, date, amount and currency, coordinates, merchant
 * details, the card used, and the EMV application and its group.
 */
package fr.welvivik.sdk.transaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

public interface Transaction
{
	@NonNull String getId();
	Date getDate();
	BigDecimal getAmount();
	Currency getCurrency();
	double getLatitude();
	double getLongitude();
	@Nullable String getMerchantCategoryCode();
	@Nullable String getMerchantName();
	String getCardId();
	String getCardLabel();
	String getCardGraphicResource();
	String getCardBin();
	String getCardLastDigits();
	String getEmvApplicationId();
	String getEmvApplicationGroupId();
	String getEmvApplicationGroupLabel();
	boolean isGeolocated();
}
