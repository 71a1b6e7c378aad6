/*
 * Holds the payment parameters in one static instance that the button recreates, validates and
 * checks out. newInstance replaces any earlier instance, and getInstance and removeInstance let
 * the button and the helper reach or clear it. checkout hands the stored fields to a new
 * BenefitInAppHelper, which builds the QR payload and opens the payment app. The stored
 * CheckoutListener later receives the transaction result through the helper.
 */
package mobi.ixtevan.benefitinapp.utils;

import android.app.Activity;

import mobi.ixtevan.benefitinapp.listener.CheckoutListener;

public class BenefitInAppCheckout {
    /**
     * Failure codes returned by checkParams and passed to the button listener's onFail; NO_REASON
     * (-1) means every check passed.
     */
    public static final int REASON_CHECKOUT_NOT_INITIALIZED = 0;
    public static final int REASON_MISSING_APP_ID = 1;
    public static final int REASON_MISSING_MERCHANT_ID = 2;
    public static final int REASON_MISSING_AMOUNT = 3;
    public static final int REASON_MISSING_CURRENCY_CODE = 4;
    public static final int REASON_INVALID_CURRENCY_CODE = 5;
    public static final int REASON_INVALID_AMOUNT = 6;
    public static final int REASON_MISSING_COUNTRY_CODE = 7;
    public static final int REASON_MISSING_MERCHANT_NAME = 8;
    public static final int REASON_MISSING_MERCHANT_CITY = 9;
    public static final int REASON_MISSING_MERCHANT_CATEGORY_CODE = 10;
    public static final int REASON_MISSING_TERMINAL_ID = 11;
    public static final int REASON_MISSING_REFERENCE_ID = 12;
    public static final int REASON_MISSING_SECRET_KEY = 13;
    public static final int NO_REASON = -1;
    private static final String VERSION_NAME = "1.0.16";
    /**
     * Only instance reached by the button and by BenefitInAppHelper.handleResult; it is null until
     * newInstance and again after removeInstance.
     */
    private static BenefitInAppCheckout mInstance;

    Activity activity;
    String appId;
    String merchantId;
    String amount;
    String country;
    String currency;
    String merchantCategoryCode;
    String merchantName;
    String merchantCity;
    CheckoutListener checkoutListener;
    String terminalId;
    String referenceId;
    String secret;

    private BenefitInAppCheckout(Activity activity, String appId, String terminalId, String merchantId, String secret, String amount, String countryCode, String currencyCode, String merchantCategoryCode, String merchantName, String merchantCity, CheckoutListener checkoutListener) {
        this.activity = activity;
        this.appId = appId;
        this.merchantId = merchantId;
        this.secret = secret;
        this.amount = amount;
        this.country = countryCode;
        this.currency = currencyCode;
        this.merchantCategoryCode = merchantCategoryCode;
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.checkoutListener = checkoutListener;
        this.terminalId = appId;
        this.referenceId = terminalId;
    }

    public static BenefitInAppCheckout newInstance(Activity activity, String appId, String terminalId, String merchantId, String secret, String amount, String countryCode, String currencyCode, String merchantCategoryCode, String merchantName, String merchantCity, CheckoutListener checkoutListener) {
        // Overwrites the previous instance, so the last call wins.
        mInstance = new BenefitInAppCheckout(activity, appId, terminalId, merchantId, secret, amount, countryCode, currencyCode, merchantCategoryCode, merchantName, merchantCity, checkoutListener);
        return mInstance;
    }

    static BenefitInAppCheckout getInstance() {
        return mInstance;
    }

    static void removeInstance() {
        mInstance = null;
    }

    void checkout() {
        // A new helper is made for each checkout, so its installed-app map starts empty each time.
        BenefitInAppHelper helper = new BenefitInAppHelper(activity, appId, merchantId, secret, referenceId, amount, currency);
        helper.goToBenefitPay(merchantId, amount, country, currency, merchantCategoryCode, merchantName, merchantCity, referenceId, appId);
    }

    /**
     * BenefitInAppHelper.handleResult uses this to deliver the transaction outcome.
     */
    protected CheckoutListener getCheckoutListener() {
        return this.checkoutListener;
    }

    /*
     * Return a reason for why the payment cannot proceed if there is
     * a problem with the input parameters. Return NO_REASON if everything is
     * valid
     * */
    public int checkParams() {
        // Checks run in a fixed order and the first failure is returned. For example, an empty
        // amount with a null country yields REASON_MISSING_AMOUNT (3). appId and merchantId fail
        // only on null, while the later fields also fail on an empty string.
        if (this.appId == null) {
            return REASON_MISSING_APP_ID;
        }
        if (this.merchantId == null) {
            return REASON_MISSING_MERCHANT_ID;
        }
        if (this.amount == null || this.amount.isEmpty()) {
            return REASON_MISSING_AMOUNT;
        }
        if (this.country == null || this.country.isEmpty()) {
            return REASON_MISSING_COUNTRY_CODE;
        }
        if (this.currency == null || this.currency.isEmpty()) {
            return REASON_MISSING_CURRENCY_CODE;
        }
        if (this.merchantCategoryCode == null || this.merchantCategoryCode.isEmpty()) {
            return REASON_MISSING_MERCHANT_CATEGORY_CODE;
        }
        if (this.merchantCity == null || this.merchantCity.isEmpty()) {
            return REASON_MISSING_MERCHANT_CITY;
        }
        if (this.merchantName == null || this.merchantName.isEmpty()) {
            return REASON_MISSING_MERCHANT_NAME;
        }
        if (this.terminalId == null || this.terminalId.isEmpty()) {
            return REASON_MISSING_TERMINAL_ID;
        }
        if (this.referenceId == null || this.referenceId.isEmpty()) {
            return REASON_MISSING_REFERENCE_ID;
        }
        if (this.secret == null || this.secret.isEmpty()) {
            return REASON_MISSING_SECRET_KEY;
        }
        // The format check through CurrencyUtil runs only once every required field is present.
        if (!CurrencyUtil.validate(currency)) {
            return REASON_INVALID_CURRENCY_CODE;
        }
        return NO_REASON;
    }

    public static String getSdkVersionName() {
        return VERSION_NAME;
    }

}
