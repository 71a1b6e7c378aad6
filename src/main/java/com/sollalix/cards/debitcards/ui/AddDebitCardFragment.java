/*
 * Runs a form screen that adds a new debit card or changes the nickname of a saved one, depending
 * on whether the arguments carry a PaymentOption under HAS_EDIT_OBJECT. In add mode, Save sends an
 * enrollment request to the URL in the gateway's extra params, and a successful enrollment chains
 * into an add-card request built from the enrollment response and the form fields. In edit mode,
 * Save sends only the card id and the new nickname. Each API callback hops to the UI thread and
 * switches on the Resource status. On success, the first returned gateway is stored if it is named
 * "saved-debit-card", and the screen then navigates either to the service named by the
 * "service-id" argument or to the result status screen. The fields editPaymentOption, serviceId
 * and preExpiryDateLength are shared between the lifecycle code, the click handling and the text
 * watchers.
 */
package com.sollalix.cards.debitcards.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways;
import com.sollalix.cards.debitcards.rest.dto.PaymentOption;
import com.sollalix.cards.debitcards.rest.dto.request.AddDebitCardJSONBody;
import com.sollalix.cards.debitcards.rest.dto.request.CardEnrollmentJSONBody;
import com.sollalix.cards.debitcards.rest.dto.request.EditDebitCardJSONBody;
import com.sollalix.cards.debitcards.rest.dto.response.CardEnrollmentResponse;
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcDebitCardApiService;
import com.sollalix.rest.dto.Service;
import com.sollalix.sadad.R;
import com.sollalix.ui.AuthorizedActivity;
import com.sollalix.ui.component.CustomTextWatcher;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.ServiceUtilKt;
import com.sollalix.util.StcTempVariablesKt;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Implements View.OnClickListener, so the single onClick handles both the Save and Skip buttons by
 * comparing view ids.
 */
public class AddDebitCardFragment extends AbstractFragment implements View.OnClickListener {

    /**
     * Argument key; when it is present, the arguments also hold a serialized PaymentOption under
     * the same key and the form switches to edit mode.
     */
    public static final String HAS_EDIT_OBJECT = "HAS_EDIT_OBJECT";
    /**
     * Injected API service used by editDebitCard, enrollCard and addDebitCard; it must be injected
     * before Save can be clicked.
     */
    @Inject public StcDebitCardApiService stcDebitCardApiService;
    private Button btnSaveCard;
    private TextInputLayout tilCardName;
    private TextInputEditText etCardName;
    private TextInputEditText etCardNickName;
    private TextInputLayout tilCardNumber;
    private TextInputEditText etCardNumber;
    private EditText etCardExpiryDate;
    /**
     * Null in add mode; set only by setData from the arguments. When non-null, onClick routes Save
     * to editDebitCard and the save-state check skips date validation.
     */
    private PaymentOption editPaymentOption;
    /**
     * Read from the "service-id" argument and may be null; it decides whether Skip is shown and
     * where a successful add leads.
     */
    private String serviceId;
    private Button btnSkip;

