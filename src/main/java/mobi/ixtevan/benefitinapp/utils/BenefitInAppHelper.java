/*
 * Turns checkout parameters into an MPQR payload string, finds which payment app packages are
 * installed, and launches one with an explicit intent. The intent carries the payload and an
 * HMAC-SHA256 signature of the key fields. With several apps installed the user picks one from a
 * dialog; with none, the Play Store page of the production package opens. handleResult is the
 * static return path that forwards a transaction status intent to the current
 * BenefitInAppCheckout's listener. The static appId set by the latest constructor links the two,
 * since results carrying another appId are dropped.
 */
package mobi.ixtevan.benefitinapp.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import mobi.ixtevan.benefitinapp.R;
import mobi.ixtevan.benefitinapp.data.Transaction;
import mobi.ixtevan.mpqr.MpqrObject;
import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.CountryCode;
import mobi.ixtevan.mpqr.attributes.MasterCardTemplate;
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCity;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard2;
import mobi.ixtevan.mpqr.attributes.MerchantName;
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator;
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod;
import mobi.ixtevan.mpqr.attributes.TransactionAmount;
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode;

public class BenefitInAppHelper {

    private final String PAYMENT_APP_PACKAGE_NAME_DEV = "mobi.ixtevan.benefitdev";
    private final String PAYMENT_APP_PACKAGE_NAME_TEST = "mobi.ixtevan.benefittest";
    private final String PAYMENT_APP_PACKAGE_NAME_PRODUCTION = "mobi.ixtevan.benefit";
    /**
     * Request code under which the payment app's result returns to the host activity's
     * onActivityResult.
     */
    private final int PAYMENT_IN_APP_REQUEST_CODE = 238;
    /**
     * This field is static, so each constructor call overwrites it for all helpers, and
     * handleResult compares incoming results against the latest value.
     */
    private static String appId = "";
    private MpqrObject mpqrObject;
    private String qrString = "";
    private String merchantId = "";
    private String secretKey = "";
    private String referenceId = "";
    private String amount = "";
    private String currency = "";

    private Activity activity;
    /**
     * Maps installed package name to display label; insertion order dev, test, production fixes
     * the order of the chooser dialog.
     */
    final LinkedHashMap<String, String> packageHashMap = new LinkedHashMap<>();


    BenefitInAppHelper(Activity activity, String appId, String merchantId, String sK, String referenceNumber, String amount, String currency) {
        this.activity = activity;
        this.appId = appId;
        this.merchantId = merchantId;
        this.secretKey = sK;
        this.referenceId = referenceNumber;
        this.amount = amount;
        this.currency = currency;

    }

