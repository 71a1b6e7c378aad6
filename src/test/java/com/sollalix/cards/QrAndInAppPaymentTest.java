/*
 * Tests merchant QR payment and the in-app checkout end to end against a local BackendServer. Each
 * test gets a fresh server, one user holding 50.000 and a session opened for that user, and the
 * server is stopped afterwards. merchantPayload builds a payload with the MPQR SDK, and scan
 * renders it as a ZXing QR image and decodes it back to text. qrCall and post then send that text
 * to the server's mobile endpoints with the session id added. Balances are read straight from the
 * State.User object that addUser returned, which changes as the server handles payments.
 */
package com.sollalix.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.benefitinapp.data.Transaction;
import mobi.ixtevan.benefitinapp.listener.BenefitInAppButtonListener;
import mobi.ixtevan.benefitinapp.listener.CheckoutListener;
import mobi.ixtevan.benefitinapp.utils.BenefitInAppButton;
import mobi.ixtevan.benefitinapp.utils.BenefitInAppCheckout;
import mobi.ixtevan.benefitinapp.utils.BenefitInAppHelper;
import mobi.ixtevan.mpqr.MpqrObject;
import mobi.ixtevan.mpqr.UnreadableQRException;
import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.CountryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCity;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa1;
import mobi.ixtevan.mpqr.attributes.MerchantName;
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator;
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod;
import mobi.ixtevan.mpqr.attributes.TransactionAmount;
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;
import stubs.backend.State;

