/*
 * Shows the user's saved debit cards and lets them add, edit, delete several at once, and make a
 * card primary. On view creation it requests the available gateways for the "saved-debit-card"
 * option. The first gateway returned supplies both the card list (its payment options) and the
 * gateway handed to AddDebitCardFragment. Each network result is posted to the UI thread and
 * dispatched on its status: LOADING shows the progress dialog and the other handled statuses,
 * except RESET, hide it. Adapter callbacks drive the delete icon, the selection count, editing and
 * primary changes, and a delete or primary change both end by replacing debitCardsList,
 * debitCardGateway and the adapter.
 */
package com.sollalix.cards.debitcards.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.cards.debitcards.DebitCardItemChangedListener;
import com.sollalix.cards.debitcards.adapter.DebitCardsAdapter;
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways;
import com.sollalix.cards.debitcards.rest.dto.PaymentOption;
import com.sollalix.cards.debitcards.rest.dto.request.ChangeDebitCardStatusJSONBody;
import com.sollalix.cards.debitcards.rest.dto.request.RemoveDebitCardJSONBody;
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcDebitCardApiService;
import com.sollalix.rest.dto.request.PaymentGatewaysJSONBody;
import com.sollalix.rest.dto.response.AvailableGatewaysResponse;
import com.sollalix.rest.dto.response.BaseResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.StcTempVariablesKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * As View.OnClickListener it serves the delete icon and both add buttons; as
 * DebitCardItemChangedListener it receives edit, selection and primary-status callbacks from
 * DebitCardsAdapter.
 */
