/*
 * Shows the signed-in user's push notifications as a paged list and lets the user open one, delete
 * a single read notification, delete all, or mark all as read. initNotifications empties the
 * shared notificationsList, resets the page counter and requests page 1. Each result reaches
 * postNotificationsToUi on the UI thread, which appends the page and advances currentPageNumber.
 * The first successful page also attaches the adapter and Paginate, which then drives further
 * pages through onLoadMore, hasLoadedAllItems and isLoading. A successful delete or read-all
 * reloads from page 1 with showMessages switched off, so the empty-list dialog is not shown after
 * the user's own action.
 */
package com.sollalix.ui.fragment.authorized;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.paginate.Paginate;
import com.sollalix.adapter.NotificationsAdapter;
import com.sollalix.giftvoucher.ui.AvailableVouchersFragment;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcNotificationApiService;
import com.sollalix.rest.dto.PushNotifications;
import com.sollalix.rest.dto.request.NotificationDeleteJSONBody;
import com.sollalix.rest.dto.request.NotificationsJSONBody;
import com.sollalix.rest.dto.request.NotificationsReadJSONBody;
import com.sollalix.rest.dto.response.NotificationReadResponse;
import com.sollalix.rest.dto.response.PushNotificationsResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.NotificationActivity;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.StcTempVariablesKt;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotificationsFragment extends AbstractFragment implements NotificationsAdapter.OnItemClickListener,
        View.OnClickListener, Paginate.Callbacks {

    private NotificationsAdapter notificationsAdapter;
    private RecyclerView notificationRecycler;

    @Inject
    public StcNotificationApiService stcNotificationApiService;
    /**
     * Next 1-based page to request, not the last page loaded: a successful page 1 leaves it at 2.
     */
    private int currentPageNumber = 1;
    /**
     * Page count reported by the server in the latest successful response; starts at 1 so page 1
     * can be requested before any response arrives.
     */
    private int totalNumberOfPages = 1;
    /**
     * The one list all pages are appended to; it is handed to the adapter and is cleared in place,
     * never replaced, by initNotifications.
     */
    private final ArrayList<PushNotifications> notificationsList = new ArrayList<>();
    private Button btnDeleteAll;
    private Button btnReadAll;
    /**
     * Returned to Paginate through isLoading, so while it is true no further onLoadMore calls
     * start another page request.
     */
    private Boolean loadingInProgress = false;

    /**
     * Gates the "notifications empty" dialog; LOADING from a delete or read-all clears it, and
     * only onResume sets it back to true.
     */
    private boolean showMessages = true;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_notifications;
    }


    @Override
    public int getTitleResource() {
        return R.string.notifications;
    }


    @Override
    public void onResume() {
        super.onResume();
        showMessages = true;
        // Every resume reloads from page 1, so changes made elsewhere, such as in
        // NotificationActivity, appear on return.
        initNotifications();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
        notificationRecycler = view.findViewById(R.id.rvItems);
        btnDeleteAll = view.findViewById(R.id.btnDeleteAll);
        btnReadAll = view.findViewById(R.id.btnReadAll);
        btnDeleteAll.setOnClickListener(this);
        btnReadAll.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        notificationRecycler.setLayoutManager(layoutManager);
        cancelNotifications();
    }


    /**
     * to dismiss the notification popup
     */
    private void cancelNotifications() {
        // Cancels the status-bar notification with id 179 once the list view exists.
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(179);
    }

    /**
     * To load all the notifications in the beginning when the page is loaded
     */
    private void initNotifications() {
        // The list is emptied and the adapter notified before the new request, so the RecyclerView
        // never binds rows against positions that no longer exist.
        notificationsList.clear();
        if (notificationRecycler != null) {
            notificationRecycler.getRecycledViewPool().clear();
        }
        if (notificationsAdapter != null) {
            notificationsAdapter.notifyDataSetChanged();
        }
        // Restarting at page 1 makes the next success replace the whole list rather than add a
        // later page to it.
        currentPageNumber = 1;
        getNotifications();
    }

    /**
     * getting list of notifications from web service
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getNotifications() {
        // The request carries the R.string.bhd value and the page number as a decimal string, for
        // example "1" for the first page.
        NotificationsJSONBody notificationsJSONBody =
                new NotificationsJSONBody(getString(R.string.bhd), Integer.toString(currentPageNumber));
        // The response, including its LOADING state, goes to onNotificationsResult, which moves
        // handling onto the UI thread.
        this.stcNotificationApiService.getPushNotifications(notificationsJSONBody.getGson())
                .process(this::onNotificationsResult);
    }

    private void onNotificationsResult(Resource resource) {
        // A result that arrives after the fragment has lost its activity is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> postNotificationsToUi(resource));
        }
    }

    /**
     * notification result handling from server
     */
    private void postNotificationsToUi(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    // Only the first page shows the blocking progress dialog; later pages load in
                    // the background while the user scrolls.
                    if (currentPageNumber == 1) {
                        showProgressDialog(true);
                    }
                    loadingInProgress = true;
                    break;

                case SUCCESS:
                    showProgressDialog(false);
                    loadingInProgress = false;
                    PushNotificationsResponse localResults = (PushNotificationsResponse) resource.getData();
                    // The isAdded check keeps a late response from touching views or resources of
                    // a detached fragment.
                    if (localResults != null && getActivity() != null && isAdded()) {
                        // An empty page shows the empty dialog only when showMessages allows it;
                        // the delete-all button's final visibility is still set below from the
                        // total list size.
                        if (localResults.getNotificationsList() != null && localResults.getNotificationsList().isEmpty() && showMessages) {
                            showCustomTitleMessageDialog(getString(R.string.stc_pay), getResources().getString(R.string.notifications_empty));
                            btnDeleteAll.setVisibility(View.GONE);
                        }
                        if (localResults.getNotificationsList() != null && !localResults.getNotificationsList().isEmpty()) {
                            notificationsList.addAll(localResults.getNotificationsList());
                        }
                        // Advance to the next page and store the server's total, which feeds
                        // hasLoadedAllItems; with a total of 3, three successful pages leave the
                        // counter at 4.
                        currentPageNumber++;
                        totalNumberOfPages = localResults.getTotalNumberOfPages();
                        // The adapter and Paginate are created once, on the first successful page;
                        // later pages only notify the existing adapter.
                        if (notificationsAdapter == null) {
                            setItemsList();
                        } else {
                            notificationsAdapter.notifyDataSetChanged();
                        }
                        if (notificationsList.size() > 0) {
                            btnDeleteAll.setVisibility(View.VISIBLE);
                        } else {
                            btnDeleteAll.setVisibility(View.GONE);
                        }
                    }
                    break;

                // Each failure status clears the loading flag so Paginate may try again, hides
                // delete-all and shows the dialog for that status.
                case SESSION_EXPIRED:
                    loadingInProgress = false;
                    btnDeleteAll.setVisibility(View.GONE);
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;

                case INTERNET_CONNECTION_ERROR:
                    loadingInProgress = false;
                    btnDeleteAll.setVisibility(View.GONE);
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;

                case MAINTENANCE_ERROR:
                    loadingInProgress = false;
                    btnDeleteAll.setVisibility(View.GONE);
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;

                // Remaining statuses show the server message, if any; an empty message dismisses
                // the progress dialog silently.
                default:
                    loadingInProgress = false;
                    btnDeleteAll.setVisibility(View.GONE);
                    showProgressDialog(false);
                    String errorMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        showErrorMessageDialog(errorMessage);
                    }
                    break;

                // RESET only dismisses the progress dialog and leaves the loading flag and button
                // state as they are.
                case RESET:
                    showProgressDialog(false);
                    break;
            }
        }
    }

    private void setItemsList() {
        notificationsAdapter = new NotificationsAdapter(notificationsList, this, getActivity());
        notificationRecycler.setAdapter(notificationsAdapter);
        // Paginate calls onLoadMore when the user scrolls within 2 rows of the end, and no extra
        // loading row is added to the list.
        Paginate.with(notificationRecycler, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(false)
                .build();
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Example: a total of 1 with the counter at 2 after the first page gives 2 > 1, so no
        // further pages are requested.
        return currentPageNumber > totalNumberOfPages;
    }

    @Override
    public boolean isLoading() {
        return loadingInProgress;
    }

    @Override
    public void onItemClick(PushNotifications notifications) {
        // Notifications of type "voucher" open the voucher list in this container; every other
        // type is serialized with Gson under the "Detail" extra and opened in
        // NotificationActivity.
        if (notifications.getType() != null && notifications.getType().equals("voucher")) {
            replaceFragment(AvailableVouchersFragment.class, null, true);
        } else {
            Intent notificationIntent = new Intent(getActivity(), NotificationActivity.class);
            notificationIntent.putExtra("Detail", new Gson().toJson(notifications));
            getResultLauncherForResultDialog().launch(notificationIntent);
        }
    }

    @Override
    public void onItemDelete(String id, boolean isUnread) {
        // Only read notifications can be deleted, after a non-cancelable confirmation; an unread
        // one, or a fragment without an activity, just shows a short toast.
        if (getActivity() != null && isAdded() && (!isUnread)) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setCancelable(false);
            alertDialog.setTitle(getString(R.string.stc_pay));
            alertDialog.setMessage(getString(R.string.notification_delete_confirmation_msg));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getString(R.string.yes),
                    (dialog, which) -> {
                        dialog.dismiss();
                        deleteNotifications(id);
                    });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    getString(R.string.no),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        } else {
            Toast.makeText(getActivity(), "Cannot delete this notification", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMore() {
        // The flag is set before the request so that isLoading is already true on Paginate's next
        // scroll check, preventing a duplicate request for the same page.
        if (currentPageNumber <= totalNumberOfPages) {
            loadingInProgress = true;
            getNotifications();
        }
    }

    @Override
    public void onClick(View v) {

        // Both buttons ask for confirmation in a non-cancelable dialog before sending any request.
        if (v.getId() == R.id.btnDeleteAll) {
            if (getActivity() != null && isAdded()) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setCancelable(false);
                alertDialog.setTitle(getString(R.string.stc_pay));
                alertDialog.setMessage(getString(R.string.str_delete_all_notifications));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        getString(R.string.delete_all),
                        (dialog, which) -> {
                            deleteNotifications();
                            dialog.dismiss();
                        });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                        getString(R.string.cancel),
                        (dialog, which) -> dialog.dismiss());
                alertDialog.show();
            }

        } else if (v.getId() == R.id.btnReadAll) {
            if (getActivity() != null && isAdded()) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setCancelable(false);
                alertDialog.setTitle(getString(R.string.stc_pay));
                alertDialog.setMessage(getString(R.string.str_read_all_notifications));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        getString(R.string.read_all),
                        (dialog, which) -> {
                            readAllNotifications();
                            dialog.dismiss();
                        });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                        getString(R.string.cancel),
                        (dialog, which) -> dialog.dismiss());
                alertDialog.show();
            }

        }
    }

    /**
     * deleting single notification by id
     */
    private void deleteNotifications(String id) {
        // A null id is sent for delete-all; a non-null id deletes one notification.
        NotificationDeleteJSONBody notificationDeleteJSONBody =
                new NotificationDeleteJSONBody(id);
        this.stcNotificationApiService.deleteNotification(notificationDeleteJSONBody.getGson())
                .process(this::onDeleteResult);
    }

    /**
     * deleting all the notifications
     */
    private void deleteNotifications() {
        // Delete-all reuses the single-delete request with a null id, so both share
        // handleDeleteResult.
        this.deleteNotifications(null);
    }

    private void readAllNotifications() {
        // The read request is built with a null argument, which is this class's read-all call.
        NotificationsReadJSONBody notificationsReadJSONBody =
                new NotificationsReadJSONBody(null);
        this.stcNotificationApiService.readNotification(notificationsReadJSONBody.getGson())
                .process(this::onReadAllResult);
    }

    private void onReadAllResult(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleReadAllResult(resource));
        }
    }

    private void handleReadAllResult(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    // Suppresses the empty-list dialog during the reload that follows a read-all.
                    showMessages = false;
                    break;

                case SUCCESS:
                    showProgressDialog(false);
                    NotificationReadResponse notificationsDeleteResponse = (NotificationReadResponse) resource.getData();
                    if (notificationsDeleteResponse != null) {
                        // Stores the server's new unread count in StcTempVariablesKt before the
                        // list is reloaded.
                        StcTempVariablesKt.setUnReadNotificationCount(notificationsDeleteResponse.getNotificationCount());
                    }
                    // The list is reloaded from page 1 so every row shows its new read state.
                    initNotifications();
                    break;

                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;

                case INTERNET_CONNECTION_ERROR:
                    loadingInProgress = false;
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;

                case MAINTENANCE_ERROR:
                    loadingInProgress = false;
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;

                default:
                    loadingInProgress = false;
                    showProgressDialog(false);
                    String errorMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        showErrorMessageDialog(errorMessage);
                    }
                    break;

                case RESET:
                    break;
            }
        }
    }

    private void onDeleteResult(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleDeleteResult(resource));
        }
    }

    private void handleDeleteResult(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    // Suppresses the empty-list dialog, so deleting the last notification does not
                    // trigger it on the reload.
                    showMessages = false;
                    break;

                case SUCCESS:
                    showProgressDialog(false);
                    // After any successful delete the whole list is reloaded from page 1 rather
                    // than removing rows locally.
                    initNotifications();
                    break;

                case SESSION_EXPIRED:
                    loadingInProgress = false;
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;

                case INTERNET_CONNECTION_ERROR:
                    loadingInProgress = false;
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;

                case MAINTENANCE_ERROR:
                    loadingInProgress = false;
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;

                default:
                    loadingInProgress = false;
                    showProgressDialog(false);
                    String errorMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        showErrorMessageDialog(errorMessage);
                    }
                    break;

                case RESET:
                    break;
            }
        }
    }
}