/**
 * Merchant QR payment (the MPQR SDK decodes what the camera reads) and the BenefitPay in-app
 * result, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK needs no Hilt graph: a plain Application hosts it (the app's own one is not built yet).
@Config(application = android.app.Application.class)
public class QrAndInAppPaymentTest {
    /**
     * Replaced for every test by start, so no server, user or session carries over between tests.
     */
    private BackendServer backend;
    private State.User user;
    private String session;
    /**
     * One client serves every request of a test; post closes each response after reading it.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws Exception {
        backend = BackendServer.start(0);
        // The balance has scale 3, and BigDecimal.equals compares scale as well as value, so every
        // expected balance below is also written with three decimals (for example 37.500, not
        // 37.5).
        user = backend.state.addUser("36001234", "1234", new BigDecimal("50.000"));
        // The returned session id is written into every request body by post.
        session = backend.state.openSession(user);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** What a merchant's QR code holds: an EMV MPQR payload, built with the SDK. */
    private static String merchantPayload(String amount) {
        // Each attribute receives the MpqrObject it belongs to, and makeQrCode serialises all of
        // them in the order they were added.
        MpqrObject o = new MpqrObject();
        o.addAttribute(new PayloadFormatIndicator("01", o));
        o.addAttribute(new PointOfInitiationMethod("12", o));
        // The third argument is the value's length as text: 16 characters here, just as "9" is the
        // length of the merchant name and "6" that of the city.
        o.addAttribute(new MerchantIdentifierVisa1("4111222233334444", o, "16"));
        o.addAttribute(new MerchantCategoryCode("5812", o));
        o.addAttribute(new TransactionCurrencyCode("048", o));
        // The length is worked out from the amount itself, so "12.500" gives "6". A null amount
        // leaves the tag out, which produces the amountless payload the refusal test sends.
        if (amount != null) o.addAttribute(new TransactionAmount(amount, o, String.valueOf(amount.length())));
        o.addAttribute(new CountryCode("BH", o));
        o.addAttribute(new MerchantName("Cafe Seef", o, "9"));
        o.addAttribute(new MerchantCity("Manama", o, "6"));
        // Sub-tag "07" of the additional data field carries "T100", which getTerminalId returns
        // after parsing.
        AdditionalDataField extra = new AdditionalDataField(o);
        extra.addTag("07", "T100");
        o.addAttribute(extra);
        return o.makeQrCode();
    }

    /** The camera's view of a code: an image, read back the way the scanner's ZXing decoder does. */
    private static String scan(String payload) throws Exception {
        // The encoder chooses the module layout within a 300 by 300 matrix, and the pixel loop
        // takes its size from m, not from those constants.
        BitMatrix m = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 300, 300);
        // ARGB pixels in row-major order: the pixel at (x, y) is stored at index y * width + x.
        int[] px = new int[m.getWidth() * m.getHeight()];
        // Set modules become opaque black and clear ones opaque white, so the binarizer sees full
        // contrast.
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) px[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        // RGBLuminanceSource turns the ARGB pixels into luminance, and HybridBinarizer thresholds
        // them back into bits for the reader.
        RGBLuminanceSource image = new RGBLuminanceSource(m.getWidth(), m.getHeight(), px);
        // If the image cannot be read, decode throws, and the test fails through its throws clause
        // instead of comparing text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(image))).getText();
    }

    /**
     * The caller's JsonObject is changed in place to carry session-id. The reply body is parsed as
     * a JSON object, so a reply that is not JSON throws.
     */
    private JsonObject post(String path, JsonObject body) throws Exception {
        body.addProperty("session-id", session);
        Request r = new Request.Builder().url(backend.url() + "/api/mobile/" + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // Try-with-resources closes the response, which releases the connection back to the shared
        // client.
        try (okhttp3.Response res = http.newCall(r).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    /**
     * gateway-identifier is sent only when a gateway is given, as for qr-pay; check-qr-string is
     * called with null and sends only the code.
     */
    private JsonObject qrCall(String path, String qr, String gateway) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("qr-string", qr);
        if (gateway != null) b.addProperty("gateway-identifier", gateway);
        return post("v1/customer/qrpayment/" + path, b);
    }

    @Test
    public void scannedMerchantQrIsReviewedAndPaidFromTheWallet() throws Exception {
        String text = scan(merchantPayload("12.500"));
        // Parsing the scanned text gives the same fields that were put into the payload, which
        // shows the image round trip lost nothing.
        MpqrObject qr = new MpqrObject(text);
        assertEquals("Cafe Seef", qr.getMerchantName());
        assertEquals("12.500", qr.getTransactionAmount());
        assertEquals("T100", qr.getTerminalId());

        // Sends the parsed object's getQrString(), not the raw scanned text, so the server
        // receives what the SDK produced.
        JsonObject review = qrCall("check-qr-string", qr.getQrString(), null);
        assertEquals(0, review.get("response-code").getAsInt());
        JsonObject info = review.getAsJsonObject("data").getAsJsonObject("information");
        assertEquals("Cafe Seef", info.get("Merchant").getAsString());
        // The review joins the amount and a currency label into a single "Total" string.
        assertEquals("12.500 BHD", info.get("Total").getAsString());

        assertEquals(0, qrCall("qr-pay", qr.getQrString(), "wallet").get("response-code").getAsInt());
        // Paying from the wallet takes 12.500 off 50.000, which leaves 37.500.
        assertEquals(new BigDecimal("37.500"), user.balance);
    }

    @Test
    public void malformedOrUnpayableQrCodesAreRefused() throws Exception {
        // Cut short, a wrong checksum left for the SDK to recompute, no amount, or over the balance.
        String good = merchantPayload("12.500");
        // Dropping the last ten characters of a valid payload is enough for the SDK constructor to
        // throw.
        assertThrows(UnreadableQRException.class, () -> new MpqrObject(good.substring(0, good.length() - 10)));
        assertThrows(UnreadableQRException.class, () -> new MpqrObject("hello world"));
        // This short fragment goes straight to the server without passing through the SDK, and the
        // server still answers with response code 1.
        assertEquals(1, qrCall("check-qr-string", "5303048", null).get("response-code").getAsInt());
        // The server also refuses a complete payload that has no amount tag, with code 1.
        assertEquals(1, qrCall("check-qr-string", merchantPayload(null), null).get("response-code").getAsInt());

        // 80.000 is more than the 50.000 balance, so the payment is refused and the balance stays
        // exactly as it was.
        JsonObject tooMuch = qrCall("qr-pay", merchantPayload("80.000"), "wallet");
        assertEquals(1, tooMuch.get("response-code").getAsInt());
        assertEquals(new BigDecimal("50.000"), user.balance);
    }

    @Test
    public void inAppBenefitPayResultReachesTheCheckoutListenerAndPaysTheOrder() throws Exception {
        // Choosing the benefit-pay gateway returns gateway data instead of charging the wallet;
        // its referenceId becomes the order id used for the rest of the test.
        JsonObject pay = qrCall("qr-pay", merchantPayload("7.250"), "benefit-pay").getAsJsonObject("data");
        String orderId = pay.getAsJsonObject("benefit-pay-gateway-data").get("referenceId").getAsString();

        // Robolectric builds an Activity and takes it through setup so the button and the checkout
        // have a context to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // results collects the successful Transaction, or null on failure; failures collects each
        // onFail reason. Together they record every listener call.
        List<Transaction> results = new ArrayList<>();
        List<Integer> failures = new ArrayList<>();
        BenefitInAppButton button = new BenefitInAppButton(activity);
        // A one-element array, so the anonymous listener reads whatever value it holds at click
        // time, and the test can clear it before the second click.
        String[] secret = {"s3cret"};
        button.setListener(new BenefitInAppButtonListener() {
            @Override
            public void onButtonClicked() {
                // The checkout is registered with appId "app-7". Only results that carry that
                // appId reach this CheckoutListener, as the "other-app" result below shows.
                BenefitInAppCheckout.newInstance(activity, "app-7", orderId, "M-1", secret[0], "7.250", "BH", "048",
                        "5812", "Cafe Seef", "Manama", new CheckoutListener() {
                            @Override
                            public void onTransactionSuccess(Transaction t) {
                                results.add(t);
                            }

                            @Override
                            public void onTransactionFail(Transaction t) {
                                results.add(null);
                            }
                        });
            }

            @Override
            public void onFail(int reason) {
                failures.add(reason);
            }
        });
        // The click calls onButtonClicked synchronously, so the checkout has already been created
        // when failures is checked to be empty.
        button.performClick();
        assertEquals(List.of(), failures);

        // What BenefitPay hands back to MainActivity, which passes it to the SDK.
        Intent result = new Intent("benefitinapp.foo.mobi.benefitinappsdk.transactionstatus")
                .putExtra("appId", "app-7").putExtra("amount", "7.250").putExtra("merchant", "Cafe Seef")
                .putExtra("referenceNumber", orderId).putExtra("message", "APPROVED").putExtra("isSuccess", true);
        // Passing the result Intent to the helper calls the listener registered by newInstance,
        // which adds exactly one Transaction.
        BenefitInAppHelper.handleResult(result);
        assertEquals(1, results.size());
        assertEquals("7.250", results.get(0).getAmount());
        assertEquals(orderId, results.get(0).getReferenceNumber());

        JsonObject order = new JsonObject();
        // The amount goes as the number 7.25, while the order id and token go as strings. The
        // token is itself a JSON string that wraps the transaction message the SDK returned.
        order.addProperty("amount", 7.25);
        order.addProperty("order-id", orderId);
        order.addProperty("paymentToken", "{\"transactionMessage\":\"" + results.get(0).getTransactionMessage() + "\"}");
        JsonObject processed = post("v1/customer/addmoney/process-benefitpay-order", order);
        assertEquals("SUCCESS", processed.getAsJsonObject("data").get("status").getAsString());
        // After the order is processed the balance is 50.000 less the 7.250 order, which is
        // 42.750.
        assertEquals(new BigDecimal("42.750"), user.balance);

        // A result for another app is dropped; a checkout without its secret key never starts.
        BenefitInAppHelper.handleResult(result.putExtra("appId", "other-app"));
        // putExtra changes and returns the same Intent, so only appId differs from the accepted
        // result; the mismatched result adds nothing.
        assertEquals(1, results.size());
        // The listener reads secret[0] when the button is next clicked, so this null reaches
        // newInstance.
        secret[0] = null;
        // onButtonClicked is a static field of BenefitInAppButton, so one value is shared by every
        // button; the test sets it back to false before clicking again.
        BenefitInAppButton.onButtonClicked = false;
        button.performClick();
        // With no secret key the checkout reports exactly one failure, REASON_MISSING_SECRET_KEY,
        // through onFail, and never calls the CheckoutListener.
        assertEquals(List.of(BenefitInAppCheckout.REASON_MISSING_SECRET_KEY), failures);
    }
}
