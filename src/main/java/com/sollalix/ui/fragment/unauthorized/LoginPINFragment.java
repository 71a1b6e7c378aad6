/*
 * Collects a four-character PIN and sends it as a login request through StcUserApiService, then
 * routes the user by the status of each result. Once the view exists it wires the PIN field, asks
 * the server for this device's binding status, and builds the layout, including an optional
 * biometric prompt whose success logs in with the stored PIN. Every network callback is moved to
 * the UI thread and passed to a handler that switches on the resource status. Binding status and
 * security-question data go into SadadSettings and StcTempVariablesKt, where later logins and
 * other screens read them. The text watcher and the IME action listener share the pinSubmitted
 * flag so one PIN is not sent twice.
 */
package com.sollalix.ui.fragment.unauthorized;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;

import com.sollalix.SadadSettings;
import com.sollalix.rest.Resource;
import com.sollalix.rest.SimpleHandler;
import com.sollalix.rest.Status;
import com.sollalix.rest.StcUserApiService;
import com.sollalix.rest.dto.request.GetDeviceBindingJSONBody;
import com.sollalix.rest.dto.request.PreActivateUserJSONBody;
import com.sollalix.rest.dto.response.ActivateLoginUserResponse;
import com.sollalix.rest.dto.response.GetBindDeviceStatusResponse;
import com.sollalix.sadad.R;
import com.sollalix.sadad.databinding.FragmentPinLoginBinding;
import com.sollalix.service.FingerprintCallback;
import com.sollalix.ui.AuthorizedActivity;
import com.sollalix.ui.AuthorizedDrawerActivity;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.ui.fragment.authorized.DeviceBindingOTPFragment;
import com.sollalix.ui.fragment.authorized.VerifySecurityQuestionFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.DeviceIdUtilKt;
import com.sollalix.util.FingerprintUtil;
import com.sollalix.util.LogUtils;
import com.sollalix.util.NfcUtilKt;
import com.sollalix.util.StcTempVariablesKt;

import javax.inject.Inject;

public class LoginPINFragment extends AbstractFragment {

    /**
     * One shared handler for every login request, whether typed, biometric or OTP. It routes each
     * result through postLoginResult so it is handled on the UI thread.
     */
    private final SimpleHandler<Resource<ActivateLoginUserResponse>> loginCallback = this::postLoginResult;
    /**
     * Filled by injection. getDeviceBindingStatus calls it from onViewCreated, so it must be set
     * before the view is created.
     */
    @Inject
    public StcUserApiService stcUserApiService;
    /**
     * Assigned in onCreateView. Every method that reads editTextPin needs the view to exist.
     */
    private FragmentPinLoginBinding binding;
    /**
     * Set once from arguments in onCreate. It picks the action bar title, whether Forgot PIN is
     * shown, and where a successful login goes.
     */
    private String mode = "";
    /**
     * Created only in setLayout, and only when fingerprint consent was given and the hardware is
     * available. openBiometricPrompt authenticates with it.
     */
    private BiometricPrompt biometricPrompt;
    /**
     * True while the current field contents have already been sent as a login request. A
     * connection or maintenance error clears it, so Done can send the same PIN again.
     */
    private boolean pinSubmitted;

    /**
     * Clearing the text fires the text watcher: pinSubmitted becomes false, and login() sends
     * nothing because the field no longer holds four characters.
     */
    private void clearPin() {
        if (binding.editTextPin.getText() != null) {
            binding.editTextPin.getText().clear();
        }
    }

    /**
     * Sends the phone number, the current device id and two legacy device ids. The result is
     * posted to the UI thread before handleDeviceBindingStatusResult reads it.
     */
    private void getDeviceBindingStatus() {
        GetDeviceBindingJSONBody getDeviceBindingJSONBody = new GetDeviceBindingJSONBody(getPhoneNumber(),
                deviceId(), DeviceIdUtilKt.getOldDeviceId(), DeviceIdUtilKt.getOldDeviceIdWithPhone());
        stcUserApiService.getDeviceBindingStatus(getDeviceBindingJSONBody.getGson()).process(
                this::postDeviceBindingStatusResult);
    }

