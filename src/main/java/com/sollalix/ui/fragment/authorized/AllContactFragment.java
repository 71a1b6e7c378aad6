/*
 * Shows the device's phone contacts in a searchable list and lets the user pick one to hand back
 * to the host activity. onViewCreated binds the views, styles the collapsing toolbar and starts
 * GetContactsFromPhoneAsyncTask, which reads and filters phone rows off the main thread. When
 * contacts exist, onPostExecute wires the search box and requests the server's favorite contacts.
 * Only once that request succeeds is the AllContactAdapter built from allContactList and the
 * favorites. The adapter reports selections back through ContactItemsChangedListener, which turns
 * the Next button on or off, and Next returns the chosen name and number as the activity result.
 */
package com.sollalix.ui.fragment.authorized;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollalix.adapter.AllContactAdapter;
import com.sollalix.adapter.FavoriteContactVerticalListAdapter;
import com.sollalix.rest.Resource;
import com.sollalix.rest.StcFavoriteContactApiService;
import com.sollalix.rest.dto.FavoriteContact;
import com.sollalix.rest.dto.request.BaseRequest;
import com.sollalix.rest.dto.response.AllFavoriteContactResponse;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.AbstractFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AllContactFragment extends AbstractFragment implements ContactItemsChangedListener, SearchView.OnQueryTextListener {

    public RecyclerView allContactsRecyclerView;
    public AllContactAdapter allContactsAdapter;
    public SearchView searchViewAllContacts;
    public TextView tvNoContact;
    @Inject
    public StcFavoriteContactApiService stcFavoriteContactApiService;
    private Toolbar debitCardPaymentToolbar;
    private CollapsingToolbarLayout debitCardPaymentCollapsingToolbar;
    /**
     * Contacts read from the phone, set in onPostExecute; selection positions from the adapter
     * index straight into this list.
     */
    private List<FavoriteContact> allContactList;
    private Button btnNext;
    private FavoriteContact selectedObject;
    private List<FavoriteContact> favoriteContactList;

    /**
     * Column order matters: the loop reads columns by index into this array, with 0 the row id, 1
     * the display name, 2 the raw number and 3 the normalized number used to drop duplicates.
     */
    private static final String[] PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
    };

    /**
     * Runs on the AsyncTask worker thread. It returns an empty list when the fragment is detached
     * or the query gives no cursor. Otherwise it returns one entry per phone row, sorted by
     * display name, that passes the duplicate and number checks.
     */
    private ArrayList<FavoriteContact> getAllContactsFromPhone() {
        ArrayList<FavoriteContact> favoriteContactList = new ArrayList<>();
        if (getActivity() == null || !isAdded()) {
            return favoriteContactList;
        }
        Cursor phones = getActivity().getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION,
                        null, null,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (phones != null) {
            try {
                // Set to track unique contact identifiers
                final Set<String> uniqueIdentifiers = new HashSet<>();

                // moveToFirst is false on an empty cursor, so the do-while never runs and the list
                // stays empty.
                if (phones.moveToFirst()) {
                    do {
                        String identifier =
                                phones.getString(phones.getColumnIndex(PROJECTION[3]));
                        String contactId =
                                phones.getString(phones.getColumnIndex(PROJECTION[0]));
                        String name =
                                phones.getString(phones.getColumnIndex(PROJECTION[1]));
                        String phoneNumber = phones.getString(phones.getColumnIndex(PROJECTION[2]));

                        // Rows with no number are skipped entirely.
                        if (phoneNumber != null) {
                            // Keeps only digits and '+', so "1234 5678" becomes "12345678" before
                            // the length checks.
                            phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");

                            // Ensure no duplicate identifiers and validate the phone number
                            if ((identifier == null || uniqueIdentifiers.add(identifier))
                                    && isBahrainiNumber(phoneNumber)) {
                                FavoriteContact contact = new FavoriteContact(contactId, name, phoneNumber);
                                favoriteContactList.add(contact);
                            }
                        }
                    } while (phones.moveToNext());
                }
            } finally {
                // Closing in finally releases the cursor even if reading a column throws.
                phones.close();
            }
        }
        return favoriteContactList;
    }

    /**
     * The result comes back through postFavoriteResource, which moves the handling onto the UI
     * thread.
     */
    private void getAllFavoriteContacts() {
        stcFavoriteContactApiService.allFavoriteContacts(new BaseRequest().getGson()).process(response ->
                postFavoriteResource(response)
        );
    }

    /**
     * Exactly 8 characters always pass, e.g. "12345678". Lengths 11 to 13 pass only with a "973"
     * or "00973" prefix, or when the first four characters equal the default_code string. So
     * "97312345678" (11) and "0097312345678" (13) pass. Lengths 9, 10, 14 or more fail, and so
     * does any call made while the fragment is detached.
     */
    private boolean isBahrainiNumber(String phoneNumber) {
        if (getActivity() == null || !isAdded()) {
            return false;
        }
        if (phoneNumber.length() == 8) {
            return true;
        } else if (phoneNumber.length() > 10 && phoneNumber.length() < 14) {
            return phoneNumber.startsWith("973") || phoneNumber.substring(0, 4).equals(getString(R.string.default_code)) || phoneNumber.startsWith("00973");
        } else {
            return false;
        }
    }

    /**
     * True only when the favorite id is neither null nor empty.
     */
    private boolean isFavoriteContact(FavoriteContact contact) {
        return contact.getFavoriteId() != null && !contact.getFavoriteId().equals("");
    }

    /**
     * Drives the progress and error dialogs from the favorites request state. On SUCCESS it builds
     * the adapter from allContactList, already set by onPostExecute, plus the server favorites,
     * then registers this fragment for selection callbacks. Until then allContactsAdapter stays
     * null, so search does nothing and getLastSelectedPosition reports -1.
     */
    private void invokeFavoriteResponse(Resource resource) {
        if (resource != null) {
            switch (resource.getStatus()) {
                case LOADING:
                    showProgressDialog(true);
                    break;

                case SUCCESS:
                    showProgressDialog(false);
                    AllFavoriteContactResponse allFavoriteContactResponse = (AllFavoriteContactResponse) resource.getData();
                    if (allFavoriteContactResponse != null) {
                        // Copied into a new ArrayList rather than holding the response's own list.
                        favoriteContactList = new ArrayList<>(allFavoriteContactResponse.getListFavoriteContacts());
                        allContactsAdapter = new AllContactAdapter(allContactList, showFavoriteIcon());
                        allContactsRecyclerView.setAdapter(allContactsAdapter);
                        allContactsAdapter.setFavoriteContactList(favoriteContactList);
                        allContactsAdapter.setItemsChangedListener(this);
                    }
                    break;
                // RESET leaves the progress dialog in whatever state it is in.
                case RESET:
                    break;

                case INTERNET_CONNECTION_ERROR:
                    showProgressDialog(false);
                    showInternetDialog(resource.getMessage(), true);
                    break;
                case MAINTENANCE_ERROR:
                    showProgressDialog(false);
                    showMaintenanceErrorDialog();
                    break;

                case SESSION_EXPIRED:
                    showProgressDialog(false);
                    showSessionExpiredErrorDialog();
                    break;

                // Any other status hides the progress dialog and shows a message dialog only when
                // the message is non-empty.
                default:
                    showProgressDialog(false);
                    String errorMessage = resource.getMessage();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        showErrorMessageDialog(errorMessage);
                    }
            }
        }
    }

    /**
     * View work must run on the UI thread; if the fragment has no activity, the response is
     * dropped.
     */
    private void postFavoriteResource(Resource resource) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> invokeFavoriteResponse(resource));
        }
    }

    /**
     * Hides the activity action bar in favor of this layout's own collapsing toolbar, whose back
     * arrow calls the activity's onBackPressed. The collapsed title uses the regular font and the
     * expanded title uses the bold one.
     */
    private void setUpCoordinatorLayout() {
        if ((getActivity() == null || !isAdded())) {
            return;
        }
        setActionBarVisibility(false);
        debitCardPaymentToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon);
        debitCardPaymentToolbar.setNavigationOnClickListener(view ->
                getActivity().onBackPressed()
        );
        debitCardPaymentCollapsingToolbar.setTitle(getString(R.string.all_contacts));
        if ((getActivity() == null || !isAdded())) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.stc_font_family);
        Typeface typefaceBold = Typeface.create(typeface, Typeface.BOLD);
        debitCardPaymentCollapsingToolbar.setCollapsedTitleTypeface(typeface);
        debitCardPaymentCollapsingToolbar.setExpandedTitleTypeface(typefaceBold);
    }

    /**
     * True only when the arguments carry fragment_key equal to "favorite_contact_fragment"; the
     * value is passed to the adapter constructor.
     */
    private boolean showFavoriteIcon() {
        return (getArguments() != null) && getArgumentString("fragment_key") != null &&
                (getArgumentString("fragment_key")).equals("favorite_contact_fragment");
    }

    @Override
    public int getTitleResource() {
        return R.string.all_contacts;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_all_contact;
    }

    /**
     * Returns -1 before the adapter exists, the same value that means nothing is selected.
     */
    public int getLastSelectedPosition() {
        if (allContactsAdapter != null) {
            return allContactsAdapter.getLastSelectedPosition();
        }
        return -1;
    }

    @Override
    public void onItemSelected(int lastSelectedPosition) {
        if (lastSelectedPosition == -1) {
            selectedObject = null;
            btnNext.setEnabled(false);
        } else {
            selectedObject = allContactList.get(lastSelectedPosition);
            btnNext.setEnabled(true);
        }
    }

    @Override
    public void onRemoveContactClicked(FavoriteContactVerticalListAdapter.ViewHolder holder, int position) {
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (allContactsAdapter != null) {
            allContactsAdapter.filter(newText);
            allContactsAdapter.setLastSelectedPosition(-1);
            btnNext.setEnabled(false);
            return true;
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (allContactsAdapter != null) {
            allContactsAdapter.filter(query);
            allContactsAdapter.setLastSelectedPosition(-1);
            btnNext.setEnabled(false);
            searchViewAllContacts.clearFocus();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(getTitleResource(), Gravity.CENTER);
        allContactsRecyclerView = view.findViewById(R.id.rv_all_contacts);
        searchViewAllContacts = view.findViewById(R.id.search_view_allcontacts);
        tvNoContact = view.findViewById(R.id.tv_no_contact);
        btnNext = view.findViewById(R.id.btn_next);
        debitCardPaymentToolbar = view.findViewById(R.id.debit_card_payment_toolbar);
        debitCardPaymentCollapsingToolbar = view.findViewById(R.id.debit_card_payment_collapsing_toolbar);
        setUpCoordinatorLayout();
        new GetContactsFromPhoneAsyncTask().execute();
        // Next is only enabled with a contact selected. It returns RESULT_OK with "contact_number"
        // and "contact_name" extras and closes the host activity.
        btnNext.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("contact_number", selectedObject.getPhoneNumberLastEightDigits());
            intent.putExtra("contact_name", selectedObject.getContactName());
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Non-static so its callbacks can reach the fragment's views and fields; the private
     * constructor means only the fragment creates it.
     */
    public class GetContactsFromPhoneAsyncTask extends AsyncTask<Void, Void, ArrayList<FavoriteContact>> {
        private GetContactsFromPhoneAsyncTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(true);
        }

        @Override
        public ArrayList<FavoriteContact> doInBackground(Void... voids) {
            return getAllContactsFromPhone();
        }

        @Override
        public void onPostExecute(ArrayList<FavoriteContact> favoriteContacts) {
            super.onPostExecute(favoriteContacts);
            // The read can finish after the fragment has detached; this stops before touching
            // views or resources.
            if ((getActivity() == null || !isAdded())) {
                return;
            }
            showProgressDialog(false);
            // Finds SearchView's internal text field and close button by their framework id names,
            // so the hint and text can be restyled and the close click taken over.
            int searchPlateId = searchViewAllContacts.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            AutoCompleteTextView searchPlate = searchViewAllContacts.findViewById(searchPlateId);
            searchViewAllContacts.setQueryHint(getResources().getString(R.string.search));
            if (getActivity() != null) {
                searchPlate.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.textColorSecondary));
                searchPlate.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
            }
            searchPlate.setTextSize(14f);
            searchPlate.setHint(getResources().getString(R.string.search));

            final int searchCloseIconId = searchViewAllContacts.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
            final ImageView closeSearchIcon = searchViewAllContacts.findViewById(searchCloseIconId);
            allContactList = favoriteContacts;
            // With no contacts, search, the layout manager and the favorites request are never set
            // up, so no adapter is created.
            if (allContactList == null || allContactList.isEmpty()) {
                tvNoContact.setVisibility(View.VISIBLE);
            } else {
                tvNoContact.setVisibility(View.GONE);

                searchViewAllContacts.setOnQueryTextListener(AllContactFragment.this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                allContactsRecyclerView.setLayoutManager(layoutManager);
                // Called after allContactList is assigned, because the SUCCESS handler builds the
                // adapter from it.
                getAllFavoriteContacts();
                searchViewAllContacts.setOnClickListener(view -> expandSearch(view));
                closeSearchIcon.setOnClickListener(view -> resetSearch(searchPlate, view));

            }
        }

        private void expandSearch(final View view) {
            searchViewAllContacts.setIconified(false);
        }

        /**
         * Does nothing until the adapter exists. Otherwise it restores the unfiltered list,
         * empties the query, clears the selection, disables Next and collapses the search view.
         */
        private void resetSearch(final AutoCompleteTextView searchPlate, final View view) {
            if (allContactsAdapter != null) {
                allContactsAdapter.resetContactList();
                searchPlate.setText("");
                allContactsAdapter.setLastSelectedPosition(-1);
                btnNext.setEnabled(false);
                searchViewAllContacts.setIconified(true);
            }
        }
    }
}