public class DebitCardListFragment extends AbstractFragment implements View.OnClickListener,
        DebitCardItemChangedListener {

    /**
     * Bundle key under which sendDebitCardGatewayForAddCard passes a boolean that is true only
     * when no card is currently listed.
     */
    public static final String BY_DEFAULT_MARK_CARD_PRIMARY = "by_default_mark_primary";
    public static final String SEND_RESULT_BACK = "SEND_RESULT_BACK";
    /**
     * Last position reported by onItemSelected, -1 until a selection happens; it is the position
     * passed to notifyItemRemoved after a delete is confirmed.
     */
    private int selectedCardPosition = -1;
    private ConstraintLayout clNoDebitCards;
    private ConstraintLayout clDebitCardsList;
    private RecyclerView rvDebitCards;
    private Button btnAddDebitCard;
    private ImageView ivDeleteDebitCard;
    private Button btnAddAnotherDebitCard;
    private TextView selectedCount;
    /**
     * Null until the first successful gateway response; the view treats null and empty alike as
     * "no cards", and the adapter is built on this same list.
     */
    private List<PaymentOption> debitCardsList;
    private DebitCardsAdapter debitCardsAdapter;
    /**
     * First gateway of the latest response; add and edit do nothing while it is still null.
     */
    private AvailableGateways debitCardGateway;
    /**
     * Set by DebitCardListFragment_MembersInjector and used for the remove and primary-status
     * calls, while the gateway fetch uses the inherited innerStcApiService.
     */
    @Inject
    public StcDebitCardApiService stcDebitCardApiService;

    public DebitCardListFragment() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_debit_card_list_rd;
    }

    @Override
    public int getTitleResource() {
        return R.string.saved_debit_cards;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(getTitleResource());

        // Views must be bound before the request starts and before listeners are set, since the
        // result handlers and click setup use these fields.
        initView(view);
        getAvailableGateways();

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        rvDebitCards.setLayoutManager(llm);
        setOnClickListeners();
        // Usually runs while debitCardsList is still null, so "add another" starts disabled until
        // a successful response calls this again.
        checkMaxDebitCards();
    }

    private void initView(View view) {
        clNoDebitCards = view.findViewById(R.id.cl_no_debit_cards);
        clDebitCardsList = view.findViewById(R.id.cl_debit_cards_list);
        rvDebitCards = view.findViewById(R.id.rv_debit_cards);
        btnAddDebitCard = view.findViewById(R.id.btn_add_debit_card);
        ivDeleteDebitCard = view.findViewById(R.id.btn_delete_debit_card);
        btnAddAnotherDebitCard = view.findViewById(R.id.btn_add_another_debit_card);
        selectedCount = view.findViewById(R.id.tv_selected_count);
    }

    private void setOnClickListeners() {
        btnAddDebitCard.setOnClickListener(this);
        btnAddAnotherDebitCard.setOnClickListener(this);
        ivDeleteDebitCard.setOnClickListener(this);
    }

    /**
     * Requests gateways with R.string.bhd and the single option "saved-debit-card"; called on view
     * creation and again after a successful primary-status change to refresh the list.
     */
    private void getAvailableGateways() {
        List<String> paymentOptions = Collections.singletonList("saved-debit-card");
        PaymentGatewaysJSONBody paymentGatewaysJSONBody =
                new PaymentGatewaysJSONBody(getString(R.string.bhd), paymentOptions);
        innerStcApiService.getAvailableGateways(paymentGatewaysJSONBody
                .getGson())
                .process(resource -> { postAvailableGatewaysResult(resource); });
    }

    /**
     * If the fragment has no activity when the result arrives, the result is dropped and neither
     * the progress dialog nor the views change.
     */
    private void postAvailableGatewaysResult(Resource<AvailableGatewaysResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleAvailableGatewaysResult(resource));
        }
    }

    private void handleAvailableGatewaysResult(Resource<AvailableGatewaysResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    AvailableGatewaysResponse response = resource.getData();
                    // Only the first gateway is read; if the response has none, the old list and
                    // gateway are kept and the view is rebuilt from them.
                    if (response != null && response.getAvailableGateways() != null &&
                            !response.getAvailableGateways().isEmpty() && response.getAvailableGateways()
                            .get(0) != null) {
                        debitCardsList = getDebitCards(response);
                        debitCardGateway = getDebitCardGateway(response);
                    }

                    // Rebuilding the adapter also hides the selection count and delete icon, so
                    // any selection made before the refresh stops being shown.
                    setViewBasedOnDebitCardsLength();
                    checkMaxDebitCards();
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                // RESET leaves the progress dialog as it is.
                case RESET:
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    AlertDialog.Builder maintenanceBuilder = new AlertDialog.Builder(
                            new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
                    maintenanceBuilder.setTitle(getString(R.string.error));
                    maintenanceBuilder.setMessage(getString(R.string.service_unavailable));
                    maintenanceBuilder.setPositiveButton(getResources().getString(R.string.ok), null);
                    maintenanceBuilder.create().show();
                    break;
                default:
                    showProgressDialog(false);
                    String errorMessage = resource.getMessage();
                    // An empty or null message only hides the progress dialog, with nothing shown
                    // to the user.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
                        builder.setTitle(getString(R.string.error));
                        builder.setMessage(errorMessage);
                        builder.setPositiveButton(getResources().getString(R.string.ok), null);
                        builder.create().show();
                    }
                    break;
            }
        }
    }

    /**
     * Caller must have checked that the gateway list is non-empty and its first entry non-null.
     */
    private List<PaymentOption> getDebitCards(AvailableGatewaysResponse response) {
        return response.getAvailableGateways()
                .get(0)
                .getPaymentOptions();
    }

    private AvailableGateways getDebitCardGateway(AvailableGatewaysResponse response) {
        return response.getAvailableGateways()
                .get(0);
    }

    /**
     * Creates a new adapter on every call, with updateSelectedCountText as its count callback and
     * this fragment as item listener; selection itself lives in each PaymentOption's selected
     * flag.
     */
    private void setViewBasedOnDebitCardsLength() {
        if (debitCardsList != null && !debitCardsList.isEmpty()) {
            clNoDebitCards.setVisibility(View.GONE);
            clDebitCardsList.setVisibility(View.VISIBLE);
            selectedCount.setVisibility(View.GONE);
            ivDeleteDebitCard.setVisibility(View.GONE);
            debitCardsAdapter =
                    new DebitCardsAdapter(debitCardsList, getActivity(), this::updateSelectedCountText);
            rvDebitCards.setAdapter(debitCardsAdapter);
            debitCardsAdapter.setItemsChangedListener(this);
        } else {
            clNoDebitCards.setVisibility(View.VISIBLE);
            clDebitCardsList.setVisibility(View.GONE);
        }
    }

    /**
     * The limit is five cards: with 4 the button is enabled, with 5 or a null list it is disabled.
     */
    private void checkMaxDebitCards() {
        // Enable "Add another Card" based on number of debit cards available
        btnAddAnotherDebitCard.setEnabled((debitCardsList != null && debitCardsList.size() < 5));
    }

    @Override
    public void onClick(View v) {
        // Deletion needs confirmation in a dialog, while both add buttons go straight to the add
        // screen with no card to edit.
        switch (v.getId()) {
            case R.id.btn_delete_debit_card:
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
                builder.setTitle(getString(R.string.delete_card_title));
                builder.setMessage(getString(R.string.delete_card_confirmation));
                builder.setPositiveButton(getResources().getString(R.string.ok),
                        (dialog, which) -> onDeleteDebitCardConfirmed(dialog, which));
                builder.setNegativeButton(getResources().getString(R.string.cancel), null);
                builder.create().show();
                break;
            case R.id.btn_add_another_debit_card:
            case R.id.btn_add_debit_card:
                sendDebitCardGatewayForAddCard(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEditClicked(int position) {
        // The position indexes debitCardsList, the same list the adapter was built on, and the
        // chosen card is sent as the object to edit.
        sendDebitCardGatewayForAddCard(debitCardsList.get(position));
    }

    private void onDeleteDebitCardConfirmed(DialogInterface dialog, int which) {
        removeDebitCards();
    }

    /**
     * Copies only the extra params, type and id into a fresh AvailableGateways rather than passing
     * debitCardGateway itself, and forwards the "service-id" argument when the fragment was given
     * one.
     */
    private void sendDebitCardGatewayForAddCard(PaymentOption paymentOptionToEdit) {
        if (debitCardGateway != null) {
            AvailableGateways gateways = new AvailableGateways();
            gateways.setExtraParams(debitCardGateway.getExtraParams());
            gateways.setType(debitCardGateway.getType());
            gateways.setId(debitCardGateway.getId());
            Bundle bundle = new Bundle();
            if (getArguments() != null && getArguments().containsKey("service-id")) {
                bundle.putString("service-id",
                        getArguments().getString("service-id"));
            }
            bundle.putSerializable("debit_card_gateway_for_add_card", gateways);

            if (paymentOptionToEdit != null) {
                bundle.putSerializable("HAS_EDIT_OBJECT", paymentOptionToEdit);
            }

            // set by default primary if no debit card is added
            bundle.putBoolean(BY_DEFAULT_MARK_CARD_PRIMARY,
                    (debitCardsList == null || debitCardsList.isEmpty()));
            replaceFragment(AddDebitCardFragment.class, bundle, true);
        }
    }

    /**
     * To get selected Cards
     *
     * @return ids of the selected cards
     */

    private List<Integer> getSelectedCards() {
        // Scans the whole list, so debitCardsList must be non-null; order of ids follows list
        // order.
        List<Integer> selectedIds = new ArrayList<>();
        for (PaymentOption item : debitCardsList) {
            if (item.isSelected()) {
                selectedIds.add(item.getId());
            }
        }
        return selectedIds;
    }

    /**
     * The selected ids are captured once and passed to the result handler, which uses their count
     * to choose the success message.
     */
    private void removeDebitCards() {
        List<Integer> selectedCards = getSelectedCards();
        RemoveDebitCardJSONBody removeDebitCardJSONBody = new RemoveDebitCardJSONBody(selectedCards);
        stcDebitCardApiService
                .removeDebitCards(removeDebitCardJSONBody.getGson())
                .process(resource -> { postRemoveDebitCardsResult(selectedCards, resource); });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void markCardPrimary(int position) {
        // The id is sent as a string with the inverse of its current primary flag; since
        // onChangePrimaryStatus calls this only for non-primary cards, the flag sent is true.
        ChangeDebitCardStatusJSONBody changeDebitCardStatusJSONBody =
                new ChangeDebitCardStatusJSONBody(String.valueOf(debitCardsList.get(position).getId()),
                        !debitCardsList.get(position).isPrimary());

        stcDebitCardApiService.changeCardPrimaryStatus(changeDebitCardStatusJSONBody.getGson())
                .process(resource -> { postMarkCardPrimaryResult(resource); });
    }

    private void postMarkCardPrimaryResult(Resource<BaseResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleMarkCardPrimaryResult(resource));
        }
    }

    private void handleMarkCardPrimaryResult(Resource<BaseResponse> resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    BaseResponse baseResponse = resource.getData();
                    // The refetch is asynchronous, so notifyDataSetChanged redraws the current
                    // adapter now and the refetch's result later replaces that adapter.
                    if (baseResponse != null && getActivity() != null && isAdded()) {
                        // Refresh debit cards
                        getAvailableGateways();
                        debitCardsAdapter.notifyDataSetChanged();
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
                case RESET:
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    AlertDialog.Builder maintenanceBuilder = new AlertDialog.Builder(
                            new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
                    maintenanceBuilder.setTitle(getString(R.string.error));
                    maintenanceBuilder.setMessage(getString(R.string.service_unavailable));
                    maintenanceBuilder.setPositiveButton(getResources().getString(R.string.ok), null);
                    maintenanceBuilder.create().show();
                    break;
                default:
                    showProgressDialog(false);
                    String errorMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                new ContextThemeWrapper(getActivity(), R.style.AlertDialogTheme));
                        builder.setTitle(getString(R.string.error));
                        builder.setMessage(errorMessage);
                        builder.setPositiveButton(getResources().getString(R.string.ok), null);
                        builder.create().show();
                    }
                    break;
            }
        }
    }

    /**
     * Only the size of selectedCards is read, so the raw List type has no effect on behaviour.
     */
    private void postRemoveDebitCardsResult(List selectedCards,
                                            Resource<UserCardsResponse> resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleRemoveDebitCardsResult(resource, selectedCards));
        }
    }

    private void handleRemoveDebitCardsResult(Resource<UserCardsResponse> resource,
                                              List selectedCards) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;
                case SUCCESS:
                    showProgressDialog(false);
                    UserCardsResponse data = resource.getData();
                    // The success dialog cannot be cancelled, so the list is only updated through
                    // its OK button.
                    if (data != null && getActivity() != null && isAdded()) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle(getString(R.string.success));
                        alertDialog.setCancelable(false);
                        // Two or more deleted ids show the plural message, one shows the singular.
                        alertDialog.setMessage(selectedCards.size() > 1 ?
                                getString(R.string.debit_cards_successfully_deleted) :
                                getString(R.string.debit_card_deleted));
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                                (dialog, which) -> handleRemoveDebitCardsConfirmed(data, dialog,
                                        which));
                        alertDialog.show();
                    }
                    break;
                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;
                // Unlike the other two handlers, this one uses the base class's maintenance and
                // error dialogs instead of building them inline.
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;
                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case RESET:
                    break;
                default:
                    showProgressDialog(false);
                    String errorMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        showErrorMessageDialog(errorMessage);
                    }
                    break;
            }
        }
    }

    /**
     * Signals removal at the last selected position and hides the delete icon, then rebuilds from
     * the server's returned list only when its first gateway is named "saved-debit-card"; it also
     * stores that gateway through StcTempVariablesKt.setSavedDebitCardsGateway.
     */
    private void handleRemoveDebitCardsConfirmed(UserCardsResponse response,
                                                 DialogInterface dialog, int which) {
        debitCardsAdapter.notifyItemRemoved(selectedCardPosition);
        ivDeleteDebitCard.setVisibility(View.GONE);
        if (response.getDebitCards() != null &&
                response.getDebitCards().getAvailableGateways() != null &&
                response.getDebitCards().getAvailableGateways().size() > 0) {
            AvailableGateways gateways = response.getDebitCards().getAvailableGateways().get(0);
            if (gateways.getName().equals("saved-debit-card")) {
                StcTempVariablesKt.setSavedDebitCardsGateway(gateways);
                debitCardsList = gateways.getPaymentOptions();
                debitCardGateway = gateways;
                setViewBasedOnDebitCardsLength();
                checkMaxDebitCards();
            }
        }
        dialog.dismiss();
    }

    @Override
    public void onItemSelected(int position) {
        // The delete icon follows whether any card is selected at all, not the state of this one
        // position.
        selectedCardPosition = position;
        if (getSelectedCards().size() > 0) {
            ivDeleteDebitCard.setVisibility(View.VISIBLE);
        } else {
            ivDeleteDebitCard.setVisibility(View.GONE);
        }
    }

    /**
     * A count of 0 hides the counter, and any other value shows it with that number.
     */
    private void updateSelectedCountText(int count) {
        selectedCount.setText(String.valueOf(count));
        if (count == 0) {
            selectedCount.setVisibility(View.GONE);
        } else {
            selectedCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChangePrimaryStatus(int position) {
        // Tapping a card that is already primary sends no request.
        if (!debitCardsList.get(position).isPrimary()) {
            markCardPrimary(position);
        }
    }

    public interface CheckBoxCallback {
        void checked(int position);
    }
}
