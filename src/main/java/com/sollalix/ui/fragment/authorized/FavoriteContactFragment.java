/*
 * Shows the user's favorite contacts from the server in a vertical list, lets the user add one
 * (picked from the phone's contacts or typed on an entry screen) or remove one, and hands the
 * chosen contact back to the hosting activity. Each server call goes through the injected
 * favorite-contact service, whose callback is moved to the UI thread and then switched on the
 * Resource status: LOADING shows the progress dialog, and every other status except RESET hides
 * it. favoritesContactList is the shared state. It is set by the initial load, grown by adds and
 * shrunk by removes, and it drives the adapter, the total-count label and the cap of ten on the
 * add buttons.
 */
package com.sollalix.ui.fragment.authorized;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalix.adapter.FavoriteContactVerticalListAdapter;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcFavoriteContactApiService;
import com.sollalix.rest.dto.FavoriteContact;
import com.sollalix.rest.dto.request.AddFavoriteContactJSONBody;
import com.sollalix.rest.dto.request.BaseRequest;
import com.sollalix.rest.dto.request.RemoveFavoriteContactJSONBody;
import com.sollalix.rest.dto.response.AddFavoriteContactResponse;
import com.sollalix.rest.dto.response.AllFavoriteContactResponse;
import com.sollalix.rest.dto.response.RemoveFavoriteContactResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.AddContactActivity;
import com.sollalix.ui.AllContactActivity;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.ui.fragment.AbstractPaymentFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives selection and remove-button events from the list adapter as its
 * ContactItemsChangedListener, registered when the adapter is first built in
 * showNoFavoriteContactLabel.
 */