    void goToBenefitPay(String merchantId, String amount, String countryCode, String currencyCode, String merchantCategoryCode, String merchantName, String merchantCity, String referenceId, String appId) {
        // The payload is rebuilt on each call, and length strings come from the values themselves;
        // for example, a merchant name "Cafe" gives length "4".
        mpqrObject = new MpqrObject();
        mpqrObject.addAttribute(new PayloadFormatIndicator("01", mpqrObject));
        mpqrObject.addAttribute(new PointOfInitiationMethod("12", mpqrObject));
        mpqrObject.addAttribute(new MerchantIdentifierMasterCard2(merchantId, mpqrObject, String.valueOf(merchantId.length())));
        mpqrObject.addAttribute(new MerchantCategoryCode(merchantCategoryCode, mpqrObject));
        mpqrObject.addAttribute(new TransactionCurrencyCode(currencyCode, mpqrObject));
        mpqrObject.addAttribute(new TransactionAmount(String.valueOf(amount), mpqrObject, String.valueOf(amount).length() + ""));
        mpqrObject.addAttribute(new CountryCode(countryCode, mpqrObject));
        mpqrObject.addAttribute(new MerchantName(merchantName, mpqrObject, String.valueOf(merchantName.length())));
        mpqrObject.addAttribute(new MerchantCity(merchantCity, mpqrObject, String.valueOf(merchantCity.length())));
        // The additional data carries the reference id under tag 05 and the app id under tag 07.
        AdditionalDataField field = new AdditionalDataField(mpqrObject);
        field.addTag("05", referenceId);
        field.addTag("07", appId);
        mpqrObject.addAttribute(field);
        MasterCardTemplate template = new MasterCardTemplate(mpqrObject);
        template.addTag("01", merchantId);

        // Kept in a field so openApp can put it in the intent later, including after a pick from
        // the dialog.
        qrString = mpqrObject.makeQrCode();

        PackageManager pm = activity.getPackageManager();
        final boolean appInstalledDev = isPackageInstalled(PAYMENT_APP_PACKAGE_NAME_DEV, pm);
        final boolean appInstalledTest = isPackageInstalled(PAYMENT_APP_PACKAGE_NAME_TEST, pm);
        final boolean appInstalledProd = isPackageInstalled(PAYMENT_APP_PACKAGE_NAME_PRODUCTION, pm);

        if (appInstalledDev)
            packageHashMap.put(PAYMENT_APP_PACKAGE_NAME_DEV, activity.getString(R.string.dbenefitpay));
        if (appInstalledTest)
            packageHashMap.put(PAYMENT_APP_PACKAGE_NAME_TEST, activity.getString(R.string.tbenefitpay));
        if (appInstalledProd)
            packageHashMap.put(PAYMENT_APP_PACKAGE_NAME_PRODUCTION, activity.getString(R.string.benefitpay));

        // With more than one installed app, a single-choice list opens with the first entry
        // preselected; picking an entry opens that app and dismisses the dialog.
        if (packageHashMap.size() > 1) {
            final ArrayList<String> values = new ArrayList<>();

            for (String appName : packageHashMap.values())
                values.add(appName);
            final ArrayAdapter<String> itemAdapter = new ArrayAdapter<>(activity, R.layout.item_alert_dialog, values);
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setSingleChoiceItems(itemAdapter, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // values follows packageHashMap's order, so which indexes the label that
                    // openApp maps back to a package.
                    openApp(values.get(which));
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            Window window = alertDialog.getWindow();
            if (null != window)
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alertDialog.show();
        } else if (packageHashMap.size() == 1) {
            ArrayList<String> valuesSingle = new ArrayList<>();

            for (String appName : packageHashMap.values())
                valuesSingle.add(appName);
            openApp(valuesSingle.get(0));
        } else {
            // With no payment app found, the store listing of the production package opens and no
            // payment starts.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PAYMENT_APP_PACKAGE_NAME_PRODUCTION)));
        }
    }

    /**
     * Takes a display label, not a package name, and resolves it by scanning packageHashMap. With
     * duplicate labels the first match wins, and nameSelected stays empty if nothing matches.
     */
    private void openApp(String appName) {
        Intent intent = new Intent();
        String nameSelected = "";
        for (Map.Entry<String, String> entry : packageHashMap.entrySet()) {
            if (appName.equals(entry.getValue())) {
                nameSelected = entry.getKey();
                break;
            }
        }
        intent.setClassName(nameSelected, "mobi.ixtevan.walletbase.base.BenefitInAppHandlingActivity");
        intent.setAction("mobi.ixtevan.benefitpay.pay");
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach a payment app that is in the stopped
        // state, such as after install or a force-stop.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("isFromInApp", true);
        intent.putExtra("appId", appId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("qrString", qrString);
        intent.putExtra("amount", amount);
        // The signature is computed at launch from the constructor's fields, not from
        // goToBenefitPay's arguments.
        intent.putExtra("hashedString", hashingUsingSecretKey());
        intent.putExtra("type", "inapp");
        activity.startActivityForResult(intent, PAYMENT_IN_APP_REQUEST_CODE);
    }

    private String hashingUsingSecretKey() {
        // The message is quoted key=value pairs joined by commas; for example, appId "a1",
        // merchantId "m1", reference "r1" and amount "5.000" give
        // appId="a1",merchantId="m1",referenceNumber="r1",transactionAmount="5.000", followed by
        // transactionCurrency holding the stored currency converted by
        // CurrencyUtil.getCurrencyCodeFromNumericCode.
        String original = "appId=\"" + appId + "\",merchantId=\"" + merchantId + "\"," +
                "referenceNumber=\"" + referenceId + "\"," +
                "transactionAmount=\"" + amount + "\"," +
                "transactionCurrency=\"" + CurrencyUtil.getCurrencyCodeFromNumericCode(activity, currency) + "\"";


        Charset charset = Charset.forName("US-ASCII");
        Mac sha256_HMAC;
        try {
            sha256_HMAC = Mac.getInstance("HmacSHA256");
            // Both the key and the message are encoded as US-ASCII bytes before HMAC-SHA256.
            SecretKeySpec secret_key = new SecretKeySpec(charset.encode(secretKey).array(), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            // Base64 without line wrapping keeps the signature a single-line string extra.
            return Base64.encodeToString(sha256_HMAC.doFinal(charset.encode(original).array()), Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        // Reached only when the algorithm or key is rejected; the intent then carries an empty
        // signature.
        return "";
    }

    public static void handleResult(Intent data) {
        // A null intent, or one with any other action (compared ignoring case), is ignored.
        if (data != null && "benefitinapp.foo.mobi.benefitinappsdk.transactionstatus".equalsIgnoreCase(data.getAction())) {

            String amount = data.getStringExtra("amount");
            String merchant = data.getStringExtra("merchant");
            String referenceNumber = data.getStringExtra("referenceNumber");
            String merchantId = data.getStringExtra("merchantId");
            String terminalId = data.getStringExtra("terminalId");
            String currency = data.getStringExtra("currency");
            String app = data.getStringExtra("appId");
            String cardNumber = data.getStringExtra("cardNumber");
            String transactionMessage = data.getStringExtra("message");
            // Defaults to false, so a result without isSuccess is reported through
            // onTransactionFail.
            boolean isSuccess = data.getBooleanExtra("isSuccess", false);
            // Only results whose appId matches the static appId are delivered; all others are
            // dropped without a callback.
            if (app != null && app.equals(appId)) {
                Transaction transaction = new Transaction();
                transaction.setAmount(amount);
                transaction.setMerchant(merchant);
                transaction.setReferenceNumber(referenceNumber);
                transaction.setMerchantId(merchantId);
                transaction.setTerminalId(terminalId);
                transaction.setCurrency(currency);
                transaction.setCardNumber(cardNumber);
                transaction.setTransactionMessage(transactionMessage);
                if (isSuccess)
                    BenefitInAppCheckout.getInstance().getCheckoutListener().onTransactionSuccess(transaction);
                else
                    BenefitInAppCheckout.getInstance().getCheckoutListener().onTransactionFail(transaction);
            }

        }
    }


    private static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // Flags 0 asks for basic package info; a missing package throws NameNotFoundException,
            // which maps to false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
