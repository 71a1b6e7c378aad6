/*
 * Recharge screen for a card. It shows the card number and holder name taken from the arguments, a
 * grid of fixed amount denominations from the service object, and a list of passes fetched from
 * the go-card API. Choosing an entry in either list sets the shared `amount` string and calls
 * reset() on the other list's adapter, and Pay is enabled only while that amount is non-empty and
 * not "0". Pay goes through the base class's initiatePaymentProcess, which either supplies a
 * gateway name directly or opens the gateway bottom sheet; both paths end in the same request-info
 * call. Network results arrive through process callbacks, are posted to the UI thread, and an
 * error-free request-info response opens PaymentSummaryFragment with the rebuilt request and the
 * chosen gateway.
 */
package com.sollalix.bahrainbus.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalix.adapter.AmountDenominationAdapter;
import com.sollalix.bahrainbus.adapter.GoCardPassAdapter;
import com.sollalix.bahrainbus.rest.dto.GoCardPass;
import com.sollalix.bahrainbus.rest.dto.request.GoCardPassesJSONBody;
import com.sollalix.bahrainbus.rest.dto.response.GoCardPassListResponse;
import com.sollalix.cards.debitcards.PaymentGatewayItemChangedListener;
import com.sollalix.cards.debitcards.rest.dto.PaymentOption;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcGoCardApiService;
import com.sollalix.rest.StcPaymentApiService;
import com.sollalix.rest.dto.Denomination;
import com.sollalix.rest.dto.Info;
import com.sollalix.rest.dto.RequestService;
import com.sollalix.rest.dto.Services;
import com.sollalix.rest.dto.Target;
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody;
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.dialogs.PaymentGatewaysBottomSheet;
import com.sollalix.ui.fragment.AbstractPaymentFragment;
import com.sollalix.ui.fragment.authorized.PaymentSummaryFragment;
import com.sollalix.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own click, denomination, pass, gateway-selection and gateways-loaded listener, so
 * every callback reads and writes the fields below.
 */
