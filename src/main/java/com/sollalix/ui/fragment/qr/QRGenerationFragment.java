/*
 * Shows a QR code for a payment and then asks the payment service about it. When the view is
 * created, the fragment takes the QR text from its arguments ("message", or else "qr-data", with
 * "qr-amount" shown beside it) and encodes it off the main thread in QRTask, which reports back
 * through the QRCallback methods. A finished image is shown and starts initiateQRCheck. Its server
 * response is moved to the UI thread and handled by handleQrCheckResult, which finishes the host
 * activity, shows a dialog, sends the check again, or moves to another screen. The service field
 * is state shared by these steps and is filled from the "services" argument by getService.
 */
package com.sollalix.ui.fragment.qr;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sollalix.rest.ErrorCodes;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.rest.dto.RequestService;
import com.sollalix.rest.dto.Service;
import com.sollalix.rest.dto.Services;
import com.sollalix.rest.dto.Target;
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody;
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse;
import com.sollalix.sadad.R;
import com.sollalix.service.QRCallback;
import com.sollalix.ui.AuthorizedActivity;
import com.sollalix.ui.IPaymentActivityListener;
import com.sollalix.ui.UnauthorizedActivity;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.ConvertUtils;
import com.sollalix.util.LogUtils;
import com.sollalix.util.ServiceUtilKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class QRGenerationFragment extends AbstractFragment implements QRCallback,
        IPaymentActivityListener {

    private static final String TAG = "QRGenerationFragment";
    /**
     * Result of the last lookup in getService; stays null when no "services" argument matches, and
     * then the collapsing toolbar is not set up.
     */
    private Service service = null;
    @Inject
    public StcPaymentApiService stcPaymentApiService;

    private ImageView ivQR;
    /**
     * Host activity, cast in onAttach; finishActivity forwards to it.
     */
    private IPaymentActivityListener iPaymentActivityListener;
    private CollapsingToolbarLayout debitCardPaymentCollapsingToolbar;
    private Toolbar debitCardPaymentToolbar;
    private FloatingActionButton fabServiceIcon;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_qr_generation;
    }

    @Override
    public int getTitleResource() {
        return R.string.qr_title;
    }

    /**
     * Shows the progress dialog, picks the side length in pixels from the screen density and
     * starts QRTask; onComplete or onFailed hides the dialog again. Example: density 1.5 gives
     * "300", and any other density, such as 2.0 or 3.0, gives "350". The size travels as a string
     * because QRTask takes String parameters.
     */
    private void generateQR(String data) {

        showProgressDialog(true);

        double metrics = getResources().getDisplayMetrics().density;
        final String QR_iMAGE_SIZE;

        if (1.5 == metrics) {
            QR_iMAGE_SIZE = "300";
        } else {
            QR_iMAGE_SIZE = "350";
        }
        new QRTask(this).execute(data, QR_iMAGE_SIZE);
    }

    /**
     * Looks up the service by the ID in the "services" argument and, when one is found, sets its
     * name as the action bar title. An absent or empty ID leaves the field as it was, so an
     * earlier lookup result is returned again. Each call repeats both the lookup and the title
     * update.
     */
    private Service getService() {
        String selectedServiceId = null;
        if (getArguments() != null) {
            selectedServiceId = getArguments().getString("services", "");
        }
        if (!TextUtils.isEmpty(selectedServiceId)) {
            service = ServiceUtilKt.findServiceById(selectedServiceId);

        }
        if (service != null) {
            setActionBarTitle(service.getName());
        }
        return service;
    }

    /**
     * Returns the argument string for key, or an empty string when there are no arguments, the key
     * is absent or its value is empty, so callers test with TextUtils.isEmpty rather than for
     * null.
     */
    private String getValue(String key) throws NullPointerException {
        String value = null;
        if (getArguments() != null
                && getArguments().containsKey(key)
                && !TextUtils.isEmpty(getArguments().getString(key))
                && getArguments().getString(key) != null) {
            value = getArguments().getString(key);
        } else {
            value = "";
        }

        return value;
    }

    /**
     * Builds a payments-info request with a single service entry. Its target carries the QR data
     * and amount arguments, and it also carries the service ID when a service is found. Missing
     * arguments are sent as empty strings. The response goes to postQrCheckResultToUi.
     */
    private void initiateQRCheck() {
        final RequestService services = new Services();
        if (getService() != null) {
            services.setServiceId(getService().getId());
        }
        final Target target = new Target();
        target.setEncrypted_QR(getValue("qr-data"));
        target.setAmount(getValue("qr-amount"));
        services.setTarget(target);

        final ArrayList<RequestService> servicesList = new ArrayList<>();
        servicesList.add(services);

        final PaymentsInfoRequestJSONBody paymentsInfoRequestJSONBody = new PaymentsInfoRequestJSONBody(null, servicesList);

        stcPaymentApiService.requestInfoPayments(paymentsInfoRequestJSONBody.getGson())
                .process(resource -> postQrCheckResultToUi(resource));
    }

    /**
     * For SUCCESS, the first info entry's error field is parsed as an int. An empty value or "0"
     * counts as success and finishes the host activity if the fragment is still added. Other codes
     * choose a dialog, the session-expired flow or a new request. Other statuses show the matching
     * error dialog, and INVALID_MSISDN starts UnauthorizedActivity. A null resource only hides the
     * progress dialog.
     */
    private void handleQrCheckResult(Resource<RequestInfoPaymentsResponse> resource) {
        if (resource != null) {
            boolean isApiSuccess = false;
            switch (resource.getStatus()) {
                case LOADING:
                case RESET:
                    break;
                case SUCCESS:
                    RequestInfoPaymentsResponse requestInfoPaymentsResponse = resource.getData();
                    if (requestInfoPaymentsResponse != null
                            && !TextUtils.isEmpty(requestInfoPaymentsResponse.getInfo().get(0).getError())
                            && Integer.parseInt(requestInfoPaymentsResponse.getInfo().get(0).getError())
                            != 0) {
                        switch (Integer.parseInt(requestInfoPaymentsResponse.getInfo().get(0).getError())) {
                            // Code 200 shows the server text with an OK button; dismissing the
                            // dialog pops the back stack.
                            case 200:
                                String error200Description = requestInfoPaymentsResponse.getInfo().get(0).getText();

                                AlertDialog.Builder builder200 = new AlertDialog.Builder(getActivity());
                                final AlertDialog errorAlert200 = builder200.create();
                                errorAlert200.setTitle(getString(R.string.stc_pay));
                                errorAlert200.setMessage(error200Description);
                                errorAlert200.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                                        this::onInfoDialogDismissed);
                                errorAlert200.show();
                                break;

                            case ErrorCodes.SESSION_EXPIRED:
                                showSessionExpiredErrorDialog();
                                break;

                            case ErrorCodes.QR_PAYMENT_SESSION_EXPIRED:
                            // These codes show the server text only when it is non-empty;
                            // otherwise nothing is shown and the screen stays open.
                            case 1:
                                String errorDescription = requestInfoPaymentsResponse.getInfo().get(0).getText();
                                if (!TextUtils.isEmpty(errorDescription)) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                    final AlertDialog errorAlert1 = builder1.create();
                                    errorAlert1.setTitle(getString(R.string.stc_pay));
                                    errorAlert1.setMessage(errorDescription);
                                    errorAlert1.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                                            this::onResultDialogDismissed);
                                    errorAlert1.show();
                                }
                                break;

                            case ErrorCodes.QR_PAYMENT_SESSION_IN_PROGRESS:
                                // Sends the same check again at once. Its response comes back to
                                // this method, so the request repeats for as long as the server
                                // returns this code.
                                initiateQRCheck();
                                break;

                            // Any other non-zero code is ignored and leaves the screen open.
                            default:
                                break;
                        }
                    } else {//success with error-> 0
                        isApiSuccess = true;
                    }
                    break;
                case NEW_VERSION_API_AVAILABLE:
                    if (isAdded()) {
                        showErrorMessageDialog(getString(R.string.api_error));
                    }
                    break;
                case INVALID_MSISDN:
                    // Opens UnauthorizedActivity and finishes the current activity, which ends
                    // this flow.
                    startActivity(new Intent(getContext(), UnauthorizedActivity.class));
                    getActivity().finish();
                    break;
                case SESSION_EXPIRED:
                    showSessionExpiredErrorDialog();
                    break;

                case INTERNET_CONNECTION_ERROR:
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case MAINTENANCE_ERROR:
                    showMaintenanceErrorDialog();
                    break;
                default:
                    // Remaining statuses show the resource message, or nothing when it is empty.
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
            // True only for a SUCCESS whose error is empty or zero. The isAdded check keeps a
            // fragment that has already been removed from finishing the activity.
            if (isApiSuccess && getActivity() != null && isAdded()) {
                getActivity().finish();
            }
        } else {
            showProgressDialog(false);
        }
    }

    /**
     * The request callback may arrive off the main thread, and dialogs and finish must run on the
     * UI thread. If no activity is attached any more, the result is dropped.
     */
    private void postQrCheckResultToUi(final Resource<RequestInfoPaymentsResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleQrCheckResult(resource));
        }
    }

    /**
     * OK handler for the code 200 dialog; it closes the dialog and pops this fragment off the back
     * stack.
     */
    private void onInfoDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        popBackStack();
    }

    // Failed Dialog Dismissed.
    private void onFailedDialogDismissed(DialogInterface dialog, int which) {
        popBackStack();
        dialog.dismiss();
    }

    /**
     * OK handler for the dialogs for QR_PAYMENT_SESSION_EXPIRED and code 1; it has the same effect
     * as onInfoDialogDismissed.
     */
    private void onResultDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        popBackStack();
    }

    private void onToolbarBackClicked(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Hides the activity's action bar and sets up the fragment's own collapsing toolbar. The
     * toolbar gets a back arrow that calls the activity's onBackPressed, the service name as
     * title, and the font family resource, in bold when expanded. Runs only when a service was
     * found and the fragment is attached. The views must already be bound, so this follows the
     * findViewById calls in onViewCreated.
     */
    private void setUpCoordinatorLayout() {
        if (service != null && getActivity() != null && isAdded()) {
            setActionBarVisibility(false);
            debitCardPaymentToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon);
            debitCardPaymentToolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
            debitCardPaymentCollapsingToolbar.setTitle(service.getName());
            fabServiceIcon.setImageResource(R.drawable.request_money_service_icon);
            if (getActivity() != null && isAdded()) {
                Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.stc_font_family);
                Typeface bold = Typeface.create(typeface, Typeface.BOLD);
                debitCardPaymentCollapsingToolbar.setCollapsedTitleTypeface(typeface);
                debitCardPaymentCollapsingToolbar.setExpandedTitleTypeface(bold);
            }
        }
    }

    @Override
    public void finishActivity(Serializable resultData, int resultCode) {
        if (iPaymentActivityListener != null) {
            iPaymentActivityListener.finishActivity(resultData, resultCode);
        }
    }

    /**
     * Subtracts AuthorizedActivity.RESULT_OFFSET from the result code before testing it. Example:
     * a returned code equal to RESULT_OFFSET becomes 0, and when data is present its
     * "serializable_bundle_result" extra is passed to finishActivity with code 0. Any other code
     * is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultCode -= AuthorizedActivity.RESULT_OFFSET;
        LogUtils.d(TAG, "onActivityResult: requestCode: " + requestCode + " Result code: " + resultCode);
        if (resultCode == 0 && data != null) {
            Serializable resultData = data.getSerializableExtra("serializable_bundle_result");
            finishActivity(resultData, resultCode);
        }
    }

    /**
     * The host context must implement IPaymentActivityListener; any other host fails on attach
     * with an IllegalAccessError.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            iPaymentActivityListener = (IPaymentActivityListener) context;
        } catch (ClassCastException e) {
            throw new IllegalAccessError("Activity MUST implement IPaymentActivityListener");
        }
    }

    /**
     * QRTask calls this on the main thread with a non-null bitmap. The image is loaded only while
     * an activity is attached, but the progress dialog is hidden and the server check starts
     * either way. This is how the check begins only after encoding has finished.
     */
    @Override
    public void onComplete(Bitmap result) {

        if (getActivity() != null) {
            Glide.with(getActivity()).asBitmap().load(result).into(ivQR);
        }
        showProgressDialog(false);
        initiateQRCheck();

    }

    /**
     * Called when encoding produced no bitmap. It hides the progress dialog and, if attached,
     * shows an error dialog whose OK button pops the back stack.
     */
    @Override
    public void onFailed() {
        showProgressDialog(false);
        if (getActivity() != null && isAdded()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final AlertDialog errorAlert = builder.create();
            errorAlert.setTitle(getString(R.string.error));
            errorAlert.setMessage(getString(R.string.qr_generation_failed));
            errorAlert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                    this::onFailedDialogDismissed);
            errorAlert.show();
        }
    }

    /**
     * Binds the views, resolves the service and sets up the toolbar, then picks the QR source. A
     * "message" argument is encoded as it is, and the amount label stays empty. Otherwise
     * "qr-amount" is formatted to three decimals in US format, so "12.5" becomes "12.500" before
     * removeTrailingZeros, and "qr-data" is encoded if present. A non-numeric amount throws
     * NumberFormatException, which the general handler catches, so no QR is generated.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        service = getService();
        ivQR = view.findViewById(R.id.iv_qr);
        TextView tvQRAmount = view.findViewById(R.id.tv_qr_amount);
        debitCardPaymentToolbar = view.findViewById(R.id.cash_in_payment_toolbar);
        debitCardPaymentCollapsingToolbar = view.findViewById(R.id.nfc_collapse_toolbar);
        fabServiceIcon = view.findViewById(R.id.fab_service_image);
        setUpCoordinatorLayout();

        try {
            if (getArguments() != null) {
                if (getArguments().containsKey("message")) {
                    generateQR(getArguments().getString("message"));
                    return;
                } else {
                    // getValue returns an empty string, never null, for a missing argument
                    if (!TextUtils.isEmpty(getValue("qr-amount"))) {
                        tvQRAmount.setText(ConvertUtils.removeTrailingZeros(String.format(
                                Locale.US, "%.3f", Double.parseDouble(getValue("qr-amount")))));
                    } else {
                        LogUtils.d(TAG, "onViewCreated: QR Amount is missing");
                    }

                    if (!TextUtils.isEmpty(getValue("qr-data"))) {
                        generateQR(getValue("qr-data"));
                    } else {
                        LogUtils.d(TAG, "onViewCreated: QR Data is missing");
                    }
                }
            }
        } catch (NullPointerException e) {
            LogUtils.d(TAG, "onViewCreated: Could not find QR Data or Amount.");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Encodes params[0] into a square QR bitmap with side params[1] on a background thread, then
     * reports to the callback on the main thread. It keeps a reference to the fragment, as the
     * callback, while it runs.
     */
    public static class QRTask extends AsyncTask<String, Void, Bitmap> {

        private final QRCallback callback;

        private QRTask(QRCallback callback) {
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            QRCodeWriter writer = new QRCodeWriter();

            try {
                BitMatrix bitMatrix;
                // A side that does not parse as an int falls back to 350. Any failure of the first
                // encode, WriterException included, is retried at 350. A WriterException from that
                // second try reaches the outer catch, and the task returns null.
                try {
                    bitMatrix = writer.encode(params[0], BarcodeFormat.QR_CODE,
                            Integer.parseInt(params[1]), Integer.parseInt(params[1]));
                } catch (Exception e) {
                    bitMatrix = writer.encode(params[0], BarcodeFormat.QR_CODE, 350, 350);
                }

                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();

                Bitmap bmp;
                // The test is strictly above LOLLIPOP, so API 21 itself takes the RGB_565 branch.
                // The ARGB_8888 branch leaves empty modules transparent; RGB_565 has no alpha, so
                // white is drawn instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Copies the matrix pixel by pixel. QRCodeWriter already scaled the matrix to
                    // the requested size, so each module covers several pixels.
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.TRANSPARENT);
                        }
                    }
                } else {
                    bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                        }
                    }
                }
                return bmp;
            } catch (WriterException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                callback.onComplete(bitmap);
            } else {
                callback.onFailed();
            }

        }
    }
}
