/*
 * Builds and drives a bill or transfer payment form from a Service object. The service's payment
 * and request targets decide which identifier fields (account, CPR/CR, local or global msisdn) and
 * which optional lookup field appear, and the amount comes either from typed text or from a tapped
 * denomination. Text watchers check digit counts and amount limits and record each result as the
 * visibility of a warning TextView; checkValidations reads those to enable Next, the favorite
 * checkbox and the show-bill button. Show-bill sends a payments-info request with no gateway and
 * copies the returned balance into the amount field, while Next goes through gateway selection and
 * sends the same request, whose answer opens QR generation for request-money services and the
 * payment summary otherwise. setUpPage must run before setData, because setData reads the target
 * type lists that setUpPage fills.
 */
package com.sollalix.ui.fragment.payment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.sollalix.adapter.AmountDenominationAdapter;
import com.sollalix.adapter.FavoriteContactAdapter;
import com.sollalix.billpayments.fragment.FavoriteBottomSheetFragment;
import com.sollalix.billpayments.fragment.OnFavoriteCallback;
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener;
import com.sollalix.cards.debitcards.rest.dto.PaymentOption;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcFavoriteContactApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.rest.dto.Denomination;
import com.sollalix.rest.dto.FavoriteContact;
import com.sollalix.rest.dto.Info;
import com.sollalix.rest.dto.PaymentDetails;
import com.sollalix.rest.dto.RequestService;
import com.sollalix.rest.dto.Service;
import com.sollalix.rest.dto.Services;
import com.sollalix.rest.dto.Target;
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody;
import com.sollalix.rest.dto.request.BaseRequest;
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody;
import com.sollalix.rest.dto.response.AllFavoriteContactResponse;
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.AllContactActivity;
import com.sollalix.ui.FavoriteContactActivity;
import com.sollalix.ui.component.CustomTextWatcher;
import com.sollalix.ui.dialogs.OnDropdownDialogListener;
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet;
import com.sollalix.ui.dialogs.SpinnerStyleDialogAmount;
import com.sollalix.ui.fragment.AbstractPaymentFragment;
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment;
import com.sollalix.ui.fragment.qr.QRGenerationFragment;
import com.sollalix.util.Constants;
import com.sollalix.util.ConvertUtils;
import com.sollalix.util.DecimalDigitsInputFilter;
import com.sollalix.util.ServiceUtilKt;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The fragment is itself the listener for everything it drives: button clicks, denomination taps,
 * horizontal favorite taps, gateway sheet selection and the inherited gateway-list callback. Most
 * of its state lives in view fields, so nearly every method assumes onViewCreated has already
 * bound the views for a non-null service.
 */
