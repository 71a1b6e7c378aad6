/*
 * Builds the help screen: a fixed list of five entries (about, contact, FAQ, terms, privacy), each
 * with a localized name and an icon, shown through an InfoAdapter by the base class's initList. A
 * click is dispatched by comparing the tapped item's name with the same localized strings, so the
 * displayed text also acts as the entry's key. Four of the entries open WebInfoActivity, with a
 * URL resource and the title in the extras. The contact entry opens ContactSADADActivity only when
 * a session id exists, and otherwise calls loginUser. onViewCreated also fills the app version
 * label before building the list.
 */
package com.sollalix.ui.fragment.authorized;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollalix.adapter.BaseListAdapter;
import com.sollalix.adapter.InfoAdapter;
import com.sollalix.db.dto.InfoData;
import com.sollalix.rest.dto.Service;
import com.sollalix.sadad.R;
import com.sollalix.ui.ContactSADADActivity;
import com.sollalix.ui.WebInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends ItemsListFragment<InfoData> {

    @Override
    public int getTitleResource() {
        return R.string.help;
    }



    /**
     * Returns an empty list when the fragment has no activity or is not added, because
     * getResources() needs the activity. Otherwise it returns five items, one per loop index 0..4
     * in that order. The default case can't be reached.
     */
    private List<InfoData> getInfoItems() {
        final Activity activity = getActivity();
        List<InfoData> items = new ArrayList<>();
        final boolean isAllowedExceedSuccessValueToHUB =
                (activity != null && isAdded());
        if (isAllowedExceedSuccessValueToHUB) {
            for (int i = 0; i < 5; i++) {
                InfoData item = new InfoData();
                switch (i) {
                    case 0:
                        item.setItemName(activity.getResources().getString(R.string.about_us));
                        item.setItemImageRID(R.drawable.about_us);
                        break;
                    case 1:
                        item.setItemName(activity.getResources().getString(R.string.contact_SADAD));
                        item.setItemImageRID(R.drawable.contact_us);
                        break;
                    case 2:
                        item.setItemName(activity.getResources().getString(R.string.FAQ));
                        item.setItemImageRID(R.drawable.faqs);
                        break;
                    case 3:
                        item.setItemName(activity.getResources().getString(R.string.terms_conditions));
                        // Terms and privacy reuse the FAQ icon, so only their names tell them
                        // apart.
                        item.setItemImageRID(R.drawable.faqs);
                        break;
                    case 4:
                        item.setItemName(activity.getResources().getString(R.string.privacy_policy));
                        item.setItemImageRID(R.drawable.faqs);
                        break;
                    default:
                        break;
                }
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Nothing to preselect on the help list. The base class calls this only when it refreshes an
     * existing adapter.
     */
    @Override
    public void makeDefaultSelection(List<InfoData> result) {

    }

    @Override
    public BaseListAdapter initAdapter(Activity activity, List<InfoData> values) {
        // Copies the values into a new ArrayList, so the adapter holds its own list object rather
        // than the base class's items field.
        ArrayList<InfoData> list = new ArrayList<InfoData>(values);
        return new InfoAdapter(activity, list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Activity activity = getActivity();
        // The item is read from the adapter, so position must be an adapter position.
        final InfoData item = (InfoData) parent.getAdapter().getItem(position);
        // Same guard as getInfoItems. A click that arrives after the fragment is detached is
        // ignored.
        final boolean isAllowedExceedSuccessValueToHUB =
                (activity != null && isAdded());
        if (isAllowedExceedSuccessValueToHUB) {
            Intent intent;
            Bundle bundle = new Bundle();
            // Branches are tried in order against the current locale's strings. The first equal
            // name wins, and a name that matches none of them does nothing.
            if (activity.getResources().getString(R.string.about_us).equals(item.getItemName())) {
                // WebInfoActivity receives the page URL under "passedURL" and the title under
                // "name". The same two keys are used in every web branch.
                bundle.putString("passedURL", getString(R.string.about_url));
                bundle.putString("name", item.getItemName());
                intent = new Intent(activity, WebInfoActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (activity.getResources().getString(R.string.contact_SADAD).equals(
                    item.getItemName())) {
                // TextUtils.isEmpty treats both null and "" as no session, so either one leads to
                // the login flow instead of the contact screen.
                if (!TextUtils.isEmpty(getSessionId())) {
                    intent = new Intent(activity, ContactSADADActivity.class);
                    activity.startActivity(intent);
                } else {
                    loginUser();
                }
            } else if (activity.getResources().getString(R.string.FAQ).equals(item.getItemName())) {
                bundle.putString("passedURL", getString(R.string.help_url));
                bundle.putString("name", item.getItemName());
                intent = new Intent(activity, WebInfoActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (activity.getResources().getString(R.string.terms_conditions).equals(
                    item.getItemName())) {
                bundle.putString("passedURL", getString(R.string.terms_condition_uri));
                bundle.putString("name", item.getItemName());
                intent = new Intent(activity, WebInfoActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (activity.getResources().getString(R.string.privacy_policy).equals(
                    item.getItemName())) {
                bundle.putString("passedURL", getString(R.string.privacy_policy_uri));
                bundle.putString("name", item.getItemName());
                intent = new Intent(activity, WebInfoActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_info_rd;
    }

    /**
     * Help items never auto-open. With five items, the base class's single-item check doesn't
     * apply anyway.
     */
    @Override
    public void autoClick(Service autoClick) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView appVersionText = view.findViewById(R.id.tvAppVersion);
        // The version formatter receives a fixed version string and a fixed integer, not values
        // read from the package.
        appVersionText.setText(String.format(getString(R.string.app_version_formatter),
                "4.3.0", 163));
        // Must run after super.onViewCreated, which resets items and finds the ListView that
        // initList's renderContent later gives the adapter.
        initList(getInfoItems());
    }
}