    /**
     * Length of the expiry text after the previous dateTextWatcher pass; it lets the watcher tell
     * typing (length grew) from deleting (length shrank) when the text reaches two characters.
     * Starts at 0.
     */
    private int preExpiryDateLength = 0;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_add_debit_card_rd;
    }

    @Override
    public int getTitleResource() {
        return R.string.my_cards;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle; the key itself may be missing, which leaves serviceId null.
        serviceId = getArguments().getString("service-id");
        setActionBarTitle(getTitleResource());
        // Must run after serviceId is read, because initView uses it to set Skip's visibility, and
        // before setData, which writes into the bound views.
        initView(view);
        // Runs before any watcher is attached, so prefilled edit-mode text is not reshaped by the
        // date or card-number formatters.
        setData();
        etCardName.addTextChangedListener(customTextWatcher);
        etCardNickName.addTextChangedListener(customTextWatcher);
        etCardNumber.addTextChangedListener(customTextWatcher);
        // Added before customTextWatcher, so for each change the date reshaping happens first and
        // its own edits fire every watcher again.
        etCardExpiryDate.addTextChangedListener(dateTextWatcher);
        etCardExpiryDate.addTextChangedListener(customTextWatcher);
        // When this formatter rewrites the number, the replacement fires the other watchers, so
        // the save state is re-evaluated on the formatted text.
        etCardNumber.addTextChangedListener(cardNumberFormatWatcher);
        btnSaveCard.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
        // Focus listeners swap the hints of the name and number layouts (see
        // forwardNameFocusChange and forwardNumberFocusChange).
        etCardName.setOnFocusChangeListener(this::forwardNameFocusChange);
        etCardNumber.setOnFocusChangeListener(this::forwardNumberFocusChange);

        TextInputLayout til_card_nick_name = view.findViewById(R.id.til_card_nick_name);
        // The end icon of the nickname layout opens a dialog explaining what the nickname is.
        til_card_nick_name.setEndIconOnClickListener(this::showNicknameInfo);
        // Initial evaluation so the Save button reflects the fields before any typing; the watcher
        // ignores its argument, so any field's text works here. With empty add-mode fields, Save
        // starts disabled.
        customTextWatcher.afterTextChanged(etCardName.getText());
    }

    /**
     * Builds a non-cancelable dialog, so only its positive button closes it.
     */
    private void showNicknameInfo(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getString(R.string.card_nickname));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getString(R.string.card_nickname_desc));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.proceed), AddDebitCardFragment::dismissNicknameDialog);
        alertDialog.show();
    }

    private static void dismissNicknameDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void setData() {
        // Without the HAS_EDIT_OBJECT key nothing is prefilled and the form stays in add mode.
        if (getArguments().containsKey(HAS_EDIT_OBJECT)) {
            editPaymentOption = (PaymentOption) getArguments().getSerializable(HAS_EDIT_OBJECT);
            etCardName.setText(editPaymentOption.getCardHolderName());
            etCardName.setEnabled(false);
            // The number field shows the option's display name rather than a full card number, and
            // is locked like the name and expiry fields.
            etCardNumber.setText(editPaymentOption.getDisplayName());
            etCardNumber.setEnabled(false);
            etCardName.setText(editPaymentOption.getCardHolderName());
            etCardName.setEnabled(false);
            // Shows the expiry as month/two-digit year by taking characters 2 and 3 of the year;
            // for example, month "7" and year "2027" display "7/27". The year string needs at
            // least four characters.
            etCardExpiryDate.setText(String.format("%s/%s", editPaymentOption.getExpiryMonth(), editPaymentOption.getExpiryYear().substring(2, 4)));
            etCardExpiryDate.setEnabled(false);
            etCardNickName.setText(editPaymentOption.getCardNickName());
            // Focus goes to the nickname because it is the only field left editable.
            etCardNickName.requestFocus();
            btnSaveCard.setText(getString(R.string.update));
            // Re-runs the save check now that editPaymentOption is set; Save is enabled if the
            // name and nickname are non-empty and the stripped display name has at most 16
            // characters.
            customTextWatcher.afterTextChanged(etCardNickName.getText());
        }
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.btnSaveCard) {
            // With no gateway in the arguments, Save does nothing in either mode.
            if (getDebitCardGateway() != null) {
                if (editPaymentOption == null) {
                    // Only starts enrollment; the add-card request is sent later from
                    // handleEnrollResource on success.
                    enrollCard(getDebitCardGateway());
                } else {
                    editDebitCard();
                }
            }
        } else if (view.getId() == R.id.btnSkip) {
            // Skip removes this screen from the back stack, then opens the services group in
            // AuthorizedActivity. The service keys are added only when serviceId matches a known
            // service.
            popBackStack();
            final Service selectedService = ServiceUtilKt.findServiceById(serviceId);
            Intent intent = new Intent(getActivity(), AuthorizedActivity.class);
            Bundle bundle = new Bundle();
            if (selectedService != null) {
                bundle.putString("service_identifier_bundle_key", selectedService.getIdentifier());
                bundle.putString("services", selectedService.getId());
            }
            bundle.putSerializable("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.SERVICES_GROUP_FREGMENT);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Reads the gateway from the arguments on each call, returning null when there are no
     * arguments or the key is absent. addDebitCard calls it again after enrollment.
     */
    private AvailableGateways getDebitCardGateway() {
        return (AvailableGateways) (getArguments() != null
                ? getArguments().getSerializable("debit_card_gateway_for_add_card")
                : null);
    }

    private void initView(final View view) {
        tilCardName = view.findViewById(R.id.til_card_holder_name);
        etCardName = view.findViewById(R.id.et_card_holder_name);
        etCardNickName = view.findViewById(R.id.et_card_nick_name);
        tilCardNumber = view.findViewById(R.id.til_card_number);
        etCardNumber = view.findViewById(R.id.et_card_number);
        etCardExpiryDate = view.findViewById(R.id.et_card_expiry_date);
        btnSaveCard = view.findViewById(R.id.btnSaveCard);
        btnSkip = view.findViewById(R.id.btnSkip);
        // Skip is shown only when the screen was opened for a service.
        btnSkip.setVisibility(serviceId == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes whitespace, dashes and parentheses, so the formatted "1234-5678-9012-3456" becomes
     * "1234567890123456".
     */
    private String getDebitCardNumber() {
        return etCardNumber.getText().toString().trim().replaceAll("[\\s\\-()]", "");
    }

    /**
     * Splits the expiry on "/" and pads a one-digit month: "7/27" gives "07", while "07/27" stays
     * "07".
     */
    private String getMonth() {
        String[] temp = etCardExpiryDate.getText().toString().trim().split("/");
        if (temp[0].length() == 1) {
            return "0".concat(temp[0]);
        }
        return temp[0];
    }

    /**
     * Prefixes a two-digit year with "20", so "07/27" gives "2027"; other lengths are returned
     * unchanged. The text must contain "/" with a part after it.
     */
    private String getYear() {
        String[] temp = etCardExpiryDate.getText().toString().trim().split("/");
        if (temp[1].length() == 2) {
            return "20".concat(temp[1]);
        }
        return temp[1];
    }

    /**
     * Clears the number, expiry and name but leaves the nickname; each clear fires the watchers,
     * so the save state is re-evaluated.
     */
    private void clearInputFields() {
        etCardNumber.getText().clear();
        etCardExpiryDate.getText().clear();
        etCardName.getText().clear();
    }
    
    /*
     * Callback result received from add debit card api call
     * */

    private void postAddCardResult(final Resource<UserCardsResponse> resource) {
        // API results may arrive off the main thread, so handling is posted to the UI thread; if
        // the fragment has no activity, the result is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleAddCardResource(resource));
        }
    }

    private void handleAddCardResource(final Resource<UserCardsResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    UserCardsResponse debitCardResponse = resource.getData();
                    // Navigation and dialogs need an attached fragment, so a success that arrives
                    // after detaching only hides the progress dialog.
                    if (debitCardResponse != null && isAdded()) {
                        // Only the first returned gateway is examined, and it is stored for later
                        // use only when its name is "saved-debit-card".
                        if (debitCardResponse.getDebitCards() != null && debitCardResponse.getDebitCards().getAvailableGateways() != null && debitCardResponse.getDebitCards().getAvailableGateways().size() > 0) {
                            AvailableGateways availableGateways = debitCardResponse.getDebitCards().getAvailableGateways().get(0);
                            if (availableGateways.getName().equals("saved-debit-card")) {
                                StcTempVariablesKt.setSavedDebitCardsGateway(availableGateways);
                            }
                        }
                        // When opened for a service, a dialog is shown whose button reads "add
                        // money" for add-money services and "proceed" otherwise.
                        if (serviceId != null) {
                            String message = getString(R.string.proceed);
                            final Service selectedService = ServiceUtilKt.findServiceById(serviceId);
                            if (selectedService != null && selectedService.isAddMoneyService()) {
                                message = getString(R.string.add_money);
                            }
                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                            alertDialog.setCancelable(false);
                            alertDialog.setTitle(getString(R.string.saved_successfully));
                            alertDialog.setMessage(getString(R.string.debit_card_save_securely));
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, message, (dialog, which) -> {
                                dialog.dismiss();
                                popBackStack();
                                // goToServicePage opens a screen only for add-money services; for
                                // others, the button just closes this screen.
                                goToServicePage(selectedService);
                            });
                            alertDialog.show();
                        } else {
                            // Without a service, the result status screen is opened with the
                            // success message and the host activity is finished.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_transaction_successful_bundle_key", true);
                            bundle.putString("transaction_message_bundle_key", getResources().getString(R.string.add_debit_card_success_msg_success));
                            bundle.putSerializable("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT);
                            Intent intent = new Intent(getActivity(), AuthorizedActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }

                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    // Non-cancelable dialog whose only button dismisses it, leaving the form
                    // filled in so the user can retry.
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setCancelable(false);
                    alertDialog.setTitle(getString(R.string.error));
                    alertDialog.setMessage(getString(R.string.service_unavailable));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.edit_debit_card_details), AddDebitCardFragment::dismissAddCardAlert);
                    alertDialog.show();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                // RESET changes nothing, not even the progress dialog.
                case RESET:
                    break;
                // Any other status hides progress, and an error dialog is shown only when the
                // message is non-empty; an empty message fails silently.
                default:
                    showProgressDialog(false);
                    String failureMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(failureMessage)) {
                        AlertDialog failureAlert = new AlertDialog.Builder(getActivity()).create();
                        failureAlert.setCancelable(false);
                        failureAlert.setTitle(getString(R.string.error));
                        failureAlert.setMessage(failureMessage);
                        failureAlert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.edit_debit_card_details), AddDebitCardFragment::dismissAddCardDialog);
                        failureAlert.show();
                    }
                    break;
            }
        }
    }

    private static void dismissAddCardDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissAddCardAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Does nothing for a null or non-add-money service; otherwise opens that service's group in
     * AuthorizedActivity.
     */
    private void goToServicePage(final Service selectedService) {
        if (selectedService != null && selectedService.isAddMoneyService()) {
            Bundle bundle = new Bundle();
            bundle.putString("service_identifier_bundle_key", selectedService.getIdentifier());
            bundle.putString("services", selectedService.getId());
            bundle.putSerializable("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.SERVICES_GROUP_FREGMENT);
            Intent intent = new Intent(getActivity(), AuthorizedActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /* Callback result from edit debit card api call*/
    private void postEditResult(final Resource<UserCardsResponse> resource) {
        // Same UI-thread hop as postAddCardResult, for the edit request.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleEditCardResource(resource));
        }
    }

    /**
     * Mirrors handleAddCardResource, except that success always opens the result status screen,
     * whether or not serviceId is set.
     */
    private void handleEditCardResource(final Resource<UserCardsResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    UserCardsResponse debitCardResponse = resource.getData();
                    if (debitCardResponse != null && isAdded()) {
                        if (debitCardResponse.getDebitCards() != null && debitCardResponse.getDebitCards().getAvailableGateways() != null && debitCardResponse.getDebitCards().getAvailableGateways().size() > 0) {
                            AvailableGateways availableGateways = debitCardResponse.getDebitCards().getAvailableGateways().get(0);
                            if (availableGateways.getName().equals("saved-debit-card")) {
                                StcTempVariablesKt.setSavedDebitCardsGateway(availableGateways);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_transaction_successful_bundle_key", true);
                        bundle.putString("transaction_message_bundle_key", getString(R.string.debit_card_updated_success));
                        bundle.putSerializable("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT);
                        Intent intent = new Intent(getActivity(), AuthorizedActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setCancelable(false);
                    alertDialog.setTitle(getString(R.string.error));
                    alertDialog.setMessage(getString(R.string.service_unavailable));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.edit_debit_card_details), AddDebitCardFragment::dismissEditCardAlert);
                    alertDialog.show();
                    break;
                case RESET:
                    break;
                default:
                    showProgressDialog(false);
                    String failureMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(failureMessage)) {
                        AlertDialog failureAlert = new AlertDialog.Builder(getActivity()).create();
                        failureAlert.setCancelable(false);
                        failureAlert.setTitle(getString(R.string.error));
                        failureAlert.setMessage(failureMessage);
                        failureAlert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.edit_debit_card_details), AddDebitCardFragment::dismissEditCardDialog);
                        failureAlert.show();
                    }
                    break;
            }
        }
    }

    private static void dismissEditCardDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissEditCardAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /*
     * Callback result received from enroll api call
     * */

    private void postEnrollResult(final Resource<CardEnrollmentResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleEnrollResource(resource));
        }
    }

    /**
     * Success here does not finish anything; it chains into addDebitCard, whose own LOADING status
     * shows the progress dialog again.
     */
    private void handleEnrollResource(Resource<CardEnrollmentResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    CardEnrollmentResponse enrollDebitCardResponse = resource.getData();
                    if (enrollDebitCardResponse != null && getActivity() != null && isAdded()) {
                        addDebitCard(enrollDebitCardResponse);
                    }
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    // Unlike the add and edit handlers, maintenance here uses the shared dialog
                    // from the base fragment.
                    showMaintenanceErrorDialog();
                    break;
                case RESET:
                    break;
                default:
                    showProgressDialog(false);
                    String failureMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(failureMessage)) {
                        AlertDialog failureAlert = new AlertDialog.Builder(getActivity()).create();
                        failureAlert.setCancelable(false);
                        failureAlert.setTitle(getString(R.string.error));
                        failureAlert.setMessage(failureMessage);
                        failureAlert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.edit_debit_card_details), AddDebitCardFragment::dismissEnrollCardDialog);
                        failureAlert.show();
                    }
                    break;
            }
        }
    }

    private static void dismissEnrollCardDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void editDebitCard() {
        // Sends only the payment option's id as a string and the current nickname; the locked
        // fields are not sent.
        stcDebitCardApiService.editDebitCard(new EditDebitCardJSONBody(String.valueOf(editPaymentOption.getId()), etCardNickName.getText().toString()).getGson()).process(this::postEditResult);
    }

    private void enrollCard(final AvailableGateways availableGateways) {
        // Without extra params there is no enrollment URL, so nothing is sent and Save does
        // nothing.
        if (availableGateways.getExtraParams() != null) {
            // Month and year are sent as integers, so "07/27" gives 7 and 2027. In add mode, Save
            // is enabled only after isDateValid passed, so both parts are numeric.
            stcDebitCardApiService.enrollCard(new CardEnrollmentJSONBody(availableGateways.getExtraParams(), getDebitCardNumber(), Integer.parseInt(getMonth()), Integer.parseInt(getYear()), etCardName.getText().toString(), etCardNickName.getText().toString()).getGson(), availableGateways.getExtraParams().getUrl()).process(this::postEnrollResult);
        }
    }

    private void addDebitCard(CardEnrollmentResponse cardEnrollmentResponse) {
        // The gateway is read again from the arguments; if it has become unavailable, the enrolled
        // card is not added.
        AvailableGateways availableGateways = getDebitCardGateway();
        if (availableGateways != null) {
            // Sends the first six digits of the stripped number along with the token, mask and ids
            // from the enrollment response. Month and year go as strings such as "07" and "2027".
            // The number must have at least six digits.
            stcDebitCardApiService.addDebitCard(new AddDebitCardJSONBody(cardEnrollmentResponse.getCardNameBrand(), getDebitCardNumber().substring(0, 6), cardEnrollmentResponse.getCustomerId(), cardEnrollmentResponse.getCardMask(), String.valueOf(availableGateways.getId()), cardEnrollmentResponse.getCardToken(), cardEnrollmentResponse.getTransactionIdentifier(), cardEnrollmentResponse.getCardType(), true, etCardName.getText().toString(), getYear(), getMonth(), etCardNickName.getText().toString()).getGson())
                    .process(this::postAddCardResult);
        }
    }

    /* Focus change handlers for hint texts*/

    private void forwardNameFocusChange(View v, boolean hasFocus) {
        // On focus the layout shows the longer hint; on blur the short hint comes back only if the
        // field is empty, so a filled field keeps the longer one.
        if (hasFocus) {
            tilCardName.setHint(getActivity().getString(R.string.cardholder_name_text));
        } else if (etCardName.getText() != null && etCardName.getText().toString().isEmpty()) {
            tilCardName.setHint(getString(R.string.name_on_the_card));
        }
    }

    private void forwardNumberFocusChange(View v, boolean hasFocus) {
        // Same pattern as the name field, switching between the sixteen-digit hint and the short
        // one.
        if (hasFocus) {
            tilCardNumber.setHint(getString(R.string.card_number_sixteen_digits));
        } else if (etCardNumber.getText() != null && etCardNumber.getText().toString().isEmpty()) {
            tilCardNumber.setHint(getString(R.string.card_number));
        }
    }

    /**
     * Counts digit characters only, so "07/27" gives 4 and "1/2" gives 2.
     */
    private int countDigitsInString(String string) {
        int count = 0;
        int len = string.length();

        for (int i = 0; i < len; i++) {
            if (Character.isDigit(string.charAt(i))) {
                count = count + 1;
            }
        }
        return count;
    }

    private boolean isDateValid(String date) {
        boolean isValid = false;
        // The text needs more than four characters, a "/" and at least four digits, so only the
        // full "MM/YY" shape is checked; "7/27" fails the length test.
        if (!date.isEmpty() && date.length() > 4 && date.contains("/")) {
            int digitCount = countDigitsInString(date);
            if (digitCount > 3) {
                String[] temp = date.trim().split("/");
                // Calendar.MONTH is zero-based, the entered month is 1-12
                int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int expMonth = Integer.parseInt(temp[0]);
                // The year part always gets "20" in front, so "27" becomes 2027; a four-digit year
                // part would become a six-digit number and count as a later year.
                String fullExpYear = "20".concat(temp[1]);
                int expYear = Integer.parseInt(fullExpYear);
                // In the current year, the month must be at or after the current month; a later
                // year accepts 1 to 12; an earlier year stays invalid.
                if (expYear == currentYear) {
                    isValid = expMonth >= month && expMonth <= 12;
                } else if (expYear > currentYear) {
                    isValid = expMonth >= 1 && expMonth <= 12;
                }
            }
        }
        return isValid;
    }

    /* Date Edit Text Watcher*/
    private final CustomTextWatcher dateTextWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(final Editable editable) {
            // Changes made to the editable inside this method fire the watchers again recursively,
            // so each step below may run on text this pass just produced.
            if (editable.length() > 0) {
                char digit = editable.charAt(editable.length() - 1);
                // A trailing non-digit is removed unless it sits at index 2, where the slash
                // belongs; so "0a" becomes "0" but "07/" is kept.
                if (!Character.isDigit(digit)) {
                    if (editable.length() != 3) {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }
                // At two characters after growing, a month over 12 loses its second digit ("13"
                // becomes "1"); otherwise "/" is appended ("07" becomes "07/"). Shrinking to two
                // characters, as with a backspace from "07/", also drops the month's last digit,
                // giving "0".
                if (editable.length() == 2) {
                    if (editable.length() > preExpiryDateLength) {
                        int month = Integer.parseInt(editable.toString());
                        if (month > 12) {
                            editable.delete(editable.length() - 1, editable.length());
                        } else {
                            editable.insert(editable.length(), "/");
                        }
                    } else {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }
                if (editable.length() - 3 == 0) {
                } else {
                    try {
                        // A single digit from 2 to 9 is padded, so "5" becomes "05", and that
                        // insert re-enters the watcher to add the slash. A leading "1" waits for a
                        // second digit.
                        if (Character.isDigit(digit) && editable.length() == 1 && Integer.parseInt(editable.toString()) > 1 && Integer.parseInt(editable.toString()) < 10) {
                            editable.insert(0, "0");
                        } else if (Character.isDigit(digit) && editable.length() == 2 && Integer.parseInt(editable.toString()) > 12 && Integer.parseInt(editable.toString()) < 1) {
                            editable.delete(editable.length() - 1, editable.length());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The error is set on every change while the date is invalid, including partial
                // input such as "0".
                if (!isDateValid(etCardExpiryDate.getText().toString())) {
                    etCardExpiryDate.setError("Enter Valid Card Expiry Date");
                }
            }
            // Recorded after all edits in this pass, so the next call compares against the final
            // length.
            preExpiryDateLength = editable.length();
        }
    };
    /* Card Text Watcher*/
    private final CustomTextWatcher cardNumberFormatWatcher = new CustomTextWatcher() {
        private static final int TOTAL_SYMBOLS = 19; // size of pattern 0000-0000-0000-0000
        private static final int TOTAL_DIGITS = 16; // max numbers of digits in pattern: 0000 x 4
        private static final int DIVIDER_MODULO = 5; // means divider position is every 5th symbol beginning with 1
        private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1; // means divider position is every 4th symbol beginning with 0
        private static final char DIVIDER = '-';

        @Override
        public void afterTextChanged(final Editable editable) {
            // Rewrites only when the text breaks the pattern, so the recursive call fired by
            // replace finds the text correct and stops.
            if (!isInputCorrect(editable, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                editable.replace(0, editable.length(),
                        buildCorrectString(getDigitArray(editable, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
            }
        }

        // Indexes 4, 9 and 14 must hold the divider and every other index a digit, and the length
        // must be at most 19. "1234-5" passes; "12345" fails because index 4 is a digit.
        private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider) {
            boolean isCorrect = s.length() <= totalSymbols; // check size of entered string
            for (int i = 0; i < s.length(); i++) { // check that every element is right
                if (i > 0 && (i + 1) % dividerModulo == 0) {
                    isCorrect &= divider == s.charAt(i);
                } else {
                    isCorrect &= Character.isDigit(s.charAt(i));
                }
            }
            return isCorrect;
        }

        // Unfilled slots hold the char value 0 and are skipped. A divider follows indexes 3, 7 and
        // 11 but never the last slot, so "12345" becomes "1234-5", four digits become "1234-", and
        // 16 digits become "1234-5678-9012-3456".
        private String buildCorrectString(char[] digits, int dividerPosition, char divider) {
            final StringBuilder formatted = new StringBuilder();

            for (int i = 0; i < digits.length; i++) {
                if (digits[i] != 0) {
                    formatted.append(digits[i]);
                    if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                        formatted.append(divider);
                    }
                }
            }

            return formatted.toString();
        }

        // Collects up to size digits in order and ignores every other character, so a pasted
        // 17-digit number keeps only its first 16.
        private char[] getDigitArray(final Editable s, final int size) {
            char[] digits = new char[size];
            int index = 0;
            for (int i = 0; i < s.length() && index < size; i++) {
                char current = s.charAt(i);
                if (Character.isDigit(current)) {
                    digits[index] = current;
                    index++;
                }
            }
            return digits;
        }
    };

    /* Custom Text Watcher for Text Fields*/
    private final CustomTextWatcher customTextWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(final Editable editable) {
            // Save is enabled only when the expiry date is valid (or an existing card is being
            // edited, where the date is locked), name and nickname are non-empty,
            // and the stripped card number has at most 16 characters. This check sets no minimum
            // length for the number.
            btnSaveCard.setEnabled((editPaymentOption != null || isDateValid(etCardExpiryDate.getText().toString())) && !etCardName.getText().toString().isEmpty() && !etCardNickName.getText().toString().isEmpty() && getDebitCardNumber().length() <= 16);
        }
    };
}
