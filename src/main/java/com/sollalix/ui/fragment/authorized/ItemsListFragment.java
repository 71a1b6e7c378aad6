/*
 * Base for fragments that show a list of S in the ListView with id lvItems and react to row
 * clicks. onViewCreated clears items, adds a footer and registers the click listener. Subclasses
 * then call initList, which copies the results into the shared items list. On the first call it
 * creates the adapter through initAdapter; on later calls it refreshes the existing adapter.
 * Binding the adapter to the ListView is always posted through runOnUiThread. When the list has
 * exactly one item and that item is a scan-and-pay Service, autoClick is called with it.
 */
package com.sollalix.ui.fragment.authorized;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.sollalix.adapter.BaseListAdapter;
import com.sollalix.rest.dto.Service;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemsListFragment<S> extends AbstractFragment implements
        AdapterView.OnItemClickListener {


    /**
     * Built once and afterwards cleared and refilled in place, so the list object stays the same
     * across initList calls.
     */
    public List<S> items;
    public ListView listView;
    public BaseListAdapter adapter;

    private void applyAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public abstract BaseListAdapter initAdapter(Activity activity, List<S> values);

    public abstract void makeDefaultSelection(List<S> result);

    public abstract void autoClick(Service autoClick);

    /**
     * A null result is ignored and leaves the previous contents and adapter untouched. An empty
     * list clears items and still renders.
     */
    public void initList(List<S> result) {
        if (result == null) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(result);
        // The adapter is created only on the first call. Later calls let the subclass restore its
        // selection, then hand the same refilled list to setList.
        if (adapter == null) {
            this.adapter = initAdapter(getActivity(), this.items);
        } else {
            makeDefaultSelection(this.items);
            adapter.setList(this.items);
        }
        // Casts the only element to Service, so this path expects S to be Service whenever the
        // list holds exactly one item.
        if (this.items.size() == 1) {
            if (((Service) this.items.get(0)).isScanAndPayService()) {
                autoClick((Service) this.items.get(0));
            }
        }
        renderContent(adapter);
    }

    public void renderContent(final BaseAdapter adapter) {
        // With no activity attached there is no thread to post to, and the adapter is not set.
        if (getActivity() != null) {
            // runOnUiThread runs the Runnable at once on the UI thread, or queues it from any
            // other thread.
            getActivity().runOnUiThread(new EmailResultRunnable(this, adapter));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Cleared before super so that a recreated view starts a fresh list. The adapter field is
        // kept, so the next initList takes the refresh path.
        items = null;
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.lvItems);
        if (listView != null) {
            listView.setFooterDividersEnabled(true);
            // An empty footer view with footer dividers on draws a divider under the last real
            // row.
            listView.addFooterView(new View(listView.getContext()));
            listView.setOnItemClickListener(this);
        }
        setUpActionBar();
    }

    /**
     * Static nested class holding explicit references, which the base class uses to bind the
     * adapter on the UI thread.
     */
    private static class EmailResultRunnable implements Runnable {
        private final ItemsListFragment fragment;
        private final BaseAdapter adapter;

        public EmailResultRunnable(ItemsListFragment fragment, BaseAdapter adapter) {
            this.fragment = fragment;
            this.adapter = adapter;
        }

        @Override
        public void run() {
            ItemsListFragment.setAdapterOnListView(fragment, adapter);
        }
    }

    public static void setAdapterOnListView(final ItemsListFragment listFragment,
                                            BaseAdapter adapter) {
        listFragment.applyAdapter(adapter);
    }
}