public class RechargeGoCardFragment extends AbstractPaymentFragment
        implements View.OnClickListener, AmountDenominationAdapter.DenominationItemClick,
        PaymentGatewayItemChangedListener, GoCardPassAdapter.GoCardPassItemClickListener,
        AbstractPaymentFragment.PaymentGatewaysCallback {

    public static final String RECHARGE_GO_CARD_FRAGMENT_TAG = "RechargeGoCardFragmentTag";
    @Inject
    public StcPaymentApiService stcPaymentApiService;
    @Inject
    public StcGoCardApiService stcGoCardApiService;
    /**
     * The amount to pay, as text. "0" means nothing is chosen, which keeps Pay disabled. It is
     * parsed with Double.parseDouble when building the summary bundle and in setAvailableBalance.
     */
    private String amount = "0";
    private TextView tvGoCardNumber, tvGoCardholderName;
    private TextView tvAvailableBalance, tvAvailableBalanceLabel;
    private RecyclerView rvAmountDenominations;
    private List<Denomination> amountDenominationsList;
    private AmountDenominationAdapter amountDenominationAdapter;
    private RecyclerView rvGoCardPasses;
    private List<GoCardPass> goCardPassList;
    private GoCardPassAdapter goCardPassAdapter;
    private Button btnPay, btnChangeGoCard;
    private Toolbar debitCardPaymentToolbar;
    private CollapsingToolbarLayout debitCardPaymentCollapsingToolbar;
    private PaymentGatewaysBottomSheet paymentGatewaysBottomSheet;
    /**
     * Set by either Pay path just before the request-info call, then passed to the summary screen
     * under "selected_gateway_bundle_key".
     */
    private String selectedGatewayName = "";

    @Override
    public int getTitleResource() {
        return R.string.recharge_go_card;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_recharge_go_card;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a service object none of the setup below runs, so Pay never gets a click
        // listener and the screen shows no data.
        if (getServiceObject() == null) {
            return;
        }
        setActionBarTitle(getTitleResource());
        setHasOptionsMenu(false);
        initViews(view);
        setUpCoordinatorLayout();
        // Card data must be set before any request is built, because getRequestInfoJSONBody reads
        // the account number back from tvGoCardNumber.
        setGoCardData();
        getDenominationsList();
        // Starts an asynchronous fetch. The pass adapter exists only once it succeeds, so code
        // that touches goCardPassAdapter checks it for null.
        getGoCardPassList();
        setPaymentGateways();
        setupListeners();
        // Runs while amount is still its initial "0", so the label always starts with the
        // pre-amount text.
        setAvailableBalance();
    }


    private void initViews(View view) {
        tvGoCardholderName = view.findViewById(R.id.tv_go_card_holder_name);
        rvAmountDenominations = view.findViewById(R.id.rv_amount_denominations);
        rvGoCardPasses = view.findViewById(R.id.rv_go_card_passes);
        btnPay = view.findViewById(R.id.btn_pay);
        btnChangeGoCard = view.findViewById(R.id.btn_change_go_card);
        tvGoCardNumber = view.findViewById(R.id.tv_go_card_number);
        tvGoCardholderName = view.findViewById(R.id.tv_go_card_holder_name);
        tvAvailableBalance = view.findViewById(R.id.tv_available_balance);
        tvAvailableBalanceLabel = view.findViewById(R.id.tv_available_balance_label);
        debitCardPaymentToolbar = view.findViewById(R.id.debit_card_payment_toolbar);
        debitCardPaymentCollapsingToolbar = view.findViewById(R.id.debit_card_payment_collapsing_toolbar);
    }

    private void setUpCoordinatorLayout() {
        // Returns early while detached or without a service, because getActivity() and getString
        // need an attached fragment.
        if (service == null || getActivity() == null || !isAdded()) return;
        setActionBarVisibility(false);
        debitCardPaymentToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon);
        debitCardPaymentToolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        debitCardPaymentCollapsingToolbar.setTitle(getString(R.string.my_go_cards));
        if (getActivity() == null || !isAdded()) return;
        Typeface tf = ResourcesCompat.getFont(getActivity(), R.font.stc_font_family);
        Typeface boldTypeFace = Typeface.create(tf, Typeface.BOLD);

        debitCardPaymentCollapsingToolbar.setCollapsedTitleTypeface(tf);
        debitCardPaymentCollapsingToolbar.setExpandedTitleTypeface(boldTypeFace);
    }

    private void setGoCardData() {
        String goCardName = getArgumentString("go_card_name");
        // An empty name, or a single space, falls back to the default label string.
        if (!goCardName.isEmpty() && !goCardName.equals(" "))
            tvGoCardholderName.setText(getArgumentString("go_card_name"));
        else
            tvGoCardholderName.setText(getString(R.string.go_card_name));
        tvGoCardNumber.setText(addHyphenInGoCardNumber(getArgumentString("go_card_number")));
    }

    /**
     * Inserts a hyphen after the first two characters, e.g. "12345678" becomes "12-345678".
     * StringBuilder.insert throws if the number is shorter than two characters.
     */
    private String addHyphenInGoCardNumber(String goCardNumber) {
        StringBuilder goCardNumberHyphenInsertedString = new StringBuilder(goCardNumber);
        goCardNumberHyphenInsertedString.insert(2, '-');
        return goCardNumberHyphenInsertedString.toString();
    }

    private void getDenominationsList() {
        if (service != null) {
            // The grid is built even if the list is empty; it is skipped only when service is
            // null.
            amountDenominationsList = service.getOptionalDenominations();
            setAmountDenominations();
        }
    }


    private void setAmountDenominations() {
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvAmountDenominations.setLayoutManager(gridLayoutManager);
        amountDenominationAdapter = new AmountDenominationAdapter(amountDenominationsList, getActivity(), false, false);
        amountDenominationAdapter.setDenominationCallback(this);
        rvAmountDenominations.setAdapter(amountDenominationAdapter);
    }

    private void getGoCardPassList() {
        // Stays -1 when the arguments lack "go_card_id", and that value is still sent in the
        // request.
        int goCardID = -1;
        if (getArguments() != null && getArguments().containsKey("go_card_id")) {
            goCardID = getArguments().getInt("go_card_id");
        }
        // The callback can run off the main thread, so it only forwards to postGoCardPassesResult.
        stcGoCardApiService.getGoCardPassList(new GoCardPassesJSONBody(goCardID)
                .getGson()).process(resource -> postGoCardPassesResult(resource));

    }

    /**
     * Called on each successful pass fetch. It replaces the adapter, so any earlier pass selection
     * is lost.
     */
    private void setGOCardPasses() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvGoCardPasses.setLayoutManager(linearLayoutManager);
        goCardPassAdapter = new GoCardPassAdapter(getActivity(), goCardPassList);
        rvGoCardPasses.setAdapter(goCardPassAdapter);
        goCardPassAdapter.setGoCardPassItemClickListener(this);
    }

    private void setPaymentGateways() {
        // With no gateways the sheet is never created, and paymentGatewaysBottomSheet stays null.
        if (service == null || service.getGateways().isEmpty()) return;
        getAvailableGateways();
        setPaymentGatewaysCallback(this);
    }

    @Override
    public void onGetAvailableGatewaysResponse() {
        if (service == null || getActivity() == null || !isAdded()) return;
        // The sheet lists the gateways the base class loaded into availableGatewaysList. This
        // fragment listens for the pick in onPaymentGatewayItemSelected.
        paymentGatewaysBottomSheet = new PaymentGatewaysBottomSheet(getActivity(), availableGatewaysList, service.getName());
        paymentGatewaysBottomSheet.setPaymentGatewayItemChangedListener(this);
    }

    private void setupListeners() {
        btnPay.setOnClickListener(this);
        btnChangeGoCard.setOnClickListener(this);
    }

    private void enableContinue() {
        // Only null, empty or exactly "0" disable Pay; any other text enables it.
        btnPay.setEnabled((amount != null) && !amount.isEmpty() && !amount.equals("0"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                callRequestInfoBasedOnGatewayCount();
                break;
            case R.id.btn_change_go_card:
                // Returns to the previous screen to pick another card.
                popBackStack();
                break;
        }
    }

    private void callRequestInfoBasedOnGatewayCount() {
        // The base class decides which callback runs. callFunction sends the request at once with
        // the given gateway, and showSheet defers it to onPaymentGatewayItemSelected.
        initiatePaymentProcess(new PaymentInitiationCallback() {
            @Override
            public void callFunction(String gatewayName) {
                selectedGatewayName = gatewayName;
                checkTransactionUsingRequestInfo(selectedGatewayName);
            }

            @Override
            public void showSheet() {
                paymentGatewaysBottomSheet.show();
            }
        });
    }

    @Override
    public void setAmountFromDenominations(int position, boolean isChoosed) {
        if (getActivity() == null || !isAdded()) return;
        // A negative position means the denomination was deselected, so amount resets to "0" and
        // Pay turns off.
        if (position < 0) amount = "0";
        else {
            amount = amountDenominationsList.get(position).getAmount();
            // Resets the pass list so that only one source determines the amount and passcode.
            if (goCardPassAdapter != null) goCardPassAdapter.reset();
            KeyboardUtils.hideKeyboard(getActivity());
        }
        enableContinue();
    }


    @Override
    public void onTextValidated() {

    }

    @Override
    public void onPaymentGatewayItemSelected(@Nullable PaymentOption selectedDebitCardPaymentOption) {
        // Stored in the base-class field that setGatewayForRequestInfo reads to derive the gateway
        // name. A null result sends no request.
        this.selectedDebitCardPaymentOption = selectedDebitCardPaymentOption;
        String selectedGateway = setGatewayForRequestInfo();
        if (selectedGateway != null) {
            selectedGatewayName = selectedGateway;
            checkTransactionUsingRequestInfo(selectedGateway);
        }
    }

    private void checkTransactionUsingRequestInfo(String paymentGatewayName) {
        // Wraps the gateway name and the freshly built service list. The result is handled by
        // postRequestInfoResult on the UI thread.
        stcPaymentApiService.requestInfoPayments(new PaymentsInfoRequestJSONBody(paymentGatewayName, getRequestInfoJSONBody())
                .getGson()).process(resource -> postRequestInfoResult(resource));
    }

    @Override
    public void setDataFromGoCardPass(int position, boolean isChoosed) {
        if (position >= 0) {
            // The pass amount is converted with toString and resets the denomination grid,
            // mirroring setAmountFromDenominations.
            amount = goCardPassList.get(position).getAmount().toString();
            if (amountDenominationAdapter != null) {
                amountDenominationAdapter.reset();
            }
            enableContinue();
        } else {
            amount = "0";
            enableContinue();
        }
    }

    /**
     * Builds a one-element list: the service id, a target of amount and account, and a request
     * context. If both adapters report a selection, the denomination's minutes win as "passcode"
     * over the pass's code. With neither selected, the context is empty.
     */
    private List<RequestService> getRequestInfoJSONBody() {
        Services chooseService = new Services();
        chooseService.setServiceId(getServiceObject().getId());
        HashMap<String, String> requestContext = new HashMap<>();
        if (amountDenominationAdapter != null && (amountDenominationsList != null)
                && (amountDenominationAdapter.getSelectedDenomination() >= 0)
                && (amountDenominationsList.get(amountDenominationAdapter.getSelectedDenomination()) != null)) {
            requestContext.put("passcode", amountDenominationsList.get(amountDenominationAdapter.getSelectedDenomination()).getMinutes());

        } else if (goCardPassAdapter != null && goCardPassList != null
                && (goCardPassAdapter.getSelectedGoPass() >= 0)
                && (goCardPassList.get(goCardPassAdapter.getSelectedGoPass()) != null)) {
            requestContext.put("passcode", goCardPassList.get(goCardPassAdapter.getSelectedGoPass()).getPassCode());
        }

        Target target = new Target();
        target.setAmount(amount);
        // Strips every non-digit, undoing the display hyphen, e.g. "12-345678" becomes "12345678".
        target.setAccount(tvGoCardNumber.getText().toString().replaceAll("\\D", ""));
        chooseService.setTarget(target);
        chooseService.setRequestContext(requestContext);
        ArrayList<RequestService> requestServices = new ArrayList<>();
        requestServices.add(chooseService);
        return requestServices;
    }

    /**
     * Only the first Info entry goes to the summary screen. The request body is rebuilt here, so
     * it reflects the selection at the moment of success.
     */
    private void gotoSummaryFragment(RequestInfoPaymentsResponse requestInfoPaymentsResponse) {
        if (paymentGatewaysBottomSheet != null) {
            paymentGatewaysBottomSheet.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("payment_summary_info_bundle_key", requestInfoPaymentsResponse.getInfo().get(0));
        bundle.putString("selected_gateway_bundle_key", selectedGatewayName);
        if (this.amount != null && !this.amount.isEmpty())
            bundle.putDouble("amount_bundle_key", Double.parseDouble(this.amount));
        if (getSelectedGateway() != null)
            bundle.putString("selected_gateway_namepay_bundle_key", getSelectedGateway().getName());
        if (service != null) {
            bundle.putString("services", service.getId());
        }
        // The cast needs the element to be Serializable at runtime; otherwise a ClassCastException
        // is thrown.
        bundle.putSerializable("checkout_item_bundle_key", (Serializable) getRequestInfoJSONBody().get(0));
        bundle.putBoolean("is-from-withdraw-money-bundle-key", false);
        replaceFragment(PaymentSummaryFragment.class, bundle, true);

        // Clears the selection after navigating, so returning to this screen shows no gateway
        // picked.
        if (paymentGatewaysBottomSheet != null) {
            paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
            paymentGatewaysBottomSheet.dismiss();
        }
    }

    private void setAvailableBalance() {
        // Always shows a balance of 0.0; only the label below varies.
        BalanceFormatter.formatBalance(0.0, "balance", tvAvailableBalance);

        if (this.service != null) {
            // A non-zero amount selects the post-amount text, and zero selects the pre-amount
            // text.
            if (amount != null && !this.amount.isEmpty()
                    && Double.parseDouble(this.amount) != 0) {
                tvAvailableBalanceLabel.setText(service.getPostAmountDetailText());
            } else {
                tvAvailableBalanceLabel.setText(service.getPreAmountDetailText());
            }
        }

    }


    /**
     * Hides the progress dialog for every status except LOADING and RESET. Error paths also clear
     * the gateway selection so the user can pick again.
     */
    private void handleRequestInfoResult(Resource<RequestInfoPaymentsResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case RESET:
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    RequestInfoPaymentsResponse requestInfoPaymentsResponse = resource.getData();
                    if (requestInfoPaymentsResponse != null) {
                        if (requestInfoPaymentsResponse.getInfo() != null
                                && requestInfoPaymentsResponse.getInfo().size() > 0) {
                            // Any entry with a non-empty, non-zero error code stops the flow and
                            // shows that entry's text. For example, "0" or an empty error passes,
                            // while "12" shows the message. A non-numeric code makes
                            // Integer.parseInt throw.
                            for (Info info : requestInfoPaymentsResponse.getInfo()) {

                                if (info.getError() != null && !TextUtils.isEmpty(info.getError())
                                        && Integer.parseInt(info.getError()) != 0) {
                                    showErrorMessageDialog(info.getText());
                                    if (paymentGatewaysBottomSheet != null) {
                                        paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
                                    }
                                    return;
                                }
                            }
                            // Reached only when every entry passed. An empty or null info list
                            // hides progress and does nothing else.
                            gotoSummaryFragment(requestInfoPaymentsResponse);
                        }
                    }
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    if (paymentGatewaysBottomSheet != null) {
                        paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
                    }
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    if (paymentGatewaysBottomSheet != null) {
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
                        paymentGatewaysBottomSheet.clearPaymentGatewaySelection();
                    }
                    break;

            }
        } else {
            // A null resource only hides progress.
            showProgressDialog(false);
        }
    }

    /**
     * Switches to the UI thread for the dialogs and navigation. If the fragment is detached, the
     * result is dropped.
     */
    private void postRequestInfoResult(Resource<RequestInfoPaymentsResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleRequestInfoResult(resource));
        }
    }

    /**
     * Unlike the request-info handler, errors here leave the gateway sheet untouched, and a null
     * resource is ignored without hiding progress.
     */
    private void handleGoCardPassesResult(Resource<GoCardPassListResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case RESET:
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    if (resource.getData() != null) {
                        // Overwrites the list that setDataFromGoCardPass and
                        // getRequestInfoJSONBody index into.
                        goCardPassList = resource.getData().getGoCardPassList();
                        setGOCardPasses();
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
                    showMaintenanceErrorDialog();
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
     * Same UI-thread hand-off as postRequestInfoResult, dropping the result once the activity is
     * gone.
     */
    private void postGoCardPassesResult(Resource<GoCardPassListResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleGoCardPassesResult(resource));
        }
    }
}