public class FavoriteContactFragment extends AbstractFragment
        implements ContactItemsChangedListener {

    /**
     * Passed to the contact picker as the "fragment_key" extra so the picker knows this screen
     * opened it.
     */
    public static final String FAVORITE_CONTACT_FRAGMENT_TAG = "favorite_contact_fragment";

    /**
     * onActivityResult does not compare against either request code, so results from both launched
     * screens are handled the same way.
     */
    private static final int ADD_FAVORITE_REQUEST_CODE = 103;
    private static final int ADD_CONTACT_SCREEN_REQUEST_CODE = 104;
    private RecyclerView favoriteContactsRecyclerView;
    private FavoriteContactVerticalListAdapter favoriteContactAdapter;
    private TextView tvNoFavoriteContact;
    private FloatingActionMenu fabAddFavoriteMenu;
    private FloatingActionButton fabSelectFromConacts;
    private FloatingActionButton fabEnterPhone;
    private Button btnNext;
    private TextView tvTotalFavContacts;
    /**
     * Null until the first successful load or the first add; the adapter is built around this same
     * list.
     */
    private List<FavoriteContact> favoritesContactList;
    /**
     * Set only by onItemSelected; it is non-null exactly when btnNext has been enabled by a
     * selection.
     */
    private FavoriteContact selectedObject;
    private Toolbar debitCardPaymentToolbar;
    private CollapsingToolbarLayout debitCardPaymentCollapsingToolbar;

    @Inject
    public StcFavoriteContactApiService stcFavoriteContactApiService;

    /**
     * The request body is the JSON of a bare BaseRequest; the response arrives through
     * runAllFavoritesResultOnUi.
     */
    private void getAllFavoriteContacts() {
        BaseRequest request = new BaseRequest();
        stcFavoriteContactApiService.allFavoriteContacts(request.getGson())
                .process(this::runAllFavoritesResultOnUi);
    }

    /**
     * A null resource is ignored. RESET leaves the progress dialog as it is, and any status not
     * listed falls to default, which shows the server message only when it is non-empty.
     */
    private void applyAllFavoritesResult(Resource resource) {
        if (resource == null) {
            return;
        }

        switch (resource.getStatus()) {
            case LOADING:
                showProgressDialog(true);
                break;
            case SUCCESS:
                showProgressDialog(false);
                // The cast relies on the service returning an AllFavoriteContactResponse for this
                // call; a null body leaves the list and views untouched.
                AllFavoriteContactResponse responseBody = (AllFavoriteContactResponse) resource.getData();
                if (null != responseBody) {
                    // The list reference is replaced wholesale; showNoFavoriteContactLabel builds
                    // an adapter only if none exists yet.
                    favoritesContactList = responseBody.getListFavoriteContacts();
                    showNoFavoriteContactLabel(favoritesContactList);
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
            case RESET:
                break;
            default:
                showProgressDialog(false);
                // in case of any valid error
                String message = resource.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    showErrorMessageDialog(message);
                }
                break;

        }
    }

    /**
     * The callback may not arrive on the UI thread, and the handler touches views, so it is posted
     * there; when the fragment has no activity the result is dropped.
     */
    private void runAllFavoritesResultOnUi(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> applyAllFavoritesResult(resource));
        }
    }

    /**
     * Only the number was checked by the caller, so name may be null here.
     */
    private void addFavoriteContact(String name, String number) {
        AddFavoriteContactJSONBody addFavoriteContactJSONBody = new AddFavoriteContactJSONBody(name, number);
        stcFavoriteContactApiService.addFavoriteContacts(addFavoriteContactJSONBody.getGson())
                .process(this::runAddFavoriteResultOnUi);
    }

    private void applyAddFavoriteResult(Resource resource) {
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case LOADING:
                showProgressDialog(true);
                break;
            case SUCCESS:
                showProgressDialog(false);
                AddFavoriteContactResponse addContactResponse = (AddFavoriteContactResponse) resource.getData();
                // getString and the dialog need an attached fragment, so a success that arrives
                // after detachment shows nothing and adds nothing.
                if (null != addContactResponse && null != getActivity() && isAdded()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setCancelable(false);
                    alertDialog.setTitle(getString(R.string.success));
                    // The success text is the server's message rather than a local string.
                    alertDialog.setMessage(resource.getMessage());
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                            (dialog,
                             which) -> addFavoriteToList(addContactResponse, dialog, which));
                    alertDialog.show();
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
            case RESET:
                break;
            default:
                showProgressDialog(false);
                // in case of any valid error
                String message = resource.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    showErrorMessageDialog(message);
                }
                break;

        }

    }

    /**
     * With no adapter yet (for example the first favorite, list size 1),
     * showNoFavoriteContactLabel builds it from the list and updates the count and the add-button
     * cap; otherwise only the cap is rechecked. In both cases the adapter then receives the whole
     * list, and the count and empty label are set explicitly because the else branch skips them.
     */
    private void addFavoriteToList(AddFavoriteContactResponse addContactResponse, DialogInterface dialog, int which) {
        if (null == favoritesContactList) {
            favoritesContactList = new ArrayList<>();
        }
        favoritesContactList.add(addContactResponse.getData());
        if (null == favoriteContactAdapter) {
            showNoFavoriteContactLabel(favoritesContactList);
        } else {
            disableFloatBtn();
        }
        favoriteContactAdapter.addItemToList(favoritesContactList);
        tvTotalFavContacts.setText(getString(R.string.total_contacts, Integer.toString(favoritesContactList.size())));
        tvNoFavoriteContact.setVisibility(View.GONE);
        dialog.dismiss();
    }

    private void runAddFavoriteResultOnUi(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> applyAddFavoriteResult(resource));
        }
    }

    /**
     * Both the picker and the entry screen are expected to return the "contact_number" and
     * "contact_name" extras, the same keys returnSelectedContact writes for this screen's own
     * caller; a result without a number, such as a cancel with no data, does nothing.
     */
    private void checkAndAddToFavorite(Intent data) {
        if (null != data && null != data.getStringExtra("contact_number")) {
            String name = data.getStringExtra("contact_name");
            String number = data.getStringExtra("contact_number");
            addFavoriteContact(name, number);
        }
    }

    /**
     * The activity's action bar is hidden so that the collapsing toolbar in this layout serves as
     * the bar, with a back arrow that calls navigateBack.
     */
    private void setUpCoordinatorLayout() {
        if (getActivity() != null && isAdded()) {
            setActionBarVisibility(false);
            debitCardPaymentToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon);
            debitCardPaymentToolbar
                    .setNavigationOnClickListener(this::navigateBack);
            debitCardPaymentCollapsingToolbar.setTitle(getString(R.string.favorites));

            if (getActivity() != null && isAdded()) {
                // The collapsed title uses the app font, and the expanded title uses a bold
                // variant of it.
                Typeface collapsedToolbarTf =
                        ResourcesCompat.getFont(getActivity(), R.font.stc_font_family);
                Typeface expandedToolbarTf =
                        Typeface.create(collapsedToolbarTf, Typeface.BOLD);
                debitCardPaymentCollapsingToolbar.setCollapsedTitleTypeface(collapsedToolbarTf);
                debitCardPaymentCollapsingToolbar.setExpandedTitleTypeface(expandedToolbarTf);
            }
        }

    }

    /**
     * Requires a non-null list. It updates the count and the add-button cap, hides the empty label
     * and builds the adapter once when the list is non-empty, and shows the empty label when the
     * list is empty.
     */
    private void showNoFavoriteContactLabel(List<FavoriteContact> favoritesContactList) {
        if (getActivity() != null && isAdded()) {
            tvTotalFavContacts
                    .setText(getString(R.string.total_contacts, Integer.toString(favoritesContactList.size())));
            disableFloatBtn();
            if (!favoritesContactList.isEmpty()) {
                tvNoFavoriteContact.setVisibility(View.GONE);
                if (null == favoriteContactAdapter) {
                    favoriteContactAdapter = new FavoriteContactVerticalListAdapter(favoritesContactList);
                    favoriteContactsRecyclerView.setAdapter(favoriteContactAdapter);
                    favoriteContactAdapter.setItemsChangedListener(this);
                }
            } else {
                tvNoFavoriteContact.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Caps favorites at ten. With 10 or more both add buttons are hidden and the menu icon stops
     * animating. When a removal brings the count from 10 to 9, the hidden buttons are shown again;
     * below ten with the buttons already visible, nothing changes.
     */
    private void disableFloatBtn() {
        if (favoritesContactList.size() >= 10) {
            fabAddFavoriteMenu.setIconAnimated(false);
            fabSelectFromConacts.setVisibility(View.GONE);
            fabEnterPhone.setVisibility(View.GONE);
        } else if (fabSelectFromConacts.getVisibility() == View.GONE) {
            fabAddFavoriteMenu.setIconAnimated(true);
            fabSelectFromConacts.setVisibility(View.VISIBLE);
            fabEnterPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getTitleResource() {
        return R.string.favorite_contacts;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_favorite_contact;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(getTitleResource(), Gravity.CENTER);
        favoriteContactsRecyclerView = view.findViewById(R.id.rv_all_contacts);
        tvNoFavoriteContact = view.findViewById(R.id.tv_no_favorite_contact);
        fabAddFavoriteMenu = view.findViewById(R.id.fab_add_favorite_menu);
        fabSelectFromConacts = view.findViewById(R.id.fab_all_contacts);
        fabEnterPhone = view.findViewById(R.id.fab_input_msisdn);
        btnNext = view.findViewById(R.id.btn_set_default_number);
        tvTotalFavContacts = view.findViewById(R.id.tv_total_fav_contacts);
        debitCardPaymentToolbar = view.findViewById(R.id.debitCardPayment_toolbar);
        debitCardPaymentCollapsingToolbar =
                view.findViewById(R.id.debitCardPayment_collapsingToolbar);
        setUpCoordinatorLayout();
        getAllFavoriteContacts();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        favoriteContactsRecyclerView.setLayoutManager(layoutManager);
        fabSelectFromConacts.setOnClickListener(this::launchContactPicker);
        fabEnterPhone.setOnClickListener(this::launchAddContactScreen);
        btnNext.setOnClickListener(this::returnSelectedContact);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the expanded FAB menu, animated, whenever the fragment pauses.
        fabAddFavoriteMenu.close(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked, so any returned intent that carries a
        // contact number starts an add request.
        checkAndAddToFavorite(data);
    }

    /**
     * Without READ_CONTACTS the picker is not opened here; onRequestPermissionsResult opens it
     * once the permission is granted.
     */
    private void launchContactPicker(View view) {
        if (getActivity() != null) {
            int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        AbstractPaymentFragment.MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            } else {
                Intent intent = new Intent(getActivity(), AllContactActivity.class);
                intent.putExtra("fragment_key", FAVORITE_CONTACT_FRAGMENT_TAG);
                startActivityForResult(intent, ADD_FAVORITE_REQUEST_CODE);
            }
        }

    }

    /**
     * The entry screen's result comes back through onActivityResult under
     * ADD_CONTACT_SCREEN_REQUEST_CODE.
     */
    private void launchAddContactScreen(View view) {
        Intent intent = new Intent(getActivity(), AddContactActivity.class);
        startActivityForResult(intent, ADD_CONTACT_SCREEN_REQUEST_CODE);
    }

    private void navigateBack(View view) {
        // Behaves as the system back action on the hosting activity.
        getActivity().onBackPressed();
    }

    /**
     * Returns the selected contact's last eight digits and its name with RESULT_OK and closes the
     * activity; it is wired to btnNext, which onItemSelected enables only after setting
     * selectedObject.
     */
    private void returnSelectedContact(View view) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("contact_number", selectedObject.getPhoneNumberLastEightDigits());
            intent.putExtra("contact_name", selectedObject.getContactName());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * The confirm dialog is dismissed before the remove request starts, and the position is
     * carried through for the later adapter update.
     */
    private void confirmRemoveContact(FavoriteContact item, int position, DialogInterface dialog, int which) {
        dialog.dismiss();
        removeFavoriteContact(item.getFavoriteId(), position);
    }

    @Override
    public void onItemSelected(int position) {
        // -1 is the adapter's signal that nothing is selected, which clears the selection and
        // disables btnNext.
        if (position == -1) {
            selectedObject = null;
            btnNext.setEnabled(false);
        } else {
            selectedObject = favoritesContactList.get(position);
            btnNext.setEnabled(true);
        }
    }


    @Override
    public void onRemoveContactClicked(FavoriteContactVerticalListAdapter.ViewHolder holder, int position) {
        // The item is looked up by the holder's current adapter position, while the position
        // argument is what is carried into removal.
        FavoriteContact item = favoritesContactList.get(holder.getAdapterPosition());
        if (getActivity() != null && isAdded() && null != item) {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setCancelable(false);
            alertDialog.setTitle(getString(R.string.delete));
            alertDialog.setMessage(getString(R.string.remove_favorite_verification_msg));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                    (dialog,
                     which) -> confirmRemoveContact(item, position, dialog, which));
            // Cancel just dismisses the dialog, leaving the list unchanged.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), FavoriteContactFragment::closeDialog);
            alertDialog.show();
        }
    }

    /**
     * id and position are captured in the callback so the success handler can locate the entry and
     * update the adapter.
     */
    private void removeFavoriteContact(String id, int position) {
        RemoveFavoriteContactJSONBody removeFavoriteContactJSONBody = new RemoveFavoriteContactJSONBody(id);
        stcFavoriteContactApiService.removeFavoriteContacts(removeFavoriteContactJSONBody.getGson())
                .process(resource -> {
                    if (getActivity() != null) {
                        getActivity()
                                .runOnUiThread(
                                        () -> applyRemoveFavoriteResult(resource, id, position));
                    }
                });
    }

    private void applyRemoveFavoriteResult(Resource resource, String favId, int position) {
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case LOADING:
                showProgressDialog(true);
                break;
            case SUCCESS:
                showProgressDialog(false);
                RemoveFavoriteContactResponse response = (RemoveFavoriteContactResponse) resource.getData();
                // As with add, nothing is removed locally until the user taps OK on the success
                // dialog.
                if (null != response && null != getActivity() && isAdded()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setCancelable(false);
                    alertDialog.setTitle(getString(R.string.success));
                    alertDialog.setMessage(getString(R.string.favorite_deleted_success_msg));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                            (dialog, which) -> removeFavoriteFromList(favId,
                                    position, dialog, which));
                    alertDialog.show();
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
            case RESET:
                break;
            default:
                showProgressDialog(false);
                // in case of any valid error
                String message = resource.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    showErrorMessageDialog(message);
                }
                break;

        }

    }

    /**
     * The entry is found by its favoriteId, but the adapter is told the position captured when
     * remove was tapped. showNoFavoriteContactLabel then restores the add buttons once the count
     * falls below ten and shows the empty label at zero.
     */
    private void removeFavoriteFromList(String favId, int position, DialogInterface dialog, int which) {
        FavoriteContact selectedItem = getFavoriteItemWithId(favId);
        favoritesContactList.remove(selectedItem);
        favoriteContactAdapter.removeItemFromList(favoritesContactList, position);
        tvTotalFavContacts
                .setText(getString(R.string.total_contacts, Integer.toString(favoritesContactList.size())));
        showNoFavoriteContactLabel(favoritesContactList);
        dialog.dismiss();
    }

    /**
     * Scans from index 0 until a favoriteId matches. The id must be present, because otherwise get
     * runs past the end and throws IndexOutOfBoundsException.
     */
    private FavoriteContact getFavoriteItemWithId(String favId) {
        FavoriteContact item;
        int index = 0;
        while (!(favoritesContactList.get(index).getFavoriteId().equals(favId))) {
            index++;
        }
        item = favoritesContactList.get(index);
        return item;
    }

    /**
     * Shared negative-button handler that only dismisses the dialog.
     */
    private static void closeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == AbstractPaymentFragment.MY_PERMISSIONS_REQUEST_READ_CONTACTS && getActivity() != null) {
            // Only READ_CONTACTS is requested under this code, so grantResults[0] is its result;
            // on a grant, the same picker intent as launchContactPicker is started.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), AllContactActivity.class);
                intent.putExtra("fragment_key", FAVORITE_CONTACT_FRAGMENT_TAG);
                startActivityForResult(intent, ADD_FAVORITE_REQUEST_CODE);
            } else {
                Toast.makeText(getActivity(), "Contact permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
