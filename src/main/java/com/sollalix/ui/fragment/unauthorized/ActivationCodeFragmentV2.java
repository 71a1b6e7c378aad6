/*
 * A screen where the user types the six-digit activation code that was sent for their phone
 * number. The phone number and password come from the fragment arguments when present, and from
 * SadadSettings otherwise. A fresh code is requested when the screen opens in the device-binding
 * flow and again on each Resend tap. The Next button stays enabled only while exactly six
 * characters are entered. Clicking it posts an activation request whose action word depends on the
 * arguments. Both request results come back as Resource callbacks, are moved onto the UI thread,
 * and are dispatched by status. Success saves the session and leaves for fingerprint setup or the
 * home screen.
 */
package com.sollalix.ui.fragment.unauthorized;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.sollalix.SadadSettings;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcUserApiService;
import com.sollalix.rest.dto.request.PreActivateUserJSONBody;
import com.sollalix.rest.dto.request.UserActivateJSONBody;
import com.sollalix.rest.dto.response.ActivateLoginUserResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.AuthorizedActivity;
import com.sollalix.ui.AuthorizedDrawerActivity;
import com.sollalix.ui.UnauthorizedActivity;
import com.sollalix.ui.component.CustomEditText;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.DeviceIdUtilKt;
import com.sollalix.util.FingerprintUtil;
import com.sollalix.util.LogUtils;
import com.sollalix.util.NfcUtilKt;
import com.sollalix.util.StcTempVariablesKt;

import javax.inject.Inject;

public class ActivationCodeFragmentV2 extends AbstractFragment {
    /**
     * Its enabled state is recomputed from isCodeFilled whenever the code text changes.
     */
    private Button btnNext;

    public static String DEVICE_BINDING_SUCCESSFUL = "device-binding-successful";

    private CustomEditText edtActivationCode;

    /**
     * Set by ActivationCodeFragmentV2_MembersInjector; it must be filled before onViewCreated,
     * because that method may already send a request through it.
     */
    @Inject
    public StcUserApiService stcUserApiService;

    @Override
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // The view lookups come before the text watcher and the enableButton calls that use
        // btnNext and edtActivationCode.
        TextView txtResend = rootView.findViewById(R.id.txtResend);
        txtResend.setOnClickListener(this::onResendButtonClick);

        showProgressDialog(false);
        btnNext = rootView.findViewById(R.id.btnNext);
        edtActivationCode = rootView.findViewById(R.id.edtActivationCode);
        btnNext.setOnClickListener(this::onNextButtonClick);

        TextView txtDescription = rootView.findViewById(R.id.txtDescription);
        // The localized message is a format string whose placeholder receives the phone number
        // chosen by getPhoneNumber.
        txtDescription.setText(
                String.format(getResources().getString(R.string.activation_message), getPhoneNumber())
        );

        edtActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. For example, five characters disable Next, the sixth enables
                // it, and deleting one disables it again.
                enableButton(btnNext, isCodeFilled());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The watcher fires only on changes, so the initial state is set here: an empty field
        // gives length 0, and Next starts disabled.
        enableButton(btnNext, isCodeFilled());
        setActionBarTitle(getTitleResource());
        // Placed last so every view and listener is wired before any code request goes out.
        generateCodeForDeviceBinding();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.sms_verification_fragment_v2;
    }

    @Override
    public int getTitleResource() {
        return R.string.activation_code_title;
    }


    private void clearCode() {
        // Going through setText fires the text watcher, which disables Next again.
        edtActivationCode.setText("");
    }

    private void generateCodeForDeviceBinding() {
        // A request is sent only when the argument exists and is true; null arguments or a missing
        // key send nothing.
        if (getArguments() != null && getArguments().containsKey("from-device-binding-flow") && getArguments().getBoolean("from-device-binding-flow")) {
            generateNewActivationCode();
        }
    }

    /**
     * Builds the reset body from the phone number, the current device id, two older device ids,
     * the password, four empty slots and the NFC flag, then sends it through resetUser.
     * getPassword may return null here after showing its toast, and the request is still sent.
     */
    private void generateNewActivationCode() {
        PreActivateUserJSONBody jsonBody = new PreActivateUserJSONBody(
                getPhoneNumber(),
                deviceId(),
                DeviceIdUtilKt.getOldDeviceId(),
                DeviceIdUtilKt.getOldDeviceIdWithPhone(),
                getPassword(),
                null,
                null,
                null,
                null,
                NfcUtilKt.hasNfc(getActivity())
        );

        stcUserApiService.resetUser(jsonBody.getGson())
                .process(this::onPostGenerateCodeResult);
    }

    private void onPostGenerateCodeResult(@NonNull Resource<ActivateLoginUserResponse> postGenerateStatus) {
        // If the fragment is detached, getActivity is null and the result is dropped, including
        // any progress indicator change it carried.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleGenerateCodeResult(postGenerateStatus));
        }
    }

    private String getPhoneNumber() {
        // A non-empty bundle value wins; an empty or missing one falls back to the stored phone
        // number.
        if (!TextUtils.isEmpty(getPhoneFromBundle(getArguments())))
            return getPhoneFromBundle(getArguments());
        else
            return SadadSettings.getPhoneNumber();
    }

    /**
     * Same precedence as getPhoneNumber. If reading the stored PIN throws, it logs the event,
     * shows a toast and returns null, so callers must accept a null password.
     */
    private String getPassword() {
        if (!TextUtils.isEmpty(getPasswordFromBundle(getArguments())))
            return getPasswordFromBundle(getArguments());
        else
            try {
                return SadadSettings.getUserPin();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.enter_pin_to_proceed, Toast.LENGTH_SHORT).show();
                LogUtils.logEmptyPinEvent(getActivity(), "activation_code_fragment");
                return null;
            }
    }

    /**
     * Maps the flow argument to the action word sent with activation. For example,
     * "IS_IN_LOGIN_FLOW" gives "Recover", "IS_IN_REGISTRATION_FLOW" gives "Register", and any
     * other value, a null value or a missing key keeps "Reset". Bundle.getString returns null for
     * a non-string value, which also leaves "Reset".
     */
    private String getAction() {
        String action = "Reset";

        if (getArguments() != null && getArguments().containsKey("mode_bundle_key")) {
            if (getArguments().get("mode_bundle_key") != null) {
                String incomingFlow = getArguments().getString("mode_bundle_key");
                if (incomingFlow != null) {
                    switch (incomingFlow) {
                        case "IS_IN_LOGIN_FLOW": // LOGIN
                            action = "Recover";
                            break;
                        case "IS_IN_REGISTRATION_FLOW": // REGISTER
                            action = "Register";
                            break;
                        default:
                            action = "Reset";
                            break;
                    }
                }
            }
        }
        return action;
    }

    private void onNextButtonClick(View view) {
        onNextClicked();
    }

    private void onNextClicked() {
        // Repeats the length check so a click never sends a partial code.
        if (isCodeFilled()) {
            activateUser(getActivationCode());
        }
    }

    private String getActivationCode() {
        // Returns an empty string when the editable is null, so isCodeFilled never dereferences
        // null.
        return edtActivationCode.getText() != null ? edtActivationCode.getText().toString() : "";
    }

    private boolean isCodeFilled() {
        // Counts characters only, not digits; any six characters pass.
        return getActivationCode().length() == 6;
    }

    private void activateUser(String activationCode) {
        // The fourth constructor argument is left empty; the action comes from getAction at click
        // time.
        final UserActivateJSONBody jsonBody = new UserActivateJSONBody(getPhoneNumber(), deviceId(), activationCode, null, getAction());
        stcUserApiService.activateUser(jsonBody.getGson())
                .process(this::onPostActivateUserResult);
    }

    private void onPostActivateUserResult(@NonNull Resource<ActivateLoginUserResponse> postActivateUserStatus) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleActivateUserResult(postActivateUserStatus));
        }
    }

    /**
     * A null status is ignored. LOADING shows the "generating" progress. SUCCESS hides it and
     * empties the field so the old code is not submitted. The grouped statuses just hide the
     * progress. The default case shows the server message only if it is non-empty. The internet
     * dialog and its progress hiding run only while the fragment is attached.
     */
    private void handleGenerateCodeResult(Resource<ActivateLoginUserResponse> activateUserStatus) {
        if (activateUserStatus != null) {
            switch (activateUserStatus.getStatus()) {
                case LOADING:
                    fragmentListener.showHideProgress(true, R.string.generating_activation_code);
                    break;
                case SUCCESS:
                    fragmentListener.showHideProgress(false);
                    clearCode();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    if (getActivity() != null && isAdded()) {
                        fragmentListener.showHideProgress(false);
                        showInternetDialog(activateUserStatus.getMessage(), true);
                    }
                    break;

                case MAINTENANCE_ERROR:
                    fragmentListener.showHideProgress(false);
                    showMaintenanceErrorDialog();
                    break;

                case REQUIRED_PARAMETERS_MISSING:
                case INTERNAL_SERVER_ERROR:
                case INVALID_PARAMETERS:
                case UNTRUSTED_DEVICE:
                case NEW_VERSION_API_AVAILABLE:
                case MSISDN_NOT_REGISTERED:
                case APP_UPDATE:
                case DEVICE_ACTIVATION_REQUIRED:
                case RESET:
                    fragmentListener.showHideProgress(false);
                    break;

                default:
                    fragmentListener.showHideProgress(false);
                    String message = activateUserStatus.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * Uses this fragment's own progress dialog rather than fragmentListener. A null status only
     * hides progress. SUCCESS with null data hides progress but navigates nowhere. SESSION_EXPIRED
     * leaves for re-login. Invalid and expired codes get their own dialogs. The grouped statuses
     * hide progress silently, and the default case behaves like the one in
     * handleGenerateCodeResult.
     */
    private void handleActivateUserResult(Resource<ActivateLoginUserResponse> activateUserStatus) {
        if (activateUserStatus != null) {
            switch (activateUserStatus.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    if (activateUserStatus.getData() != null) {
                        String sessionId = activateUserStatus.getData().getSessionId();
                        // Phone number, password and code are re-read at this moment rather than
                        // captured when the request was sent, so any edit made to the field while
                        // the request was in flight is what gets stored.
                        SadadSettings.setUserData(sessionId, getPhoneNumber(), getPassword(), getActivationCode());
                        // Fingerprint setup is offered only once: when the hardware is available
                        // and the stored flag says the user has not been asked yet.
                        if (FingerprintUtil.isFingerprintAvailable(getActivity())
                                && !SadadSettings.hasAskedForFingerprintPermission()) {
                            gotoFingerPrintConfirmationFragment();
                        } else {
                            goToHomeScreen();
                        }
                    }
                    break;

                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(activateUserStatus.getMessage(), true);
                    break;

                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    reLogin();
                    break;

                case INVALID_ACTIVATION_CODE:
                    showProgressDialog(false);
                    showActivationErrorDialog(activateUserStatus);
                    break;

                case ACTIVATION_CODE_EXPIRED:
                    showProgressDialog(false);
                    showExpireActivationCodeDialog(activateUserStatus);
                    break;

                case REQUIRED_PARAMETERS_MISSING:
                case INTERNAL_SERVER_ERROR:
                case INVALID_PARAMETERS:
                case UNTRUSTED_DEVICE:
                case NEW_VERSION_API_AVAILABLE:
                case MSISDN_NOT_REGISTERED:
                case APP_UPDATE:
                case DEVICE_ACTIVATION_REQUIRED:
                case RESET:
                    showProgressDialog(false);
                    break;

                default:
                    showProgressDialog(false);
                    String message = activateUserStatus.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
            }
        } else {
            showProgressDialog(false);
        }
    }

    /**
     * A non-cancelable dialog showing the server message; OK clears the typed code before closing.
     */
    private void showActivationErrorDialog(Resource<ActivateLoginUserResponse> activateUserStatus) {
        if (getActivity() != null && isAdded()) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setCancelable(false);
            alertDialog.setTitle(getString(R.string.error));
            alertDialog.setMessage(activateUserStatus.getMessage());
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    clearCodeAndDismiss(dialog);
                }
            });
            alertDialog.show();
        }
    }

    private void clearCodeAndDismiss(DialogInterface dialog) {
        if (edtActivationCode != null && edtActivationCode.getText() != null) {
            // Clearing the editable fires the text watcher, so Next becomes disabled until six new
            // characters are typed.
            edtActivationCode.getText().clear();
        }
        dialog.dismiss();
    }

    /**
     * Prefers the server's error message and falls back to the local expired-code text. OK only
     * dismisses, keeping the typed code; a new code needs Resend.
     */
    private void showExpireActivationCodeDialog(Resource<ActivateLoginUserResponse> activateUserStatus) {
        if (getActivity() != null && isAdded()) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setCancelable(false);
            alertDialog.setTitle(getString(R.string.error));
            if (activateUserStatus.getData() != null && activateUserStatus.getData().getErrorMessage() != null) {
                alertDialog.setMessage(activateUserStatus.getData().getErrorMessage());
            } else {
                alertDialog.setMessage(getString(R.string.expired_activation_code));
            }

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }

    }

    /**
     * Starts UnauthorizedActivity with the re-login flag and finishes the current activity, so
     * Back does not return to this screen.
     */
    private void reLogin() {
        if (getActivity() != null && isAdded()) {
            Intent returnIntent = new Intent(getActivity(), UnauthorizedActivity.class);
            returnIntent.putExtra("action_relogin_password", true);
            getActivity().startActivity(returnIntent);
            getActivity().finish();
        }
    }

    /**
     * With the welcome flag set, the drawer activity always starts. Otherwise it starts only if
     * the "mode_bundle_clear_task" argument is missing or null. In every case the current activity
     * finishes. For example, with the flag false and that argument set, nothing new starts, and
     * the activity below in the back stack is shown.
     */
    private void goToHomeScreen() {
        if (getActivity() != null && isAdded()) {
            if (StcTempVariablesKt.getWelcomeUser()) {
                startActivity(new Intent(getActivity(), AuthorizedDrawerActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), AuthorizedDrawerActivity.class);
                if (!(getArguments() != null && getArguments().containsKey("mode_bundle_clear_task") && getArguments().get("mode_bundle_clear_task") != null)) {
                    startActivity(intent);
                }
            }
            if (getActivity() != null && isAdded()) {
                getActivity().finish();
            }
        }
    }

    private void gotoFingerPrintConfirmationFragment() {
        if (getActivity() != null && isAdded()) {
            // The extra tells AuthorizedActivity which fragment to open; finishing removes this
            // screen from the back stack.
            Intent intent = new Intent(getActivity(), AuthorizedActivity.class);
            intent.putExtra("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.SETUP_FINGER_PRINT_FRAGMENT);
            startActivity(intent);
            getActivity().finish();
        }
    }

    private void onResendButtonClick(View view) {
        // Each tap sends a new reset request, and a successful reply clears the field.
        generateNewActivationCode();
    }
}
