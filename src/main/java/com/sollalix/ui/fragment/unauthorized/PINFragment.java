/*
 * Confirms a four-digit PIN by having the user retype the PIN passed in the "created_pin"
 * argument. Every edit re-runs isCodeReady, which enables Next only for a matching, strong entry,
 * warns on a mismatch and asks about weak PINs in a dialog. Next dispatches on the
 * "mode_bundle_key" argument to a register, reset or change-PIN call on stcUserApiService, which
 * must be injected first. Responses arrive through simpleHandler and are posted to the UI thread,
 * where handleResourceStatus switches on the same mode again to pick the next screen or to save
 * the new PIN.
 */
package com.sollalix.ui.fragment.unauthorized;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.sollalix.SadadSettings;
import com.sollalix.rest.Resource;
import com.sollalix.rest.SimpleHandler;
import com.sollalix.rest.StcUserApiService;
import com.sollalix.rest.dto.request.ChangePinJSONBody;
import com.sollalix.rest.dto.request.PreActivateUserJSONBody;
import com.sollalix.rest.dto.response.ActivateLoginUserResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.AuthorizedActivity;
import com.sollalix.ui.AuthorizedDrawerActivity;
import com.sollalix.ui.component.CustomEditText;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.DeviceIdUtilKt;
import com.sollalix.util.FingerprintUtil;
import com.sollalix.util.LogUtils;
import com.sollalix.util.NfcUtilKt;
import com.sollalix.util.StcTempVariablesKt;

import javax.inject.Inject;

/*
 * Choose PIN Fragment.
 */
public class PINFragment extends AbstractFragment {

    @Inject
    public StcUserApiService stcUserApiService;
    /**
     * Shared by all four server calls; a response may arrive off the UI thread, so it is only
     * forwarded to handleResourceOnUiThread.
     */
    private final SimpleHandler<Resource<ActivateLoginUserResponse>> simpleHandler =
            resource -> handleResourceOnUiThread(resource);

    private Button btnNext;

    private CustomEditText edtRepeatPin;

    private TextView mWarningPinTextView;

    @Override public int getFragmentLayoutId() {
        return R.layout.pin_fragment_layout;
    }

    /**
     * Sends the stored current PIN together with the new one; the reply is handled by the
     * IS_FROM_CHANGE_PIN branch of handleResourceStatus.
     */
    private void changePin(String pin) {
        showProgressDialog(true);
        stcUserApiService.changePin(
                new ChangePinJSONBody(SadadSettings.getUserPin(), pin).getGson())
                .process(simpleHandler);
    }

    /**
     * Compares the typed text with the PIN from the arguments; for digits the case-insensitive
     * comparison acts as plain equality.
     */
    private boolean doesCodeMatch() {
        return getPIN().equalsIgnoreCase(getRepeatedPIN());
    }

    private String getPIN() {
        if (getArguments() != null) {
            return getArguments()
                    .getString("created_pin");
        } else {
            return "";
        }
    }

    /**
     * Prefers a non-empty phone number from the arguments and otherwise falls back to the one kept
     * in SadadSettings.
     */
    private String getPhoneNumber() {
        if (!TextUtils.isEmpty(getPhoneFromBundle(getArguments()))) {
            return getPhoneFromBundle(getArguments());
        } else {
            return SadadSettings.getPhoneNumber();
        }
    }


    private String getRepeatedPIN() {
        if (edtRepeatPin.getText() != null) {
            return edtRepeatPin.getText().toString();
        } else {
            return "";
        }
    }

