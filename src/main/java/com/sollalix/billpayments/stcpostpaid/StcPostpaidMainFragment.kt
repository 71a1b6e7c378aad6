/*
 * Shows a fixed three-entry menu in a vertical list and passes each tap on to a host held in
 * listener. onCreateView inflates the data-binding layout first; onViewCreated then gets the view
 * model through the injected factory and fills the list. The adapter calls back onClick and
 * onInfoClick, which forward to listener and do nothing while it is null.
 */
package com.sollalix.billpayments.stcpostpaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollalix.billpayments.adapter.OnStcPostpaidMainItemClick
import com.sollalix.billpayments.adapter.StcPostpaidMainFragmentAdapter
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentStcPostpaidMainBinding
import com.sollalix.ui.fragment.AbstractFragment
import javax.inject.Inject

class StcPostpaidMainFragment : AbstractFragment(), OnStcPostpaidMainItemClick {

    /**
     * Must be injected before onViewCreated runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentStcPostpaidMainBinding? = null
    private var stcPostpaidMainViewModel: StcPostpaidMainViewModel? = null

    var stcPostpaidMainFragmentAdapter: StcPostpaidMainFragmentAdapter? = null
    /**
     * Assigned from outside this class; while it is null, taps on menu entries are dropped.
     */
    var listener: StcPostpaidMainFragmentInterface? = null

    companion object {
        /**
         * The given bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun getInstance(bundle: Bundle?): StcPostpaidMainFragment {
            val fragment = StcPostpaidMainFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_stc_postpaid_main
    }

    override fun getTitleResource(): Int {
        // Returns 0, which is never a valid Android resource id.
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Ties LiveData bindings in the layout to the view's lifecycle, so they stop when the view
        // is destroyed, even if the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stcPostpaidMainViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(StcPostpaidMainViewModel::class.java)
        setActionBarVisibility(false)
        updateListAdapter()
    }

    private fun updateListAdapter() {
        val layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        binding?.rvList?.layoutManager = layoutManager
        stcPostpaidMainFragmentAdapter = StcPostpaidMainFragmentAdapter(this)
        // Keeps the list out of nested scrolling, so an enclosing scrolling parent handles the
        // scrolling instead of the list.
        binding?.rvList?.isNestedScrollingEnabled = false
        binding?.rvList?.adapter = stcPostpaidMainFragmentAdapter
        // A new list is built on each call, so the titles come from the current string resources.
        stcPostpaidMainFragmentAdapter?.submitList(getMenuList())
    }

    private fun getMenuList(): ArrayList<StcPostpaidMainListItem> {
        val list = ArrayList<StcPostpaidMainListItem>()
        // Ids 1, 2 and 3 are the only field that tells the entries apart apart from text and icon;
        // all three share the same subtitle.
        list.add(
            StcPostpaidMainListItem(
                1,
                getString(R.string.pay_my_number),
                getString(R.string.earn_rewards_points),
                R.drawable.pay_my_number_icon
            )
        )
        list.add(
            StcPostpaidMainListItem(
                2,
                getString(R.string.pay_all_numbers),
                getString(R.string.earn_rewards_points),
                R.drawable.pay_all_numbers_icon
            )
        )
        list.add(
            StcPostpaidMainListItem(
                3,
                getString(R.string.pay_other_stc_number),
                getString(R.string.earn_rewards_points),
                R.drawable.pay_other_number_icon
            )
        )
        return list
    }

    override fun onClick(item: StcPostpaidMainListItem?) {
        listener?.onMainItemClick(item)
    }

    /**
     * The tapped item is not passed on; the host gets only the info event.
     */
    override fun onInfoClick(item: StcPostpaidMainListItem?) {
        listener?.onMainItemInfoClick()
    }
}