    /**
     * Reads the PIN saved in the arguments. The DEVICE_ACTIVATION_REQUIRED branch writes it there
     * just before recoverAccount reads it here. Returns an empty string when there are no
     * arguments or no such key.
     */
    private String getTypedPassword() {
        if (getArguments() != null) {
            return getArguments().getString("user_password_bundle_value", "");
        } else {
            return "";
        }
    }

    /**
     * Opens AuthorizedActivity on the fingerprint setup screen and finishes the host activity. It
     * does nothing if the fragment is no longer attached.
     */
    private void gotoFingerPrintConfirmationFragment() {
        if (getActivity() != null && isAdded()) {
            Intent intent = new Intent(getActivity(), AuthorizedActivity.class);
            intent.putExtra("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.SETUP_FINGER_PRINT_FRAGMENT);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Needs exactly four characters. For example, "123" gives false and "1234" gives true. The
     * same check decides both whether login() sends a request and what pinSubmitted becomes.
     */
    private boolean isCodeFilled() {
        return binding.editTextPin.getText().length() == 4;
    }

    /**
     * On SUCCESS it stores the binding status and the security-question list. The selected
     * question id is stored only when the status equals BIND, and loginWithOtp and
     * onForgotPasswordClick read it later. Error statuses hide the progress dialog and show the
     * matching dialog.
     */
    private void handleDeviceBindingStatusResult(final Resource<GetBindDeviceStatusResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    showProgressDialog(false);
                    GetBindDeviceStatusResponse response = resource.getData();
                    if (response != null) {
                        SadadSettings.setDeviceBindingStatus(response.getDeviceBindingStatus());
                        StcTempVariablesKt.setSecurityQuestionsList(response.getSecurityQuestionList());
                        if (response.getDeviceBindingStatus() == Constants.DeviceBindingStatus.BIND.getDeviceStatus()) {
                            StcTempVariablesKt.setSelectedSecurityQuestion(response.getSelectedQuestionId());
                        }
                    }
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case LOADING:
                    showProgressDialog(true);
                    break;
                default:
                    // RESET is ignored
                    if (resource.getStatus() == Status.RESET) {
                        break;
                    }
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * Results may arrive off the main thread, so handling is moved to the UI thread. The result is
     * dropped when the fragment has no activity.
     */
    private void postDeviceBindingStatusResult(final Resource<GetBindDeviceStatusResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleDeviceBindingStatusResult(resource));
        }
    }

    /**
     * Matches DialogInterface.OnClickListener, so it can be passed as a method reference. It
     * closes the dialog and empties the PIN field so the user can type again.
     */
    private void clearPinOnDialogOk(DialogInterface dialog, int id) {
        dialog.dismiss();
        clearPin();
    }

    /**
     * OK on the PIN_NOT_SET dialog leads to CreatePinFragment through setPinIfNotSet.
     */
    private void setPinOnDialogOk(DialogInterface dialog, int id) {
        dialog.dismiss();
        setPinIfNotSet();
    }

    /**
     * Used for the blocked-number dialog. It does the same as clearPinOnDialogOk, under its own
     * name.
     */
    private void clearPinOnDialogCancel(DialogInterface dialog, int id) {
        dialog.dismiss();
        clearPin();
    }

    /**
     * Dispatches the login outcome. SUCCESS routes on mode. Each error status picks its own dialog
     * or screen, and most of them also clear the PIN field.
     */
    private void handleLoginResult(final Resource<ActivateLoginUserResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    showProgressDialog(false);
                    showProgressDialog(false);
                    final ActivateLoginUserResponse response = resource.getData();
                    if (response != null && getActivity() != null && isAdded()) {
                        // Saved before routing, because the IS_IN_LOGIN_FLOW branch reads it back
                        // from SadadSettings.
                        SadadSettings.setDeviceBindingStatus(response.getDeviceBindingStatus());
                        // The question and answer are copied into the shared temp variables only
                        // when the untrusted-device flag is true and both strings are non-empty.
                        if (getArguments() != null
                                && getArguments().getBoolean("is-from-untrusted-device-bundle-key", false)
                                && getArgumentString("security-answer-bundle-key") != null
                                && !getArgumentString("security-answer-bundle-key").isEmpty()
                                && getArgumentString("security-question-bundle-key") != null
                                && !getArgumentString("security-question-bundle-key").isEmpty()) {
                            StcTempVariablesKt.setSelectedSecurityQuestion(
                                    getArgumentString("security-question-bundle-key"));
                            StcTempVariablesKt.setSecurityAnswer(
                                    getArgumentString("security-answer-bundle-key"));
                        }
                        // A null or empty mode counts as a plain login and goes straight to
                        // showAuthorized.
                        if (mode != null && !mode.isEmpty()) {
                            switch (mode) {
                                // Send money only needed the PIN checked, so it returns to the
                                // previous screen.
                                case "IS_FROM_SEND_MONEY":
                                    popBackStack();
                                    break;
                                // Change PIN continues to CreatePinFragment and passes the PIN
                                // just verified.
                                case "IS_FROM_CHANGE_PIN":
                                    showChangePin();
                                    break;
                                // In the untrusted-device flow, success only stores the data
                                // above. No navigation happens here.
                                case "IS_FROM_UNTRUSTED_DEVICE":
                                    break;
                                case "IS_IN_LOGIN_FLOW":
                                    // An unregistered device with a pending activation code must
                                    // bind through OTP first. Any other state goes to the
                                    // authorized screens.
                                    if (SadadSettings.getDeviceBindingStatus() ==
                                            Constants.DeviceBindingStatus.UNREGISTERED.getDeviceStatus()
                                            && !TextUtils.isEmpty(StcTempVariablesKt.getActivationCode())) {
                                        replaceFragment(DeviceBindingOTPFragment.class, null, false);
                                        clearPin();
                                    } else {
                                        showAuthorized(response);
                                    }
                                    break;
                                default:
                                    showAuthorized(response);
                                    break;
                            }
                        } else {
                            showAuthorized(response);
                        }
                    }
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    // Clearing the flag lets Done or Enter send the same PIN again after the error
                    // dialog.
                    pinSubmitted = false;
                    showMaintenanceErrorDialog();
                    break;
                // Falls through into INVALID_MSISDN. The dialog cannot be cancelled, so the user
                // must press OK, which empties the PIN field.
                case INTERNAL_SERVER_ERROR:

                case INVALID_MSISDN:
                    showProgressDialog(false);
                    if (getActivity() != null && isAdded()) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setCancelable(false);
                        alertDialog.setTitle(getString(R.string.error));
                        alertDialog.setMessage(resource.getMessage());
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                                this::clearPinOnDialogOk);
                        alertDialog.show();
                    }
                    break;
                case DEVICE_ACTIVATION_REQUIRED:
                    showProgressDialog(false);
                    if (getArguments() != null) {
                        // Saves the typed PIN in the arguments. recoverAccount reads it back
                        // through getTypedPassword, and it is later forwarded to
                        // ActivationCodeFragmentV2.
                        getArguments().putString("user_password_bundle_value", getPIN());
                    }
                    recoverAccount();
                    break;
                case PIN_NOT_SET:
                    showProgressDialog(false);
                    if (getActivity() != null && isAdded()) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setTitle(getString(R.string.error));

                        // Uses the server message when one exists and falls back to a local
                        // string. OK leads on to setting a new PIN.
                        if (resource.getMessage() != null) {
                            alertDialog.setMessage(resource.getMessage());
                        } else {
                            alertDialog.setMessage(getString(R.string.incorrect_password));
                        }
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                                this::setPinOnDialogOk);
                        alertDialog.show();
                    }
                    break;
                // A blocked number gets the same kind of dialog, but OK only empties the PIN
                // field.
                case MSISDN_BLOCKED:
                    showProgressDialog(false);
                    if (getActivity() != null && isAdded()) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setTitle(getString(R.string.error));
                        if (resource.getMessage() != null) {
                            alertDialog.setMessage(resource.getMessage());
                        } else {
                            alertDialog.setMessage(getString(R.string.create_new_password));
                        }
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                                this::clearPinOnDialogCancel);
                        alertDialog.show();
                    }
                    break;
                // Falls through. Both parameter errors send the user back to phone-number entry
                // with the current phone number.
                case INVALID_PARAMETERS:

                case REQUIRED_PARAMETERS_MISSING:
                    showProgressDialog(false);
                    replaceFragment(PhoneNumberFragment.class, getPhoneBundle(getPhoneNumber()), false);
                    clearPin();
                    break;
                // RESET changes nothing, not even the progress dialog.
                case RESET:
                    break;
                case UNTRUSTED_DEVICE:
                    showProgressDialog(false);
                    Bundle untrustedBundle = new Bundle();
                    // The server message is passed to UntrustedDeviceFragment under the key that
                    // PhoneNumberFragment defines.
                    untrustedBundle.putString(PhoneNumberFragment.UNTRUSTED_DEVICE_MESSAGE_KEY, resource.getMessage());
                    replaceFragment(UntrustedDeviceFragment.class, untrustedBundle, false);
                    clearPin();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    // As with a maintenance error, the flag is cleared so the user can retry the
                    // same PIN.
                    pinSubmitted = false;
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case LOADING:
                    showProgressDialog(true);
                    break;
                default:
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * Moves login results to the UI thread. A result that arrives after the activity is gone is
     * dropped.
     */
    private void postLoginResult(final Resource<ActivateLoginUserResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleLoginResult(resource));
        }
    }

    /**
     * On SUCCESS it saves the phone number and opens ActivationCodeFragmentV2 in login-flow mode,
     * passing the saved PIN and the phone number. The unknown-status branch shows the server
     * message only when it is non-empty.
     */
    private void handleRecoverAccountResult(final Resource<?> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    showProgressDialog(false);
                    SadadSettings.setPhoneNumber(getPhoneNumber());
                    Bundle bundle = new Bundle();
                    bundle.putString("user_password_bundle_value", getTypedPassword());
                    bundle.putString("phone_number_bundle_value", getPhoneNumber());
                    bundle.putString("mode_bundle_key", "IS_IN_LOGIN_FLOW");
                    replaceFragment(ActivationCodeFragmentV2.class, bundle, true);
                    clearPin();
                    break;
                case LOADING:
                    showProgressDialog(true);
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;

                // All of these statuses fall through to one branch that only hides the progress
                // dialog and shows no message.
                case INTERNAL_SERVER_ERROR:

                case MSISDN_NOT_REGISTERED:

                case DEVICE_ACTIVATION_REQUIRED:

                case REQUIRED_PARAMETERS_MISSING:

                case INVALID_PARAMETERS:

                case NEW_VERSION_API_AVAILABLE:

                case APP_UPDATE:

                case UNTRUSTED_DEVICE:

                case RESET:
                    showProgressDialog(false);
                    break;
                default:
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        } else {
            // Unlike the other handlers, a null resource still hides the progress dialog.
            showProgressDialog(false);
        }
    }

    private void postRecoverAccountResult(Resource<?> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleRecoverAccountResult(resource));
        }
    }

    /**
     * The biometric button simply reopens the prompt built in setLayout.
     */
    private void onBiometricLoginClick(View view) {
        openBiometricPrompt();
    }

    /**
     * Enter or Done both try to log in unless the current PIN was already sent, still gated by the
     * 4-character check. Returning false leaves the event unconsumed, so default IME handling
     * continues.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Both a hardware Enter key and the IME Done action count. keyEvent is null for IME
        // actions, hence the null check.
        if (((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
                && !pinSubmitted) {
            login();
            // The field is marked as sent only if it was complete. For example, "12" leaves the
            // flag false, so a later Done can still try once the PIN is full.
            pinSubmitted = isCodeFilled();
        }
        return false;
    }

    /**
     * Chooses one of three recovery paths: untrusted device, a known security question, or CPR
     * verification.
     */
    private void onForgotPasswordClick(View view) {
        if (getArguments() != null && getArguments().getBoolean("is-from-untrusted-device-bundle-key")) {
            // Changes the fragment's own arguments and passes that same bundle on to
            // CreatePinFragment.
            getArguments().putString("mode_bundle_key", "IS_FROM_UNTRUSTED_DEVICE");
            replaceFragment(CreatePinFragment.class, getArguments(), true);
            clearPin();
        } else if (!TextUtils.isEmpty(StcTempVariablesKt.getSelectedSecurityQuestion())) {
            Bundle bundle = new Bundle();
            bundle.putString("mode_bundle_key", "IS_FROM_FORGOT_PIN");
            replaceFragment(VerifySecurityQuestionFragment.class, bundle, true);
            clearPin();
        } else {
            forgotPassword();
        }
    }

    /**
     * createPromptInfo may return null, and then no prompt is shown. biometricPrompt must already
     * exist, which setLayout guarantees under the same consent and hardware checks.
     */
    private void openBiometricPrompt() {
        BiometricPrompt.PromptInfo promptInfo =
                FingerprintUtil.createPromptInfo(getActivity(), getString(R.string.biometric_subtitle));
        if (promptInfo != null) {
            biometricPrompt.authenticate(promptInfo);
        }
    }

    private void setLayout() {
        if (getActivity() != null) {
            // The prompt and the biometric button exist only with consent and available hardware.
            // Otherwise the button is hidden.
            if (SadadSettings.hasFingerprintConsent()
                    && FingerprintUtil.isFingerprintAvailable(getActivity())) {
                biometricPrompt = FingerprintUtil.createBiometricPrompt(this, new FingerprintCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @Nullable CharSequence errString) {
                        if (isAdded()) {
                            Toast.makeText(getContext(), errString, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        if (isAdded()) {
                            Toast.makeText(getContext(), R.string.fingerprint_not_recognized,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(@Nullable BiometricPrompt.AuthenticationResult data) {
                        if (isAdded()) {
                            if (getArguments() != null && getArguments().containsKey(
                                    "is-from-untrusted-device-bundle-key")
                                    && getArguments().getBoolean("is-from-untrusted-device-bundle-key")) {
                                // In the untrusted-device flow a biometric match sends an OTP
                                // login. getPIN falls back to the stored PIN when the field is
                                // empty.
                                loginWithOtp(getPIN(), getArgumentString(
                                        "device-binding-activation-code-bundle-key"),
                                        getArgumentString("security-answer-bundle-key"), loginCallback);
                            } else {

                                String password;

                                // Reading the stored PIN may throw. The user then sees a toast and
                                // the event is logged, and no request is sent.
                                try {
                                    password = SadadSettings.getUserPin();
                                    login(password, loginCallback);
                                } catch (Exception e) {
                                    Toast.makeText(getActivity(), R.string.enter_pin_to_proceed,
                                            Toast.LENGTH_SHORT).show();
                                    LogUtils.logEmptyPinEvent(getActivity(), "finger_print_login");
                                }


                            }
                        }
                    }
                });
                binding.tvBiometricLogin.setVisibility(View.VISIBLE);
                binding.tvBiometricLogin.setOnClickListener(this::onBiometricLoginClick);
            } else {
                binding.tvBiometricLogin.setVisibility(View.GONE);
            }
        }
        // Forgot PIN is hidden when changing the PIN and in the untrusted-device flow.
        if (mode.equals("IS_FROM_CHANGE_PIN")
                || (getArguments() != null && getArguments().getBoolean("is-from-untrusted-device-bundle-key"))) {
            binding.btnForgotPswPin.setVisibility(View.GONE);
        } else {
            binding.btnForgotPswPin.setVisibility(View.VISIBLE);
        }
        binding.tvPhone.setText(getString(R.string.enter_pin_for_number, getPhoneNumber()));
        // IS_FROM_SEND_MONEY falls through to the PIN verification title. Modes not listed keep
        // the current title.
        switch (mode) {
            case "IS_FROM_SEND_MONEY":

            case "IS_FROM_UNTRUSTED_DEVICE":
                setActionBarTitle(getString(R.string.pin_verification));
                break;
            case "IS_IN_LOGIN_FLOW":
                setActionBarTitle(getString(R.string.log_in));
                break;
            case "IS_FROM_CHANGE_PIN":
                setActionBarTitle(getString(R.string.btn_change_pin));
                break;
            default:
                break;
        }
    }

    /**
     * Wires the PIN field to send automatically once four characters are typed, and wires the Done
     * action and the Forgot PIN button.
     */
    private void setListeners() {
        binding.editTextPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag is recomputed before login() runs. Typing the fourth digit sends a
                // request at once and marks it sent. Deleting a digit and retyping it sends again.
                pinSubmitted = isCodeFilled();
                login();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.editTextPin.setOnEditorActionListener(this::onEditorAction);
        binding.btnForgotPswPin.setOnClickListener(this::onForgotPasswordClick);
    }

    /**
     * Starts from the phone bundle and adds the verified PIN, the phone number and change-PIN mode
     * for CreatePinFragment.
     */
    private void showChangePin() {
        Bundle bundle = getPhoneBundle(getPhoneNumber());
        bundle.putString("user_password_bundle_value", getPIN());
        bundle.putString("phone_number_bundle_value", getPhoneNumber());
        bundle.putString("mode_bundle_key", "IS_FROM_CHANGE_PIN");
        replaceFragment(CreatePinFragment.class, bundle, true);
        clearPin();
    }

    /**
     * Reuses the fragment's own arguments when they exist, so the mode key in that shared bundle
     * is overwritten before VerifyCprFragment opens.
     */
    public void forgotPassword() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("mode_bundle_key", "IS_FROM_FORGOT_PIN");
        replaceFragment(VerifyCprFragment.class, args, true);
        clearPin();
    }

    /**
     * Returns the field text when it is non-empty, otherwise the stored PIN. Returns null when
     * reading the stored PIN throws, after a toast and a logged event.
     */
    public String getPIN() {
        if (binding.editTextPin.getText() != null && !binding.editTextPin.getText().toString().isEmpty()) {
            return binding.editTextPin.getText().toString();
        }


        String userPin = "";

        try {
            userPin = SadadSettings.getUserPin();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.enter_pin_to_proceed, Toast.LENGTH_SHORT).show();
            LogUtils.logEmptyPinEvent(getActivity(), "get_pin");
            return null;
        }


        return userPin;
    }

    /**
     * A phone number in the arguments takes priority over the one saved in SadadSettings.
     */
    public String getPhoneNumber() {
        if (!TextUtils.isEmpty(getPhoneFromBundle(getArguments()))) {
            return getPhoneFromBundle(getArguments());
        }
        return SadadSettings.getPhoneNumber();

    }

    /**
     * Starts the main drawer activity and finishes the host activity. It does nothing when the
     * fragment is detached.
     */
    public void gotoHomeScreen() {
        if (getActivity() != null && isAdded()) {
            startActivity(new Intent(getActivity(), AuthorizedDrawerActivity.class));
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Sends nothing unless exactly four characters are present. getPIN therefore returns the field
     * text in the OTP branch.
     */
    public void login() {
        if (isCodeFilled()) {
            if (getArguments() != null && getArguments().containsKey("is-from-untrusted-device-bundle-key")
                    && getArguments().getBoolean("is-from-untrusted-device-bundle-key")) {
                loginWithOtp(getPIN(), getArgumentString("device-binding-activation-code-bundle-key"),
                        getArgumentString("security-answer-bundle-key"), loginCallback);
            } else {
                login(binding.editTextPin.getText().toString(), loginCallback);
            }
        }
    }

    /**
     * The selected question id from the temp variables is used first, with the arguments as a
     * fallback. Both callers pass the stored security answer as secQuestion.
     */
    public void loginWithOtp(String password, String activationCode, String secQuestion,
                             SimpleHandler<Resource<ActivateLoginUserResponse>> callback) {
        String selectedQuestion = !TextUtils.isEmpty(StcTempVariablesKt.getSelectedSecurityQuestion())
                ? StcTempVariablesKt.getSelectedSecurityQuestion() :
                getArgumentString("security-question-bundle-key");
        PreActivateUserJSONBody loginJson =
                new PreActivateUserJSONBody(getPhoneNumber(), deviceId(), DeviceIdUtilKt.getOldDeviceId(),
                        DeviceIdUtilKt.getOldDeviceIdWithPhone(),
                        password, null, activationCode, secQuestion, selectedQuestion, NfcUtilKt.hasNfc(getActivity()));
        stcUserApiService.loginUser(loginJson.getGson()).process(callback);
    }

    /**
     * Fills mode only while it is still empty, so a value already set on this instance is kept.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("mode_bundle_key") &&
                getArguments().get("mode_bundle_key") != null) {
            if (mode.isEmpty()) {
                mode = getArguments().getString("mode_bundle_key");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container. The view lifecycle owner
        // lets the data binding follow the view's lifecycle.
        binding = FragmentPinLoginBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * The prompt opens on every resume under the same checks setLayout used, so biometricPrompt
     * has already been built by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && SadadSettings.hasFingerprintConsent()
                && FingerprintUtil.isFingerprintAvailable(getActivity())) {
            openBiometricPrompt();
        }
    }

    @Override
    public int getTitleResource() {
        return R.string.log_in;
    }

    /**
     * Order matters: the listeners go on first, then the binding-status request, then setLayout,
     * which creates the prompt before onResume can use it.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        getDeviceBindingStatus();
        setLayout();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_pin_login;
    }

    /**
     * Sends the PIN saved in the arguments with no activation code or security fields. Its result
     * goes to handleRecoverAccountResult on the UI thread.
     */
    public void recoverAccount() {
        PreActivateUserJSONBody recoverUserJson =
                new PreActivateUserJSONBody(getPhoneNumber(), deviceId(), DeviceIdUtilKt.getOldDeviceId(),
                        DeviceIdUtilKt.getOldDeviceIdWithPhone(),
                        getTypedPassword(), null, null, null, null,
                        NfcUtilKt.hasNfc(getActivity()));
        stcUserApiService.recoverUser(recoverUserJson.getGson()).process(this::postRecoverAccountResult);
    }

    /**
     * Writes the phone number and forgot-PIN mode into the arguments, or into a new bundle, then
     * opens CreatePinFragment.
     */
    public void setPinIfNotSet() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("phone_number_bundle_value", getPhoneNumber());
        args.putString("mode_bundle_key", "IS_FROM_FORGOT_PIN");
        replaceFragment(CreatePinFragment.class, args, true);
        clearPin();
    }

    /**
     * Session data is saved only when the response carries a non-empty session id. It is stored
     * with the phone number and getPIN. Fingerprint setup is offered once if the hardware is
     * available; otherwise the user goes home.
     */
    public void showAuthorized(ActivateLoginUserResponse response) {
        if (isAdded()) {
            if (!TextUtils.isEmpty(response.getSessionId())) {
                SadadSettings.setUserData(response.getSessionId(), getPhoneNumber(), getPIN(), "");
            }
            if (FingerprintUtil.isFingerprintAvailable(getActivity())
                    && !SadadSettings.hasAskedForFingerprintPermission()) {
                gotoFingerPrintConfirmationFragment();
            } else {
                gotoHomeScreen();
            }
        }
    }

    /**
     * Builds the same request as recoverAccount, but with the given password, and sends it to the
     * login endpoint.
     */
    public void login(String password, SimpleHandler<Resource<ActivateLoginUserResponse>> callback) {
        PreActivateUserJSONBody loginJson =
                new PreActivateUserJSONBody(getPhoneNumber(), deviceId(), DeviceIdUtilKt.getOldDeviceId(),
                        DeviceIdUtilKt.getOldDeviceIdWithPhone(),
                        password, null, null, null, null, NfcUtilKt.hasNfc(getActivity()));
        stcUserApiService.loginUser(loginJson.getGson()).process(callback);
    }
}