public class PaymentFragment extends AbstractPaymentFragment
        implements SpinnerStyleDialogAmount.AmountDropDownListener,
        OnDropdownDialogListener,
        View.OnClickListener,
        AmountDenominationAdapter.DenominationItemClick,
        FavoriteContactAdapter.FavoriteHorizontalItemClick,
        PaymentGatewayItemChangedListener,
        AbstractPaymentFragment.PaymentGatewaysCallback {

    /**
     * Argument key holding a JSON-serialized Services object; onViewCreated parses it with Gson
     * and passes it to setData to prefill the identifier fields.
     */
    public static final String PAYMENT_DATA = "PAYMENT_DATA";
    /**
     * Filled by injection; requestInfo sends the payments-info call through this service and hands
     * the Resource to handleRequestInfoResult on the UI thread.
     */
    @Inject
    public StcPaymentApiService stcPaymentApiService;
    /**
     * Filled by injection; getAllFavoriteContacts uses it to load the horizontal favorites list
     * for P2P services.
     */
    @Inject
    public StcFavoriteContactApiService stcFavoriteContactApiService;
    /**
     * The view references on this and the following lines are bound in onViewCreated only when a
     * service object exists; otherwise they stay null and the fragment pops itself off the back
     * stack.
     */
    private ConstraintLayout clRequiredCprCrLayout, clOptionalCprCr, clOptionalAccount, mAccountLayout, mMsisdnLayout;
    private TextInputEditText etCprCr, etAccount, etMsisdn, etAmount, etOptionalCprCr, etOptionalAccount;
    private NestedScrollView paymentScrollView;
    private RecyclerView rvFavoriteContact;
    private RelativeLayout rlSeeAllFavContact;
    private FavoriteContactAdapter favoriteContactAdapter;
    /**
     * Rebuilt from the server response on each successful favorites load; when it holds fewer than
     * 10 contacts a "new contact" placeholder is inserted at index 0, so adapter positions index
     * straight into this list including that placeholder.
     */
    private ArrayList<FavoriteContact> favoritesContactList;
    private Button btnShowMyBill, btnNext, btnChangeToCprCR, btnOptionalChangeToCprCr, btnSeeAllFavContacts;
    private TextView tvVatDescription, tvDescriptionCharCounter;
    private TextInputLayout tilCprCr, tilMsisdn, tilAmount, tilAccount, tilOptionalCprCr;
    private TextView tv_add_money_description, textViewDescription;
    private CheckBox checkBoxFavorite;
    /**
     * These warning views double as validation state: checkValidations treats a VISIBLE warning as
     * a failing field, so hiding or showing them is how watchers report valid or invalid input.
     */
    private TextView tvCprCrWarning, tvMsisdnWarning, tvPurposeOfTransfer, tvAccountWarning, tvOptionalAccountWarning,
            tvOptionalCprCrWarning, tvAmountWarning;
    private LinearLayout llVat, llFields;
    private RecyclerView rvAmountDenominations;
    private EditText etPaymentPurposeDescription;
    private AmountDenominationAdapter amountDenominationAdapter;
    private CardView cvPurposeOfTransfer;
    private PaymentGatewaysBottomSheet paymentGatewaysBottomSheet;
    /**
     * Backing list for the denomination adapter, filled either by getFixedAmountList or from the
     * service's optional denominations; the adapter's selected index is used to look up the amount
     * in this list.
     */
    private ArrayList<Denomination> amountDenominationsList;
    /**
     * Both type lists are computed in setUpPage; makeRequestInfoRequestJSONBody and setData
     * iterate or query them, so they must be filled before a request is built or data is
     * prefilled.
     */
    private List<Constants.PAYMENT_TYPE> requestTargetOptionalType;
    private List<Constants.PAYMENT_TYPE> paymentRequiredType;
    /**
     * The two optional flags record whether the optional CPR/CR field currently means CPR or CR,
     * so the request body puts its text into the matching target field. isOnlyAccountNo lets
     * typing in the required account field switch between show-bill and Next.
     */
    private boolean isOptionalCprVisible = false, isOptionalCrVisible = false, isOnlyAccountNo = false;
    /**
     * Updates the purpose counter with the characters left out of 150; e.g. after 12 typed
     * characters the counter text is formatted with "138".
     */
    private final CustomTextWatcher customPaymentPurposeDescriptionWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String tvText = "";
            int count = 150;
            // Formatting with the en-US locale keeps the counter in ASCII digits whatever the
            // device locale is.
            NumberFormat nf = NumberFormat.getInstance(new Locale("en", "US"));
            tvText = nf.format(count - s.toString().length());
            tvDescriptionCharCounter.setText(
                    String.format(PaymentFragment.this
                            .getString(R.string.purpose_character_limit), tvText)
            );
        }
    };
    /**
     * Receives the favorite list after a successful add from the favorite bottom sheet; may stay
     * null, in which case the add only shows a toast.
     */
    private PaymentFragmentInterface listener;
    /**
     * Tracks the watcher currently attached to each CPR/CR field so switching between CPR and CR
     * can detach the old length check before attaching the new one; without it both watchers would
     * keep firing and overwrite the same warning.
     */
    private final Map<EditText, CustomTextWatcher> cprCrFieldWatchers = new HashMap<>();
    /**
     * One-shot msisdn remembered after a contact pick; the next successful favorites load
     * highlights the favorite whose last eight digits equal it, then clears it.
     */
    private String selectedMsisdnFromVerticalFavoriteList = null;
    /**
     * Shared by the device-contact picker and the favorite-contact screen; both results land in
     * onContactPickResult. Registration happens as a field initializer because the Activity Result
     * API requires it before the fragment reaches the started state.
     */
    public ActivityResultLauncher<Intent> getLauncherActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onContactPickResult);
    /**
     * Requests the contacts permission; the grant or denial is handled in
     * onContactsPermissionResult.
     */
    public ActivityResultLauncher<String> contactsReadPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            this::onContactsPermissionResult);

    /**
     * Factory that attaches the caller's arguments; the bundle should carry the service data read
     * by the base class and, optionally, PAYMENT_DATA.
     */
    public static PaymentFragment getInstance(Bundle arguments) {
        PaymentFragment paymentFragment = new PaymentFragment();
        paymentFragment.setArguments(arguments);
        return paymentFragment;
    }

    @Override
    public void onPaymentMethodSelected(Constants.PAYMENT_ITEM payment_item) {
        // Nothing to do here.
    }

    @Override
    public void onTextValidated() {
        // Nothing to do here.
    }

    @Override
    public void onPaymentMethodSelected(Constants.PAYMENT_TYPE payment_type) {
        // Nothing to do here.
    }

    /**
     * Defers to the inherited initiatePaymentProcess, which either supplies a gateway id directly
     * (sending a pay request with the bill flag off) or asks for the gateway sheet; a choice made
     * in the sheet comes back through onPaymentGatewayItemSelected.
     */
    private void callRequestInfoBasedOnGatewayCount() {
        initiatePaymentProcess(new PaymentInitiationCallback() {
            @Override
            public void callFunction(String selectedGatewayId) {
                requestInfo(selectedGatewayId, false);
            }

            @Override
            public void showSheet() {
                paymentGatewaysBottomSheet.show();
            }
        });
    }

    /**
     * Recomputes button states purely from warning visibility. Fixed-amount services hide the
     * amount field and its warning, so they also require a non-zero amount from a chosen
     * denomination; other services rely on the amount warning instead. Show-bill ignores the
     * amount but also considers the optional field warnings.
     */
    private void checkValidations() {
        if (service.isFixedAmountService()) {
            boolean fixedAmountFlag = tvAccountWarning.getVisibility() != View.VISIBLE
                    && tvCprCrWarning.getVisibility() != View.VISIBLE
                    && tvMsisdnWarning.getVisibility() != View.VISIBLE
                    && getPaymentAmount() != 0.0;
            btnNext.setEnabled(fixedAmountFlag);
            checkBoxFavorite.setEnabled(fixedAmountFlag);

        } else {
            boolean enableNextFlag = tvAccountWarning.getVisibility() != View.VISIBLE
                    && tvCprCrWarning.getVisibility() != View.VISIBLE
                    && tvMsisdnWarning.getVisibility() != View.VISIBLE
                    && tvAmountWarning.getVisibility() != View.VISIBLE;
            btnNext.setEnabled(enableNextFlag);
            checkBoxFavorite.setEnabled(enableNextFlag);
        }

        btnShowMyBill.setEnabled(tvAccountWarning.getVisibility() != View.VISIBLE
                && tvCprCrWarning.getVisibility() != View.VISIBLE
                && tvOptionalAccountWarning.getVisibility() != View.VISIBLE
                && tvOptionalCprCrWarning.getVisibility() != View.VISIBLE
                && tvMsisdnWarning.getVisibility() != View.VISIBLE);
    }

    /**
     * With 10 or more favorites no placeholder is added. Example: 3 contacts become 4 items, the
     * placeholder at index 0 and the contacts shifted to 1..3; favoriteHorizontalItemClicked
     * recognizes the placeholder by its name.
     */
    private void createAndAddFirstAddMoreFavContact() {
        if (favoritesContactList.size() < 10) {
            // Added blank one as first item to add more beneficiaries
            FavoriteContact firstAddMoreContact = new FavoriteContact(null, getResources().getString(R.string.new_contact), "");
            favoritesContactList.add(0, firstAddMoreContact);
        }
    }

    /**
     * Picks the identifier for a new favorite in priority order: msisdn, required account,
     * optional account, required CPR/CR, optional CPR/CR. The first non-empty field wins and is
     * paired with its label; accounts are labeled student_id for that service type. Returns null
     * when all are empty, and no favorite sheet is then opened.
     */
    private Pair<String, String> getAddFavoriteAccountId() {
        if (etMsisdn.getText() != null && !etMsisdn.getText().toString().isEmpty()) {
            return new Pair<>(getString(R.string.phone_number), etMsisdn.getText().toString());

        } else if (etAccount.getText() != null && !etAccount.getText().toString().isEmpty()) {
            if (service.isAmericanUniversityService()) {
                return new Pair<>(getString(R.string.student_id), etAccount.getText().toString());

            } else {
                return new Pair<>(getString(R.string.account_number), etAccount.getText().toString());
            }

        } else if (etOptionalAccount.getText() != null && !etOptionalAccount.getText().toString().isEmpty()) {
            if (service.isAmericanUniversityService()) {
                return new Pair<>(getString(R.string.student_id), etOptionalAccount.getText().toString());

            } else {
                return new Pair<>(getString(R.string.account_number), etOptionalAccount.getText().toString());
            }

        } else if (etCprCr.getText() != null && !etCprCr.getText().toString().isEmpty()) {
            return new Pair<>(getString(R.string.cpr_cr), etCprCr.getText().toString());

        } else if (etOptionalCprCr.getText() != null && !etOptionalCprCr.getText().toString().isEmpty()) {
            return new Pair<>(getString(R.string.cpr_cr), etOptionalCprCr.getText().toString());
        }

        return null;
    }

    /**
     * The response is routed through dispatchFavoriteContactsResult so the handler runs on the UI
     * thread.
     */
    private void getAllFavoriteContacts() {
        stcFavoriteContactApiService
                .allFavoriteContacts(new BaseRequest().getGson())
                .process(this::dispatchFavoriteContactsResult);
    }

    /**
     * Turns each fixed amount string into a Denomination, looking up its alternative price using
     * the amount string itself as the key. Example: amounts ["5", "10"] with alternatives {"5":
     * "A"} give a denomination 5 with alternative "A" and a denomination 10 with a null
     * alternative.
     */
    private void getFixedAmountList() {
        List<String> fixedAmountList = service.getFixedAmount();
        Map<String, String> alternativePrices = service.getAlternativePrices();
        ArrayList<Denomination> fixedAmountsList = new ArrayList<>();
        for (int i = 0; i < fixedAmountList.size(); i++) {
            Denomination denomination = new Denomination();
            if (alternativePrices != null && !alternativePrices.isEmpty()) {
                denomination.setAlternativeAmount(alternativePrices.get(fixedAmountList.get(i)));
            }
            denomination.setAmount(fixedAmountList.get(i));
            fixedAmountsList.add(denomination);
        }
        amountDenominationsList = new ArrayList<>();
        amountDenominationsList = fixedAmountsList;
    }

    /**
     * A selected denomination takes precedence over typed text, which is why typing or tapping
     * resets the other input. Typed positive values below 0.001 are raised to 0.001, so "0.0004"
     * yields 0.001. Returns 0.0 when the adapter is null, nothing is selected and the field is
     * empty.
     */
    private double getPaymentAmount() {
        double paymentAmount = 0.0;
        if (amountDenominationAdapter != null) {
            if (amountDenominationAdapter.getSelectedDenomination() >= 0) {
                paymentAmount = Double.parseDouble(amountDenominationsList.get(
                        amountDenominationAdapter.getSelectedDenomination()).getAmount());
            } else if (etAmount != null && etAmount.getText() != null &&
                    !etAmount.getText().toString().isEmpty()) {
                paymentAmount = ConvertUtils.convertToDouble(etAmount.getText().toString());
                // Setting the minimum allowed transaction amount to 0.001,
                // if user enters amount less than 0.001 manually.
                if (paymentAmount > 0 && paymentAmount < 0.001) {
                    paymentAmount = 0.001;
                }
            }
        }
        return paymentAmount;
    }

    /**
     * Returns null instead of an empty string, so an empty purpose leaves the target description
     * null.
     */
    private String getPurposeOfTransfer() {
        if (!TextUtils.isEmpty(etPaymentPurposeDescription.getText().toString())) {
            return etPaymentPurposeDescription.getText().toString();
        }
        return null;
    }

    /**
     * Lists the optional request target types in a fixed order: ACCOUNT, CPR, CR, PHONE_GLOBAL
     * (msisdn), PHONE (msisdnLocal). Example: optional cpr and cr details give [CPR, CR]. Returns
     * an empty list, not null, when the service or its optional targets are missing.
     */
    private List<Constants.PAYMENT_TYPE> getRequestTargetOptionalType(Service service) {
        if (service != null && service.getRequestTargets() != null
                && service.getRequestTargets().getOptional() != null
                && (service.getRequestTargets().getOptional().getAccountNumber() != null
                || service.getRequestTargets().getOptional().getCpr() != null
                || service.getRequestTargets().getOptional().getCr() != null
                || service.getRequestTargets().getOptional().getMsisdn() != null
                || service.getRequestTargets().getOptional().getMsisdnLocal() != null)) {
            List<Constants.PAYMENT_TYPE> requestTargetOptionalType = new ArrayList<>();
            if (service.getRequestTargets().getOptional().getAccountNumber() != null) {
                requestTargetOptionalType.add(Constants.PAYMENT_TYPE.ACCOUNT);
            }
            if (service.getRequestTargets().getOptional().getCpr() != null) {
                requestTargetOptionalType.add(Constants.PAYMENT_TYPE.CPR);
            }
            if (service.getRequestTargets().getOptional().getCr() != null) {
                requestTargetOptionalType.add(Constants.PAYMENT_TYPE.CR);
            }
            if (service.getRequestTargets().getOptional().getMsisdn() != null) {
                requestTargetOptionalType.add(Constants.PAYMENT_TYPE.PHONE_GLOBAL);
            }
            if (service.getRequestTargets().getOptional().getMsisdnLocal() != null) {
                requestTargetOptionalType.add(Constants.PAYMENT_TYPE.PHONE);
            }
            return requestTargetOptionalType;
        }
        return new ArrayList<>();
    }

    /**
     * Same mapping as for optional request targets but read from the required payment targets, in
     * the same order. The digit limits for account and phone fields are later taken from the
     * request targets' required details, not from these payment targets.
     */
    private List<Constants.PAYMENT_TYPE> getRequiredPaymentType(Service service) {
        if (service != null && service.getPaymentTargets() != null
                && service.getPaymentTargets().getRequired() != null && (service
                .getPaymentTargets()
                .getRequired().getAccountNumber() != null
                || service.getPaymentTargets().getRequired()
                .getCpr() != null
                || service.getPaymentTargets().getRequired()
                .getCr() != null
                || service.getPaymentTargets()
                .getRequired().getMsisdn() != null
                || service.getPaymentTargets()
                .getRequired().getMsisdnLocal() != null)) {
            List<Constants.PAYMENT_TYPE> requiredType = new ArrayList<>();
            if (service.getPaymentTargets().getRequired().getAccountNumber() != null) {
                requiredType.add(Constants.PAYMENT_TYPE.ACCOUNT);
            }
            if (service.getPaymentTargets().getRequired().getCpr() != null) {
                requiredType.add(Constants.PAYMENT_TYPE.CPR);
            }
            if (service.getPaymentTargets().getRequired().getCr() != null) {
                requiredType.add(Constants.PAYMENT_TYPE.CR);
            }
            if (service.getPaymentTargets().getRequired().getMsisdn() != null) {
                requiredType.add(Constants.PAYMENT_TYPE.PHONE_GLOBAL);
            }
            if (service.getPaymentTargets().getRequired().getMsisdnLocal() != null) {
                requiredType.add(Constants.PAYMENT_TYPE.PHONE);
            }
            return requiredType;
        }
        return new ArrayList<>();
    }

    /**
     * Checks the amount against min, then multipleOf, then max, and shows only the first failing
     * rule; a limit of 0 or an empty string disables that rule. Example with min 1 and multipleOf
     * 0.5: 0.75 shows the min warning, 1.25 shows the multiple warning (remainder 0.25), 1.5
     * passes. A fixed-amount service with amount 0 keeps its current warning state. A non-numeric
     * limit is caught and leaves the warning unchanged.
     */
    private void isNextShouldBeEnabled() {
        double amount = getPaymentAmount();
        try {
            double max = 0, min = 0;
            BigDecimal multipleOfAmount = BigDecimal.valueOf(0.0);
            if (!TextUtils.isEmpty(service.getMaxAmount())) {
                max = Double.parseDouble(service.getMaxAmount());
            }
            if (!TextUtils.isEmpty(service.getMinAmount())) {
                min = Double.parseDouble(service.getMinAmount());
            }
            if (!TextUtils.isEmpty(service.getMultipleOf())) {
                // BigDecimal.valueOf goes through Double.toString, so a multipleOf like 0.1
                // becomes exactly 0.1 and remainder checks such as 0.3 % 0.1 come out zero, which
                // plain double arithmetic would not give.
                multipleOfAmount = BigDecimal.valueOf(Double.parseDouble(service.getMultipleOf()));
            }
            if (min != 0 && (amount < min) && isAdded()) {
                showWarning(tvAmountWarning, amount >= min && etAmount.length() > 0,
                        getString(R.string.min_amount_warning, "" + min));
            } else if (multipleOfAmount.compareTo(BigDecimal.ZERO) != 0
                    && BigDecimal.valueOf(amount).remainder(multipleOfAmount).compareTo(BigDecimal.ZERO) != 0
                    && isAdded()) {
                showWarning(tvAmountWarning,
                        BigDecimal.valueOf(amount).remainder(multipleOfAmount).compareTo(BigDecimal.ZERO) == 0
                                && etAmount.length() > 0,
                        getString(R.string.cash_withdrawal_multipleOf_amount_warning, "" + multipleOfAmount));
            } else if (max != 0 && (amount > max) && isAdded()) {
                showWarning(tvAmountWarning, amount <= max && etAmount.length() > 0,
                        getString(R.string.max_amount_warning, "" + max));
            } else if (amount != 0 || !service.isFixedAmountService()) {
                tvAmountWarning.setVisibility(View.INVISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the favorites list and adapter are replaced wholesale, then any msisdn remembered
     * from a contact pick is matched against each entry's last eight digits and selected. The
     * pending msisdn is cleared even when nothing matched, so it is applied to one load only. The
     * isAdded check guards the resource lookups done while building the placeholder.
     */
    private void handleFavoriteContactsResult(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    showProgressDialog(false);
                    AllFavoriteContactResponse favoriteContactResponse = (AllFavoriteContactResponse) resource.getData();
                    if (isAdded() && favoriteContactResponse != null) {
                        favoritesContactList = new ArrayList<>(favoriteContactResponse.getListFavoriteContacts());
                        createAndAddFirstAddMoreFavContact();
                        favoriteContactAdapter = new FavoriteContactAdapter(
                                favoritesContactList, getActivity());
                        favoriteContactAdapter.setFavoriteHorizontalItemClick(this);
                        rvFavoriteContact.setAdapter(favoriteContactAdapter);

                        if (selectedMsisdnFromVerticalFavoriteList != null) {
                            int selectedContactPosition = -1;
                            if (favoritesContactList != null) {
                                for (int i = 0; i < favoritesContactList.size(); i++) {
                                    if (favoritesContactList.get(i).getPhoneNumberLastEightDigits()
                                            .equals(selectedMsisdnFromVerticalFavoriteList)) {
                                        selectedContactPosition = i;
                                        break;
                                    }
                                }
                            }
                            if (selectedContactPosition != -1 && favoriteContactAdapter != null) {
                                favoriteContactAdapter.onItemSet(selectedContactPosition);
                            }
                            selectedMsisdnFromVerticalFavoriteList = null;
                        }
                    }
                    break;
                case RESET:
                    break;
                case LOADING:
                    showProgressDialog(true);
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
                    showMaintenanceErrorDialog();
                    break;
                default:
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    // Unlisted failure statuses show a dialog only when the server sent a message;
                    // otherwise the progress dialog just closes.
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    break;
            }
        }
    }

    /**
     * Drops the result when the fragment is detached (no activity); otherwise the handler runs on
     * the UI thread because it touches views.
     */
    private void dispatchFavoriteContactsResult(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleFavoriteContactsResult(resource));
        }
    }

    /**
     * Handles results from both the contact picker and the favorite-contact screen; only RESULT_OK
     * with data is used, and a missing "contact_number" extra yields null, which
     * setMsisdnWithApiValidation ignores.
     */
    private void onContactPickResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                setMsisdnWithApiValidation(data.getStringExtra("contact_number"));
            }
        }
    }

    /**
     * Opens the contact list only after the permission is granted; the extra tells that screen
     * which fragment started it, and its result returns through getLauncherActivityResult.
     */
    private void onContactsPermissionResult(Boolean isGranted) {
        if (isGranted) {
            Intent i = new Intent(getActivity(), AllContactActivity.class);
            i.putExtra("fragment_key", "payment_fragment");
            getLauncherActivityResult.launch(i);
        } else {
            Toast.makeText(getActivity(), getString(R.string.permission_denied_msg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes a View so it can serve as a method reference for the msisdn end icon; the guard avoids
     * launching the permission request while detached.
     */
    private void requestContactsPermission(View v) {
        if (getActivity() != null && isAdded()) {
            contactsReadPermission.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Reads only the first Info of the response. A non-empty error string that parses to a
     * non-zero number shows the server text and clears the gateway selection so the user can
     * choose again; "0" or an empty error continues to requestInfoResponseActionBasedOnService.
     * Network, maintenance and other failures also dismiss the gateway sheet. A null resource just
     * closes the progress dialog.
     */
    private void handleRequestInfoResult(Resource resource, String selectedGatewayId, boolean isFromMyBillButton) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    showProgressDialog(false);
                    RequestInfoPaymentsResponse paymentsResponse = (RequestInfoPaymentsResponse) resource.getData();
                    if (paymentsResponse != null) {
                        Info info = paymentsResponse.getInfo().get(0);
                        if (info.getError() != null
                                && !TextUtils.isEmpty(info.getError())
                                && Integer.parseInt(info.getError()) != 0
                                && isAdded()) {
                            showErrorMessageDialog(info.getText());
                            if (paymentGatewaysBottomSheet != null) {
                                paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
                            }
                        } else {
                            requestInfoResponseActionBasedOnService(paymentsResponse, selectedGatewayId, isFromMyBillButton);
                        }
                    }
                    break;
                case RESET:
                    break;
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    if (paymentGatewaysBottomSheet != null) {
                        paymentGatewaysBottomSheet.dismiss();
                        paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
                    }

                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    if (paymentGatewaysBottomSheet != null) {
                        paymentGatewaysBottomSheet.dismiss();
                        paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
                    }
                    break;
                default:
                    showProgressDialog(false);
                    String message = resource.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorMessageDialog(message);
                    }
                    if (paymentGatewaysBottomSheet != null) {
                        paymentGatewaysBottomSheet.dismiss();
                        paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
                    }
                    break;
            }
        } else {
            showProgressDialog(false);
        }
    }

    /**
     * Called through paymentScrollView.post so it runs after the layout pass triggered by swapping
     * buttons and setting the amount; scrolling immediately would use the old content height.
     */
    private void scrollToBottom() {
        paymentScrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Opening the favorite sheet needs an identifier from getAddFavoriteAccountId. The payload is
     * built in favorite mode, so the target amount is blanked, and is sent as JSON inside the
     * request body. Every outcome callback unchecks the box, making it a one-shot trigger;
     * unchecking re-enters this method with isChecked false, which does nothing.
     */
    private void onFavoriteCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Pair<String, String> addFavoriteAccountId = getAddFavoriteAccountId();

            if (addFavoriteAccountId != null) {
                List<RequestService> payload = makeRequestInfoRequestJSONBody(false, true);
                FavoriteBottomSheetFragment.Companion.newInstance(0,
                        new AddFavoriteRequestJSONBody(null, "", addFavoriteAccountId.first, addFavoriteAccountId.second, service.getId(), new Gson().toJson(payload)),
                        new OnFavoriteCallback() {
                            @Override
                            public void onPayMode(@Nullable String paymentMode, @Nullable AddFavoriteRequestJSONBody requestJsonBody) {
                            }

                            @Override
                            public void onSuccessCallback(Integer isFavorite, @Nullable List<AddFavoriteRequestJSONBody> favoritePaymentRequest) {
                                if (listener != null) {
                                    listener.onAddFavorite(favoritePaymentRequest);
                                }
                                checkBoxFavorite.setChecked(false);
                                Toast.makeText(getActivity(), getString(R.string.favorite_added_success),
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onDismiss() {
                                checkBoxFavorite.setChecked(false);
                            }

                            @Override
                            public void showInternetError(@Nullable String message) {
                                showInternetDialog(message, true);
                                checkBoxFavorite.setChecked(false);
                            }

                            @Override
                            public void showErrorMessage(@NonNull String message) {
                                showErrorMessageDialog(message);
                                checkBoxFavorite.setChecked(false);
                            }

                            @Override
                            public void showMaintenanceError() {
                                showMaintenanceErrorDialog();
                                checkBoxFavorite.setChecked(false);
                            }

                            @Override
                            public void showSessionExpired() {
                                showSessionExpiredErrorDialog();
                                checkBoxFavorite.setChecked(false);
                            }
                        }).show(getParentFragmentManager(), "FavoriteBottomSheetFragment");
            }
        }
    }

    /**
     * Passes the service id argument on to the favorites screen; a chosen contact comes back
     * through onContactPickResult.
     */
    private void onSeeAllFavContactsClick(View v) {
        Intent i = new Intent(getActivity(), FavoriteContactActivity.class);
        i.putExtra("services", getArgumentString("services"));
        getLauncherActivityResult.launch(i);
    }

    /**
     * Builds a one-element request list for the current service, or an empty list when there is
     * none. Required fields copy their non-empty text into the matching target field. In
     * bill-lookup mode the optional CPR/CR text is added and the amount is blanked only for
     * services that need an amount in the request. Otherwise the amount is
     * String.valueOf(getPaymentAmount()), e.g. 5 becomes "5.0". Favorite mode blanks the target
     * amount afterwards but keeps the service amount: a call with (false, true) gives target
     * amount "" and service amount "5.0".
     */
    private List<RequestService> makeRequestInfoRequestJSONBody(boolean isOptionalFieldFilled, boolean isOnlyOptionalFieldCall) {
        ArrayList<RequestService> requestServices = new ArrayList<>();
        if (service != null) {
            Services requestService = new Services();
            Target target = new Target();
            // setPaymentDescription dereferences the service's payment targets directly, so
            // building a request assumes those targets exist.
            setPaymentDescription(target);

            for (Constants.PAYMENT_TYPE type : paymentRequiredType) {
                if (type == Constants.PAYMENT_TYPE.CPR && etCprCr.getText() != null
                        && !TextUtils.isEmpty(etCprCr.getText().toString())) {
                    target.setCpr(etCprCr.getText().toString());
                } else if (type == Constants.PAYMENT_TYPE.ACCOUNT && etAccount.getText() != null
                        && !TextUtils.isEmpty(etAccount.getText().toString())) {
                    target.setAccount(etAccount.getText().toString());
                } else if (type == Constants.PAYMENT_TYPE.PHONE && etMsisdn.getText() != null
                        && !TextUtils.isEmpty(etMsisdn.getText().toString())) {
                    target.setMsisdn(etMsisdn.getText().toString());
                } else if (type == Constants.PAYMENT_TYPE.PHONE_GLOBAL && etMsisdn.getText() != null
                        && !TextUtils.isEmpty(etMsisdn.getText().toString())) {
                    target.setMsisdnGlobal(etMsisdn.getText().toString());
                } else if (type == Constants.PAYMENT_TYPE.CR && etCprCr.getText() != null
                        && !TextUtils.isEmpty(etCprCr.getText().toString())) {
                    target.setCr(etCprCr.getText().toString());
                }
            }

            if (isOptionalFieldFilled) {
                if (etOptionalCprCr.getText() != null && !TextUtils.isEmpty(etOptionalCprCr.getText().toString())) {
                    // The visibility flags, set by showCprLayout and showCrLayout, decide whether
                    // the shared optional field is sent as CPR or CR; with neither flag set the
                    // text is not sent.
                    if (isOptionalCprVisible) {
                        target.setCpr(etOptionalCprCr.getText().toString());
                    } else if (isOptionalCrVisible) {
                        target.setCr(etOptionalCprCr.getText().toString());
                    }
                }
                if (ServiceUtilKt.hasAmountAsRequestRequired(service)) {
                    target.setAmount("");
                    requestService.setAmount("");
                }
            } else {
                target.setAmount(String.valueOf(getPaymentAmount()));
                requestService.setAmount(String.valueOf(getPaymentAmount()));
            }

            if (isOnlyOptionalFieldCall) { // when adding a favorite
                target.setAmount("");
                if (etOptionalCprCr.getText() != null && !TextUtils.isEmpty(etOptionalCprCr.getText().toString())) {
                    if (isOptionalCprVisible) {
                        target.setCpr(etOptionalCprCr.getText().toString());
                    } else if (isOptionalCrVisible) {
                        target.setCr(etOptionalCprCr.getText().toString());
                    }
                }
            }

            requestService.setServiceId(service.getId());
            requestService.setTarget(target);
            requestServices.add(requestService);
        }
        return requestServices;
    }

    /**
     * A bill lookup passes a null gateway id and sets isOptionalFieldFilled, so the body carries
     * the optional lookup field instead of the amount. The response is handled on the UI thread
     * and dropped if the fragment has lost its activity.
     */
    private void requestInfo(String selectedGatewayId, boolean isFromMyBillButton) {
        stcPaymentApiService.requestInfoPayments(new PaymentsInfoRequestJSONBody(selectedGatewayId,
                makeRequestInfoRequestJSONBody(isFromMyBillButton, false)).getGson())
                .process(resource -> {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> handleRequestInfoResult(
                                resource, selectedGatewayId, isFromMyBillButton));
                    }
                });
    }

    /**
     * @param isFromMyBillButton  is a boolean to check if api is called from checking of bill or pay.
     *                            if isFromMyBillButton is true then the bill amount is
     *                            pre-filled into the amount field.
     *                            if isFromMyBillButton is false then it will move to payment summary page
     */
    private void requestInfoResponseActionBasedOnService(RequestInfoPaymentsResponse paymentsResponse,
                                                         String selectedGatewayId,
                                                         boolean isFromMyBillButton) {
        // The server balance for the first Info; only the bill branch uses it, as the new amount
        // text.
        String serverAmount = paymentsResponse.getInfo().get(0).getBalance();
        // Request-money services go to QR generation whatever the flag is, writing the QR data and
        // amount into the fragment's own argument bundle, and only when the response contains
        // them.
        if (service.isRequestMoneyService() && getArguments() != null) {
            Bundle bundle = getArguments();
            if (paymentsResponse.getInfo().get(0).getQrEncryptedData() != null) {
                bundle.putString("qr-data",
                        paymentsResponse.getInfo().get(0).getQrEncryptedData());
            }
            if (paymentsResponse.getInfo().get(0).getTarget().getAmount() != null) {
                bundle.putString("qr-amount",
                        paymentsResponse.getInfo().get(0).getTarget().getAmount());
            }
            replaceFragment(QRGenerationFragment.class, bundle, true);
        } else {
            if (isFromMyBillButton) {
                // The denomination is reset before the text is set, because getPaymentAmount
                // prefers a selected denomination over typed text; setting the text then fires the
                // amount watcher, which revalidates with the server balance.
                if (amountDenominationAdapter != null) {
                    amountDenominationAdapter.reset();
                }
                etAmount.setText(serverAmount);
                btnShowMyBill.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                paymentScrollView.post(this::scrollToBottom);
            } else {
                // Pay path: the sheet is closed and the summary receives the first Info, gateway
                // id, amount, gateway name when one is selected, service id, and a request item
                // rebuilt in pay mode so it carries the amount.
                if (paymentGatewaysBottomSheet != null) {
                    paymentGatewaysBottomSheet.dismiss();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("payment_summary_info_bundle_key",
                        paymentsResponse.getInfo().get(0));
                bundle.putString("selected_gateway_bundle_key", selectedGatewayId);
                bundle.putDouble("amount_bundle_key", getPaymentAmount());
                if (getSelectedGateway() != null) {
                    bundle.putString("selected_gateway_namepay_bundle_key", getSelectedGateway().getName());
                }
                if (service != null) {
                    bundle.putString("services", service.getId());
                }
                bundle.putSerializable("checkout_item_bundle_key",
                        makeRequestInfoRequestJSONBody(false,
                                false).get(0));
                bundle.putBoolean("is-from-withdraw-money-bundle-key", false);
                replaceFragment(PaymentSummaryFragment.class, bundle, true);
            }
        }
    }

    /**
     * The checked-change listener is attached only when favorites are shown, so a hidden checkbox
     * never opens the favorite sheet.
     */
    private void setAddFavoriteLayout() {
        if (!service.shouldShowFavorite()) {
            checkBoxFavorite.setVisibility(View.GONE);
        } else {
            checkBoxFavorite.setVisibility(View.VISIBLE);
            checkBoxFavorite.setOnCheckedChangeListener(this::onFavoriteCheckedChanged);
        }
    }

    /**
     * For services using the student-ID label the account field accepts free text instead of the
     * layout's input type.
     */
    private void setAmericanUniversityLayout() {
        if (service.isAmericanUniversityService()) {
            tilAccount.setHint(getString(R.string.student_id));
            etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Prepaid services get a vertical list, others a three-column grid. Non-fixed services take
     * the service's optional denominations, while fixed services keep the list from
     * getFixedAmountList. Since onResume calls this, each resume creates a fresh adapter and drops
     * any earlier selection.
     */
    private void setAmountDenominations() {
        if (service != null && getActivity() != null && isAdded()) {
            rvAmountDenominations.setVisibility(View.VISIBLE);
            if (service.isStcPrepaidService()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvAmountDenominations.setLayoutManager(linearLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                rvAmountDenominations.setLayoutManager(gridLayoutManager);
            }
            if (!service.isFixedAmountService()) {
                amountDenominationsList = (ArrayList<Denomination>) service.getOptionalDenominations();
            }
            amountDenominationAdapter = new AmountDenominationAdapter(amountDenominationsList,
                    getActivity(), service.isStcPrepaidService(), service.isFixedAmountService());
            amountDenominationAdapter.setDenominationCallback(this);
            rvAmountDenominations.setAdapter(amountDenominationAdapter);
        }
    }

    /**
     * For non-fixed services the min warning starts visible, so Next stays disabled until a valid
     * amount exists. Each edit with non-empty text clears the denomination selection so the typed
     * value is the one getPaymentAmount reads, then the limits and button states are rechecked.
     */
    private void setAmountTextWatcher() {
        if (service != null && getActivity() != null && isAdded()) {
            double min = 0;
            if (!TextUtils.isEmpty(service.getMinAmount())) {
                min = Double.parseDouble(service.getMinAmount());
            }
            if (!service.isFixedAmountService()) {
                showWarning(tvAmountWarning, false, getString(R.string.min_amount_warning, "" + min));
            }
            etAmount.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (service != null) {
                        if (amountDenominationAdapter != null && etAmount.getText() != null && !etAmount.getText().toString().isEmpty()) {
                            amountDenominationAdapter.reset();
                        }
                        isNextShouldBeEnabled();
                        checkValidations();
                    }
                }
            });
        }
    }

    /**
     * The CPR/CR toggle is shown only when the same type list also offers CR, so the user can
     * switch; the field is then set up for CPR. The null-text guard skips setup for a field
     * without an editable.
     */
    private void setCprLayout(List<Constants.PAYMENT_TYPE> paymentRequiredType,
                              Button btnChangeToCprCR,
                              TextInputEditText etCprCr,
                              TextInputLayout tilCprCr,
                              TextView tvCprCrWarning,
                              ConstraintLayout clRequiredCprCrLayout,
                              boolean isOptionalField) {
        if (getActivity() != null && isAdded() && etCprCr.getText() != null) {
            if (paymentRequiredType.contains(Constants.PAYMENT_TYPE.CR)) {
                btnChangeToCprCR.setVisibility(View.VISIBLE);
            } else {
                btnChangeToCprCR.setVisibility(View.GONE);
            }
            showCprLayout(etCprCr, btnChangeToCprCR, tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, isOptionalField);
        }
    }

    /**
     * Mirror of setCprLayout: the toggle appears only when CPR is also offered, and the field is
     * set up for CR.
     */
    private void setCrLayout(List<Constants.PAYMENT_TYPE> paymentRequiredType,
                             Button btnChangeToCprCR,
                             TextInputEditText etCprCr,
                             TextInputLayout tilCprCr,
                             TextView tvCprCrWarning,
                             ConstraintLayout clRequiredCprCrLayout,
                             boolean isOptionalField) {
        if (getActivity() != null && isAdded() && etCprCr.getText() != null) {
            if (paymentRequiredType.contains(Constants.PAYMENT_TYPE.CPR)) {
                btnChangeToCprCR.setVisibility(View.VISIBLE);
            } else {
                btnChangeToCprCR.setVisibility(View.GONE);
            }
            showCrLayout(etCprCr, btnChangeToCprCR, tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, isOptionalField);
        }
    }

    /**
     * Fixed-amount services hide amount entry entirely; the amount can then come only from a
     * chosen denomination, which checkValidations requires to be non-zero.
     */
    private void setFixedAmountPayments() {
        if (service.isFixedAmountService()) {
            getFixedAmountList();
            tilAmount.setVisibility(View.GONE);
            tvAmountWarning.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the msisdn into the phone field and remembers it, so the matching
     * favorite contact can be selected once the favorites are loaded.
     */
    private void setMsisdnWithApiValidation(String msisdn) {
        if (msisdn != null) {
            // Setting the text fires the msisdn watcher, so the digit-count check runs on the
            // picked number just as it does for typed input.
            etMsisdn.setText(msisdn);
            selectedMsisdnFromVerticalFavoriteList = msisdn;
        }
    }

    /**
     * When the service passes the phone-number check, the favorites row, see-all link and purpose
     * field are shown and the favorites list scrolls horizontally; otherwise all of them are
     * hidden. Favorites are loaded only for isP2PService, a separate flag.
     */
    private void setP2pLayout() {
        if (service.isSollaLixPhoneNumberService()) {
            if (getActivity() != null && isAdded()) {
                rvFavoriteContact.setVisibility(View.VISIBLE);
                tilMsisdn.setHint(R.string.or_enter_contact_number);
                rlSeeAllFavContact.setVisibility(View.VISIBLE);
                tvPurposeOfTransfer.setVisibility(View.VISIBLE);
                cvPurposeOfTransfer.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvFavoriteContact.setLayoutManager(layoutManager);

                btnSeeAllFavContacts.setOnClickListener(this::onSeeAllFavContactsClick);
            }
        } else {
            tilMsisdn.setHint(R.string.enter_contact_number);
            rvFavoriteContact.setVisibility(View.GONE);
            rlSeeAllFavContact.setVisibility(View.GONE);
            tvPurposeOfTransfer.setVisibility(View.GONE);
            cvPurposeOfTransfer.setVisibility(View.GONE);
        }
    }

    /**
     * The purpose text is sent only when the service declares an optional description target;
     * empty text is sent as null.
     */
    private void setPaymentDescription(Target target) {
        if (service.getPaymentTargets().getOptional() != null &&
                service.getPaymentTargets().getOptional().getDescription() != null) {
            target.setDescription(getPurposeOfTransfer());
        }
    }

    /**
     * min and max are digit counts given as strings. The warning is made visible first so the
     * field counts as invalid until the watcher accepts input, and a missing min or max leaves the
     * field without a filter or watcher. LengthFilter caps typing at max and replaces earlier
     * filters. With min 6 and max 9, lengths 6 to 9 pass; with min and max both 8 only exactly 8
     * passes. Emptying the field restores the initial warning and disables Next.
     */
    private void setPaymentPageFieldTextWatcher(final PaymentDetails paymentDetails,
                                                final TextInputEditText editText,
                                                final TextView warningTextView,
                                                final boolean isOptionalField,
                                                final boolean isCprCrLayout) {
        warningTextView.setVisibility(View.VISIBLE);
        if (isCprCrLayout) {
            // CPR/CR fields are reused for both modes, so the previous length watcher is removed
            // before the new one is stored and attached.
            CustomTextWatcher previousWatcher = cprCrFieldWatchers.remove(editText);
            if (previousWatcher != null) {
                editText.removeTextChangedListener(previousWatcher);
            }
        }
        String finalMinValue = null, finalMaxValue = null;
        if (paymentDetails != null) {
            finalMinValue = paymentDetails.getMin();
            finalMaxValue = paymentDetails.getMax();
        }

        if (finalMaxValue != null && finalMinValue != null) {
            showInitialWarnings(finalMaxValue, finalMinValue, warningTextView);

            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(Integer.parseInt(finalMaxValue))});
            String minDigits = finalMinValue;
            String maxDigits = finalMaxValue;
            CustomTextWatcher fieldWatcher = new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (isAdded()) {
                        showBillButtonForOptionalFields(editable, isOptionalField, isCprCrLayout);

                        if (editable.length() > 0) {
                            if (Integer.parseInt(maxDigits) != Integer.parseInt(minDigits)) {
                                showWarning(warningTextView, editable.length() > Integer.parseInt(minDigits) - 1
                                                && editable.length() < Integer.parseInt(maxDigits) + 1,
                                        getString(R.string.enter_variable_digits, minDigits, maxDigits));

                            } else {
                                showWarning(warningTextView, editable.length() == Integer.parseInt(maxDigits),
                                        getString(R.string.enter_digits, maxDigits));
                            }
                        } else {
                            showInitialWarnings(maxDigits, minDigits, warningTextView);
                        }
                        checkValidations();
                    }
                }
            };
            if (isCprCrLayout) {
                cprCrFieldWatchers.put(editText, fieldWatcher);
            }
            editText.addTextChangedListener(fieldWatcher);
        }
    }

    /**
     * The amount watcher is attached first, then each required type shows and configures its
     * field. Digit limits for account and phone come from the request targets' required details.
     * isOnlyAccountNo ends up reflecting the last CPR, CR or ACCOUNT type processed; with the
     * fixed type order [ACCOUNT, CPR] gives false.
     */
    private void setPaymentRequiredLayout(List<Constants.PAYMENT_TYPE> paymentRequiredType) {
        setAmountTextWatcher();

        for (Constants.PAYMENT_TYPE type : paymentRequiredType) {
            if (type == Constants.PAYMENT_TYPE.CPR) {
                setCprLayout(paymentRequiredType, btnChangeToCprCR,
                        etCprCr, tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, false);
                isOnlyAccountNo = false;
            } else if (type == Constants.PAYMENT_TYPE.ACCOUNT) {
                mAccountLayout.setVisibility(View.VISIBLE);
                setPaymentPageFieldTextWatcher(service.getRequestTargets().getRequired().getAccountNumber(),
                        etAccount, tvAccountWarning, false, false);
                isOnlyAccountNo = true;
            } else if (type == Constants.PAYMENT_TYPE.PHONE) {
                mMsisdnLayout.setVisibility(View.VISIBLE);
                tilMsisdn.setPrefixText(getString(R.string.default_code));
                setPaymentPageFieldTextWatcher(service.getRequestTargets().getRequired().getMsisdnLocal(),
                        etMsisdn, tvMsisdnWarning, false, false);
            } else if (type == Constants.PAYMENT_TYPE.CR) {
                setCrLayout(paymentRequiredType, btnChangeToCprCR,
                        etCprCr, tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, false);
                isOnlyAccountNo = false;
            } else if (type == Constants.PAYMENT_TYPE.PHONE_GLOBAL) {
                mMsisdnLayout.setVisibility(View.VISIBLE);
                tilMsisdn.setPrefixText(getString(R.string.plus));
                setPaymentPageFieldTextWatcher(service.getRequestTargets().getRequired().getMsisdn(),
                        etMsisdn, tvMsisdnWarning, false, false);
            }
        }
    }

    /**
     * With a raw text input type and IME_ACTION_DONE the keyboard shows a Done action for the
     * purpose field.
     */
    private void setPurposeDescriptionLayout() {
        etPaymentPurposeDescription.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etPaymentPurposeDescription.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * At most one optional field is shown, chosen in priority CPR, then CR, then ACCOUNT; optional
     * phone types get no field. Because setUpPage runs this after the required layout, any
     * optional type here resets isOnlyAccountNo to false.
     */
    private void setRequestOptionalLayout(List<Constants.PAYMENT_TYPE> requestTargetOptionalType) {
        if (requestTargetOptionalType.contains(Constants.PAYMENT_TYPE.CPR)) {
            clOptionalAccount.setVisibility(View.GONE);
            setCprLayout(requestTargetOptionalType, btnOptionalChangeToCprCr,
                    etOptionalCprCr, tilOptionalCprCr, tvOptionalCprCrWarning, clOptionalCprCr, true);
            isOnlyAccountNo = false;
        } else if (requestTargetOptionalType.contains(Constants.PAYMENT_TYPE.CR)) {
            clOptionalAccount.setVisibility(View.GONE);
            setCrLayout(requestTargetOptionalType, btnOptionalChangeToCprCr,
                    etOptionalCprCr, tilOptionalCprCr, tvOptionalCprCrWarning, clOptionalCprCr, true);
            isOnlyAccountNo = false;
        } else if (requestTargetOptionalType.contains(Constants.PAYMENT_TYPE.ACCOUNT)) {
            clOptionalCprCr.setVisibility(View.GONE);
            clOptionalAccount.setVisibility(View.VISIBLE);
            setPaymentPageFieldTextWatcher(service.getRequestTargets().getOptional().getAccountNumber(),
                    etOptionalAccount, tvOptionalAccountWarning, true, false);
            isOnlyAccountNo = false;
        }
    }

    /**
     * The description view is shown only for a non-empty alert message; otherwise its layout
     * visibility is left as is.
     */
    private void setServiceDescription() {
        if (!TextUtils.isEmpty(service.getServiceAlertMessage())) {
            textViewDescription.setVisibility(View.VISIBLE);
            textViewDescription.setText(service.getServiceAlertMessage());
        }
    }

    /**
     * Moves the amount field and its warning to child positions 6 and 7 of llFields; they are
     * removed first because addView rejects a view that still has a parent, and the indexes assume
     * llFields keeps at least six other children.
     */
    private void setStcPrepaidLayout() {
        if (service.isStcPrepaidService()) {
            llFields.removeView(tilAmount);
            llFields.removeView(tvAmountWarning);

            llFields.addView(tilAmount, 6);
            llFields.addView(tvAmountWarning, 7);

            tv_add_money_description.setVisibility(View.GONE);
            rvAmountDenominations.setVisibility(View.VISIBLE);
            tvAmountWarning.setVisibility(View.VISIBLE);
            tilAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Computes both type lists before building layouts, since the layout methods and later setData
     * read them.
     */
    private void setUpPage() {
        paymentRequiredType = getRequiredPaymentType(service);
        requestTargetOptionalType = getRequestTargetOptionalType(service);

        setPaymentRequiredLayout(paymentRequiredType);
        setRequestOptionalLayout(requestTargetOptionalType);
    }

    /**
     * The description is inserted into HTML as is, so any markup characters in it are interpreted
     * by Html.fromHtml.
     */
    private void setVatDescription() {
        llVat.setVisibility(View.VISIBLE);
        String completeTitle = service.getVatApply().getVatDescription();
        // Bolds the first two words of the VAT text. With fewer than two spaces the whole text is
        // bolded. Example: in "Prices
        // include VAT at 10%" the spaces are at 6 and 14, so "Prices include" is bolded and " VAT
        // at 10%" follows.
        int spaceStartIndex = completeTitle.indexOf(' ');
        // With no space at all, spaceStartIndex is -1 and the search restarts at index 0, still
        // finding nothing, so the length is used.
        int spaceEndIndex = completeTitle.indexOf(' ', spaceStartIndex + 1);
        if (spaceEndIndex < 0) {
            spaceEndIndex = completeTitle.length();
        }

        String firstTwoWords = completeTitle.substring(0, spaceEndIndex);
        String formattedTwoWords = "<b>" + firstTwoWords + "</b>";

        String remainingWords = completeTitle.substring(spaceEndIndex);
        // remainingWords starts with the space found at spaceEndIndex, so the joined text has two
        // spaces, which HTML rendering collapses into one.
        String formattedMessage = formattedTwoWords + " " + remainingWords;
        tvVatDescription.setText(Html.fromHtml(formattedMessage));
    }

    /**
     * Swaps Next for show-bill so a lookup has to happen before paying.
     */
    private void showBillButton() {
        btnShowMyBill.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);
    }

    /**
     * Applies to optional fields, any CPR/CR field, and the required account when it is the only
     * identifier, except for student-ID services: a non-empty field shows show-bill, an empty one
     * restores Next.
     */
    private void showBillButtonForOptionalFields(Editable editable,
                                                 boolean isOptionalField,
                                                 boolean isCprCrLayout) {
        if (!service.isAmericanUniversityService() && (isOptionalField
                || isCprCrLayout || isOnlyAccountNo)) {
            if (editable.length() > 0) {
                btnShowMyBill.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
            } else {
                btnShowMyBill.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clearing the field first fires the old watcher with empty text, then CPR mode is set and the
     * toggle label switches to change_to_cr; onClick reads that label to know which mode comes
     * next. Optional fields record CPR as the active meaning; required fields also show show-bill
     * unless the service uses student IDs.
     */
    private void showCprLayout(TextInputEditText etCprCr, Button btnChangeToCprCR,
                               TextInputLayout tilCprCr, TextView tvCprCrWarning,
                               ConstraintLayout clRequiredCprCrLayout, boolean isOptionalField) {
        if (etCprCr.getText() != null) {
            etCprCr.getText().clear();
            btnChangeToCprCR.setText(R.string.change_to_cr);
            tilCprCr.setHint(getString(R.string.cpr_number));
            clRequiredCprCrLayout.setVisibility(View.VISIBLE);

            if (isOptionalField) {
                isOptionalCprVisible = true;
                isOptionalCrVisible = false;
                setPaymentPageFieldTextWatcher(service.getRequestTargets().getOptional().getCpr(),
                        etCprCr, tvCprCrWarning, true, true);
            } else {
                setPaymentPageFieldTextWatcher(service.getRequestTargets().getRequired().getCpr(),
                        etCprCr, tvCprCrWarning, false, true);
                if (!service.isAmericanUniversityService()) {
                    showBillButton();
                }
            }
        }
    }

    /**
     * Same steps as showCprLayout for CR: the field is cleared, labels switched, limits taken from
     * the CR details, and the optional flags set to CR; a required CR field always switches to
     * show-bill.
     */
    private void showCrLayout(TextInputEditText etCprCr, Button btnChangeToCprCR,
                              TextInputLayout tilCprCr, TextView tvCprCrWarning,
                              ConstraintLayout clRequiredCprCrLayout, boolean isOptionalField) {
        if (etCprCr.getText() != null) {
            etCprCr.getText().clear();
            btnChangeToCprCR.setText(R.string.change_to_cpr);
            tilCprCr.setHint(getString(R.string.cr_number));
            clRequiredCprCrLayout.setVisibility(View.VISIBLE);
            if (isOptionalField) {
                setPaymentPageFieldTextWatcher(service.getRequestTargets().getOptional().getCr(),
                        etCprCr, tvCprCrWarning, true, true);
                isOptionalCprVisible = false;
                isOptionalCrVisible = true;
            } else {
                setPaymentPageFieldTextWatcher(service.getRequestTargets().getRequired().getCr(),
                        etCprCr, tvCprCrWarning, false, true);
                showBillButton();
            }
        }
    }

    /**
     * Shows the digit-range or exact-digit prompt and disables Next and the favorite checkbox
     * directly, without waiting for checkValidations.
     */
    private void showInitialWarnings(String finalMaxValue, String finalMinValue, TextView warningTextView) {
        if (Integer.parseInt(finalMaxValue) != Integer.parseInt(finalMinValue)) {
            showWarning(warningTextView, false, getString(R.string.enter_variable_digits, finalMinValue, finalMaxValue));
        } else {
            showWarning(warningTextView, false, getString(R.string.enter_digits, finalMaxValue));
        }
        btnNext.setEnabled(false);
        checkBoxFavorite.setEnabled(false);
    }

    /**
     * The position check runs before the list lookup so a negative position never indexes the
     * list. The placeholder is recognized by its name and opens the favorites screen; a negative
     * position, meaning deselection, clears the phone field; any other item fills it with the
     * contact's last eight digits.
     */
    @Override
    public void favoriteHorizontalItemClicked(int position) {
        if (getActivity() != null && isAdded()) {
            if (position > -1 && (favoritesContactList
                    .get(position).getContactName()
                    .equals(getString(R.string.new_contact)))) {
                Intent i = new Intent(getActivity(), FavoriteContactActivity.class);
                i.putExtra("services", getArgumentString("services"));
                getLauncherActivityResult.launch(i);
            } else if (position < 0) {
                if (etMsisdn.getText() != null) {
                    etMsisdn.getText().clear();
                }
            } else {
                etMsisdn.setText(favoritesContactList.get(position)
                        .getPhoneNumberLastEightDigits());
            }
        }
    }

    /**
     * Forwards to the inherited activity listener when one is attached; otherwise the call does
     * nothing.
     */
    @Override
    public void finishActivity(Serializable resultData, int resultCode) {
        if (iPaymentActivityListener != null) {
            iPaymentActivityListener.finishActivity(resultData, resultCode);
        }
    }

    /**
     * Buttons are matched by identity. A toggle label of change_to_cpr means CR is active, so the
     * click switches to CPR, and the reverse otherwise. Show-bill sends a lookup with a null
     * gateway id.
     */
    @Override
    public void onClick(View v) {
        if (v == btnNext) {
            callRequestInfoBasedOnGatewayCount();
        } else if (v == btnChangeToCprCR) {
            if (btnChangeToCprCR.getText().equals(getString(R.string.change_to_cpr))) {
                showCprLayout(etCprCr, btnChangeToCprCR, tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, false);
            } else {
                showCrLayout(etCprCr, btnChangeToCprCR, tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, false);
            }
        } else if (v == btnOptionalChangeToCprCr) {
            if (btnOptionalChangeToCprCr.getText().equals(getString(R.string.change_to_cpr))) {
                showCprLayout(etOptionalCprCr, btnOptionalChangeToCprCr, tilOptionalCprCr,
                        tvOptionalCprCrWarning, clOptionalCprCr, true);
            } else {
                showCrLayout(etOptionalCprCr, btnOptionalChangeToCprCr, tilOptionalCprCr,
                        tvOptionalCprCrWarning, clOptionalCprCr, true);
            }
        } else if (v == btnShowMyBill) {
            requestInfo(null, true);
        }
    }

    /**
     * Setting the text fires the amount watcher, which revalidates with the new value.
     */
    @Override
    public void onFixedAmountSelected(String amount) {
        if (etAmount != null) {
            etAmount.setText(amount);
        }
    }

    /**
     * Invoked once the inherited gateway fetch started in onViewCreated completes; the sheet is
     * built from the fetched list and reports choices back to onPaymentGatewayItemSelected.
     */
    @Override
    public void onGetAvailableGatewaysResponse() {
        if (service != null && getActivity() != null & isAdded()) {
            paymentGatewaysBottomSheet = new PaymentGatewaysBottomSheet(getActivity(),
                    availableGatewaysList, service.getName());
            paymentGatewaysBottomSheet.setPaymentGatewayItemChangedListener(this);
        }
    }

    /**
     * Stores the choice in the inherited field and asks the base class for the gateway id; a null
     * id sends no request.
     */
    @Override
    public void onPaymentGatewayItemSelected(@Nullable PaymentOption paymentOption) {
        selectedDebitCardPaymentOption = paymentOption;
        String selectedGatewayId = setGatewayForRequestInfo();

        if (selectedGatewayId != null) {
            requestInfo(selectedGatewayId, false);
        }
    }

    /**
     * Each resume reloads favorites for P2P services, rebuilds the denomination adapter, disables
     * Next and the favorite checkbox, clears any typed amount and resets the selection, so
     * returning from the summary starts with an empty amount. btnNext is null when onViewCreated
     * found no service.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (service != null && service.isP2PService()) {
            getAllFavoriteContacts();
        }
        setAmountDenominations();

        if (btnNext != null) {
            btnNext.setEnabled(false);
            checkBoxFavorite.setEnabled(false);
        }

        if (etAmount != null && etAmount.getText() != null && !etAmount.getText().toString().isEmpty()) {
            etAmount.getText().clear();
        }

        if (amountDenominationAdapter != null) {
            amountDenominationAdapter.reset();
        }
    }

    /**
     * Views are bound and listeners attached before any setup runs. Fixed amounts are prepared
     * here so the adapter built in onResume finds them, and setUpPage runs before setData because
     * setData reads its type lists. Without a service object the fragment pops itself and binds
     * nothing.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Service serviceObj = getServiceObject();
        setHasOptionsMenu(false);

        if (serviceObj != null) {
            textViewDescription = view.findViewById(R.id.tvServiceDesc);
            tvVatDescription = view.findViewById(R.id.tv_vat_description);
            tv_add_money_description = view.findViewById(R.id.tv_add_money_description);
            btnNext = view.findViewById(R.id.btnContinue);
            btnSeeAllFavContacts = view.findViewById(R.id.btn_see_all_fav_contacts);
            etCprCr = view.findViewById(R.id.et_cpr_cr);
            tilCprCr = view.findViewById(R.id.til_cpr_cr);
            tilMsisdn = view.findViewById(R.id.til_msisdn);
            etMsisdn = view.findViewById(R.id.et_msisdn);
            etAccount = view.findViewById(R.id.et_account);
            clRequiredCprCrLayout = view.findViewById(R.id.cl_cpr_cr);
            mAccountLayout = view.findViewById(R.id.llAccount);
            mMsisdnLayout = view.findViewById(R.id.cl_msisdn_layout);
            clOptionalAccount = view.findViewById(R.id.cl_optional_Account);
            clOptionalCprCr = view.findViewById(R.id.cl_optional_cpr_cr);
            tvCprCrWarning = view.findViewById(R.id.tv_cpr_cr_warning);
            tvMsisdnWarning = view.findViewById(R.id.payment_warning_msisdn);
            tilAccount = view.findViewById(R.id.til_account);
            tvAccountWarning = view.findViewById(R.id.tv_account_warning);
            tvAmountWarning = view.findViewById(R.id.payment_amount_warning);
            rvFavoriteContact = view.findViewById(R.id.rv_favorite_contacts);
            rvAmountDenominations = view.findViewById(R.id.rv_amt_denominations);
            rlSeeAllFavContact = view.findViewById(R.id.rl_see_fav_contact);
            tvPurposeOfTransfer = view.findViewById(R.id.tv_purpose_of_payment);
            cvPurposeOfTransfer = view.findViewById(R.id.cv_purpose);
            etPaymentPurposeDescription = view.findViewById(R.id.et_payment_purpose_description);
            tvDescriptionCharCounter = view.findViewById(R.id.tv_description_char_counter);
            btnChangeToCprCR = view.findViewById(R.id.btn_change_to_cpr_cr);
            btnOptionalChangeToCprCr = view.findViewById(R.id.btn_optional_change_to_cpr_cr);
            etOptionalCprCr = view.findViewById(R.id.et_optional_cpr_cr);
            tilOptionalCprCr = view.findViewById(R.id.til_optional_cpr_cr);
            tvOptionalCprCrWarning = view.findViewById(R.id.tv_optional_cpr_cr_warning);
            tilAmount = view.findViewById(R.id.til_amount);
            llVat = view.findViewById(R.id.ll_vat);
            btnShowMyBill = view.findViewById(R.id.btn_show_my_bill);
            etOptionalAccount = view.findViewById(R.id.et_optional_account);
            tvOptionalAccountWarning = view.findViewById(R.id.tv_optional_account_warning);
            etAmount = view.findViewById(R.id.et_amount);
            paymentScrollView = view.findViewById(R.id.nsv_payment);
            llFields = view.findViewById(R.id.llFields);
            checkBoxFavorite = view.findViewById(R.id.cbFavorite);

            btnNext.setOnClickListener(this);
            btnShowMyBill.setOnClickListener(this);
            tilMsisdn.setEndIconOnClickListener(this::requestContactsPermission);
            btnChangeToCprCR.setOnClickListener(this);
            btnOptionalChangeToCprCr.setOnClickListener(this);

            getAvailableGateways();
            // Registers the fragment as the receiver of the gateway fetch started just above;
            // onGetAvailableGatewaysResponse then builds the sheet.
            setPaymentGatewaysCallback(this);
            setFixedAmountPayments();
            setActionBarVisibility(false);
            setPurposeDescriptionLayout();
            setAmericanUniversityLayout();

            if (serviceObj.getVatApply() != null && serviceObj.getVatApply().getVatDescription() != null) {
                setVatDescription();

            } else {
                llVat.setVisibility(View.GONE);
            }
            if (amountDenominationAdapter != null) {
                amountDenominationAdapter.reset();
            }
            rvAmountDenominations.setVisibility(View.VISIBLE);
            etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 3)});
            etPaymentPurposeDescription.addTextChangedListener(customPaymentPurposeDescriptionWatcher);

            setUpPage();
            setP2pLayout();
            setStcPrepaidLayout();
            setServiceDescription();
            setAddFavoriteLayout();

            Gson gson = new Gson();
            // Gson returns null for a null JSON string, so a missing PAYMENT_DATA argument just
            // skips prefilling.
            Services services = gson.fromJson(getArguments().getString(PAYMENT_DATA), Services.class);
            if (services != null) {
                setData(services);
            }
        } else {
            popBackStack();
        }
    }

    /**
     * Tapping a denomination clears the typed amount. The resulting watcher call keeps the
     * selection, since it resets only for non-empty text, and the validations then run against the
     * denomination's amount.
     */
    @Override
    public void setAmountFromDenominations(int lastClickedDenominationIndex, boolean isAlternativePriceHelper) {
        if (service != null && etAmount.getText() != null) {
            etAmount.getText().clear();
            isNextShouldBeEnabled();
            checkValidations();
        }
    }

    /**
     * Prefills from saved target data: local msisdn, then global msisdn, then account (written
     * into both required and optional account fields). CR takes precedence over CPR when both are
     * present. The layout call clears the CPR/CR field, so its text has to be set afterwards. Any
     * exception is logged and prefilling stops there.
     */
    public void setData(@Nullable Services services) {
        if (services != null) {
            try {
                Target target = services.getTarget();
                if (target != null) {
                    if (!TextUtils.isEmpty(target.getMsisdn())) {
                        etMsisdn.setText(target.getMsisdn());
                    } else if (!TextUtils.isEmpty(target.getMsisdnGlobal())) {
                        etMsisdn.setText(target.getMsisdnGlobal());
                    } else if (!TextUtils.isEmpty(target.getAccount())) {
                        etAccount.setText(target.getAccount());
                        etOptionalAccount.setText(target.getAccount());
                    }

                    if (paymentRequiredType != null && !paymentRequiredType.isEmpty()) {
                        boolean cr = !TextUtils.isEmpty(target.getCr());
                        boolean cpr = !TextUtils.isEmpty(target.getCpr());
                        if (cr) {
                            if (paymentRequiredType.contains(Constants.PAYMENT_TYPE.CR)) {
                                setCrLayout(paymentRequiredType, btnChangeToCprCR, etCprCr,
                                        tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, false);
                                etCprCr.setText(target.getCr());
                            }
                        } else if (cpr) {
                            if (paymentRequiredType.contains(Constants.PAYMENT_TYPE.CPR)) {
                                setCprLayout(paymentRequiredType, btnChangeToCprCR,
                                        etCprCr, tilCprCr, tvCprCrWarning, clRequiredCprCrLayout, false);
                                etCprCr.setText(target.getCpr());
                            }
                        }
                    }

                    if (requestTargetOptionalType != null && !requestTargetOptionalType.isEmpty()) {
                        boolean cr = !TextUtils.isEmpty(target.getCr());
                        boolean cpr = !TextUtils.isEmpty(target.getCpr());
                        if (cr) {
                            if (requestTargetOptionalType.contains(Constants.PAYMENT_TYPE.CR)) {
                                setCrLayout(requestTargetOptionalType, btnOptionalChangeToCprCr,
                                        etOptionalCprCr, tilOptionalCprCr, tvOptionalCprCrWarning,
                                        clOptionalCprCr, true);
                                etOptionalCprCr.setText(target.getCr());
                            }
                        } else if (cpr) {
                            if (requestTargetOptionalType.contains(Constants.PAYMENT_TYPE.CPR)) {
                                setCprLayout(requestTargetOptionalType, btnOptionalChangeToCprCr,
                                        etOptionalCprCr, tilOptionalCprCr, tvOptionalCprCrWarning,
                                        clOptionalCprCr, true);
                                etOptionalCprCr.setText(target.getCpr());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener receives the updated favorites after a successful add from the favorite sheet.
     */
    public void setListener(PaymentFragmentInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_payment;
    }

    /**
     * 0 means no title resource.
     */
    @Override
    public int getTitleResource() {
        return 0;
    }
}