    private void gotoFingerPrintConfirmationFragment() {
        if (getActivity() != null && isAdded()) {
            Intent fingerPrintSetupIntent = new Intent(getActivity(), AuthorizedActivity.class);
            fingerPrintSetupIntent.putExtra("NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.SETUP_FINGER_PRINT_FRAGMENT);
            startActivity(fingerPrintSetupIntent);
            getActivity().finish();
        }
    }

    private void gotoHomeScreen() {
        if (getActivity() != null && isAdded()) {
            Intent homeIntent = new Intent(getActivity(), AuthorizedDrawerActivity.class);
            startActivity(homeIntent);
            getActivity().finish();
        }
    }

    /**
     * Four characters is the full PIN length; shorter input makes isCodeReady return false without
     * touching the warning.
     */
    private boolean isCodeFilled() {
        return edtRepeatPin.getText() != null &&
                edtRepeatPin.getText().length() == 4;
    }

    /**
     * Returns true only when the fragment is attached, four characters are typed, they match the
     * created PIN and that PIN passes isPinStrong. A weak PIN shows a non-cancellable dialog and
     * still returns false, so only the dialog's use-anyway button enables Next. Because this runs
     * on every text change, the dialog can appear again on any later edit that leaves a weak
     * matching code.
     */
    private boolean isCodeReady() {
        if (getActivity() != null && isAdded() && isCodeFilled()) {
            if (doesCodeMatch()) {
                if (isPinStrong(getPIN())) {
                    setWarningVisible(false, 0);
                    return true;
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setCancelable(false);
                    dialog.setTitle(getString(R.string.stc_pay));
                    dialog.setMessage(getString(R.string.pin_strength_alert));
                    dialog.setButton(
                            AlertDialog.BUTTON_POSITIVE, getString(R.string.choose_new_code),
                            this::onChooseNewCodeClicked
                    );
                    dialog.setButton(
                            AlertDialog.BUTTON_NEGATIVE, getString(R.string.use_anyways),
                            this::onUseAnywayClicked
                    );
                    dialog.show();
                }
            } else {
                btnNext.setEnabled(false);
                setWarningVisible(true, R.string.pins_dont_match);
            }
        }
        return false;
    }

    /**
     * Returns false when the first four characters repeat digits too much or form a run that rises
     * by one; the characters must be digits, because parseInt throws NumberFormatException on
     * anything else.
     */
    private boolean isPinStrong(String pin) {
        boolean repeated = true;
        boolean sequentialIncreasing = false;

        if (pin.length() > 4) {
            pin = pin.substring(0, 4);
        }
        // Counts matching digit pairs over the whole PIN; too many means repeated digits
        for (int i = 0, last = 0; i < pin.length(); i++) {
            for (int j = 0; j < pin.length(); j++) {
                if (pin.charAt(j) == pin.charAt(i)) {
                    last++;
                }
            }
            // last is never reset, so it keeps a running total of pair counts: for 1122 it reaches
            // 2, 4, 6, 8 and fails at the fourth digit, for 1112 it fails at 9 on the third digit,
            // while 1123 ends at 6 and passes. Any digit that appears three times, or two pairs of
            // digits, fails the check.
            if (last > 6) {
                repeated = false;
                break;
            } else {
                repeated = true;
            }
        }

        // Stays true only if every digit is one more than the one before: 1234 and 5678 are
        // rejected, while 1235 and 9012 pass because the loop stops at the first step that isn't
        // +1. A PIN of one character never enters the loop and counts as not sequential.
        for (int i = 1, last; i < pin.length(); i++) {
            last = 0;
            if (!pin.substring(i, i + 1).equals("")) {
                last = Integer.parseInt(pin.substring(i, i + 1));
            }
            int beforeLast = 0;
            if (!pin.substring(i - 1, i).equals("")) {
                beforeLast = Integer.parseInt(pin.substring(i - 1, i));
            }
            if ((beforeLast + 1) == last) {
                sequentialIncreasing = true;
            } else {
                sequentialIncreasing = false;
                break;
            }
        }

        return !sequentialIncreasing && repeated;
    }

    /**
     * Calls popBackStack instead of enabling Next, so the weak PIN is not submitted from this
     * screen.
     */
    private void onChooseNewCodeClicked(DialogInterface dialogInterface, int i) {
        popBackStack();
    }

    /**
     * Hides the warning and the keyboard, then enables Next if four characters are still typed;
     * the next text change re-runs isCodeReady and can disable Next again.
     */
    private void onUseAnywayClicked(DialogInterface dialogInterface, int i) {
        setWarningVisible(false, 0);
        hideKeyboard();
        enableButton(btnNext, isCodeFilled());
    }

    /**
     * Only SUCCESS moves on, and only with non-null response data and a non-null mode. The listed
     * server and account statuses just close the progress dialog, and any other status also shows
     * the response message when it is non-empty.
     */
    private void handleResourceStatus(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    ActivateLoginUserResponse userResponse =
                            (ActivateLoginUserResponse) resource.getData();
                    if (userResponse != null) {
                        if (getArguments() != null && getArguments().containsKey(
                                "mode_bundle_key")) {
                            if (getArguments().get("mode_bundle_key")
                                    != null) {
                                String mode = getArguments().getString(
                                        "mode_bundle_key");
                                if (mode != null) {
                                    switch (mode) {
                                        case "IS_IN_REGISTRATION_FLOW":
                                        case "IS_FROM_FORGOT_PIN":
                                            onUserRegistered();
                                            break;
                                        // Saves the new session ID, phone number and PIN, then
                                        // opens fingerprint setup if the device supports
                                        // fingerprints and the user was never asked, and the home
                                        // screen otherwise.
                                        case "IS_FROM_UNTRUSTED_DEVICE":
                                            SadadSettings.setUserData(
                                                    userResponse.getSessionId(), getPhoneNumber(),
                                                    getPIN(), ""
                                            );
                                            if (FingerprintUtil.isFingerprintAvailable(
                                                    getActivity())
                                                    && !SadadSettings.hasAskedForFingerprintPermission()) {
                                                gotoFingerPrintConfirmationFragment();
                                            } else {
                                                gotoHomeScreen();
                                            }
                                            break;
                                        case "IS_FROM_CHANGE_PIN":
                                            onChangePinSuccess();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case DEVICE_ACTIVATION_REQUIRED:
                case UNTRUSTED_DEVICE:
                case RESET:
                case INVALID_PARAMETERS:
                case REQUIRED_PARAMETERS_MISSING:
                case INTERNAL_SERVER_ERROR:
                case NEW_VERSION_API_AVAILABLE:
                case MSISDN_NOT_REGISTERED:
                case APP_UPDATE:
                    showProgressDialog(false);
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;
                default:
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
            }
        }
    }

    /**
     * Skips the update when the fragment has no activity, so a reply that arrives after detachment
     * is dropped.
     */
    private void handleResourceOnUiThread(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleResourceStatus(resource));
        }
    }

    private void onNextButtonClicked(View button) {
        onNextClicked();
    }

    /**
     * Stores the retyped PIN, which equals the created PIN once Next could be pressed, then closes
     * the hosting activity; the toast is shown before the attachment check.
     */
    private void onChangePinSuccess() {
        Toast.makeText(getActivity(), R.string.pin_changed_successfully, Toast.LENGTH_LONG).show();
        SadadSettings.setUserPin(getRepeatedPIN());
        if (getActivity() != null && isAdded()) {
            getActivity().finish();
        }
    }

    private void onNextClicked() {
        processPin();
    }

    /**
     * Writes the PIN and phone number into the fragment's own arguments bundle and hands that same
     * bundle to ActivationCodeFragmentV2; with no arguments nothing happens.
     */
    private void onUserRegistered() {
        LogUtils.e(
                "registration: PN: ", getPhoneNumber()
        );
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("user_password_bundle_value",
                    getPIN()
            );
            bundle.putString("phone_number_bundle_value",
                    getPhoneNumber()
            );
            replaceFragment(ActivationCodeFragmentV2.class, getArguments(), true);
        }
    }

    /**
     * Each mode sends the created PIN; a missing or unknown mode makes Next do nothing beyond
     * hiding the keyboard.
     */
    private void processPin() {
        hideKeyboard();
        if (getArguments() != null && getArguments().containsKey(
                "mode_bundle_key")) {
            if (getArguments().get("mode_bundle_key") != null) {
                String mode =
                        getArguments().getString("mode_bundle_key");
                if (mode != null) {
                    switch (mode) {
                        case "IS_IN_REGISTRATION_FLOW":
                            registerUser(getPhoneNumber(), getPIN());
                            break;
                        case "IS_FROM_FORGOT_PIN":
                            resetPasswordForgotPin(getPhoneNumber(), getPIN());
                            break;
                        case "IS_FROM_UNTRUSTED_DEVICE":
                            resetPasswordUntrustedDevice(getPhoneNumber(), getPIN());
                            break;
                        case "IS_FROM_CHANGE_PIN":
                            changePin(getPIN());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Registration and forgot-PIN requests build the same body and differ only in the endpoint;
     * unlike the untrusted-device call, the activation code and security question fields are null
     * here.
     */
    private void registerUser(String phoneNumber, String password) {
        boolean isNfcAvailable = NfcUtilKt.hasNfc(getActivity());

        showProgressDialog(true, R.string.generating_activation_code);

        stcUserApiService.registerUser(
                new PreActivateUserJSONBody(
                        phoneNumber, deviceId(), DeviceIdUtilKt.getOldDeviceId(),
                        DeviceIdUtilKt.getOldDeviceIdWithPhone(), password, null, null, null, null,
                        isNfcAvailable
                ).getGson()
        ).process(simpleHandler);
    }

    private void resetPasswordForgotPin(String phoneNumber, String password) {
        boolean isNfcAvailable = NfcUtilKt.hasNfc(getActivity());

        showProgressDialog(true, R.string.generating_activation_code);

        stcUserApiService.resetUser(
                new PreActivateUserJSONBody(
                        phoneNumber, deviceId(), DeviceIdUtilKt.getOldDeviceId(),
                        DeviceIdUtilKt.getOldDeviceIdWithPhone(), password, null, null, null, null,
                        isNfcAvailable
                ).getGson()
        ).process(simpleHandler);
    }

    /**
     * Also sends the activation code, security answer and selected question held in
     * StcTempVariablesKt at the moment of the call.
     */
    private void resetPasswordUntrustedDevice(String phoneNumber, String password) {
        boolean isNfcAvailable = NfcUtilKt.hasNfc(getActivity());

        showProgressDialog(true, R.string.loading);

        stcUserApiService.resetUser(
                new PreActivateUserJSONBody(
                        phoneNumber, deviceId(), DeviceIdUtilKt.getOldDeviceId(),
                        DeviceIdUtilKt.getOldDeviceIdWithPhone(), password, null,
                        StcTempVariablesKt.getActivationCode(), StcTempVariablesKt.getSecurityAnswer(),
                        StcTempVariablesKt.getSelectedSecurityQuestion(), isNfcAvailable
                ).getGson()
        ).process(simpleHandler);
    }

    /**
     * INVISIBLE keeps the warning's layout space, and a text of 0 leaves the current message
     * unchanged.
     */
    private void setWarningVisible(boolean visible, int text) {
        mWarningPinTextView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (text > 0) {
            mWarningPinTextView.setText(text);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item, including any added by super, so this screen shows no options menu.
        menu.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(getTitleResource());
        mWarningPinTextView = view.findViewById(R.id.warningMsgPin);
        btnNext = view.findViewById(R.id.btn_next);
        edtRepeatPin = view.findViewById(R.id.txtEnterPin);
        // Next starts disabled and is changed only by the text watcher and the weak-PIN dialog.
        btnNext.setEnabled(false);
        btnNext.setOnClickListener(this::onNextButtonClicked);
        // Closes any progress dialog still open when this view is created.
        showProgressDialog(false);
        edtRepeatPin.addTextChangedListener(new TextWatcher() {

            @Override public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on each keystroke, so deleting a digit after a match disables Next
                // again.
                btnNext.setEnabled(isCodeReady());
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override public int getTitleResource() {
        return R.string.registration;
    }
}
