/*
 * Shows one special-offer milestone that the caller puts in the fragment arguments, as a title, a
 * list of note bullets and an optional action button. onViewCreated reads the arguments first,
 * because every later step reads the milestone field that this fills in. The button looks up a
 * service by the milestone's service identifier. It then hands that service and the same arguments
 * to the fragment listener. If the milestone is missing, the layout is left as inflated and clicks
 * do nothing.
 */
package com.sollalix.ui.fragment.authorized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.sollalix.rest.dto.response.SasOffersMilestone
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentSasOfferDetailBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceByIdentifier

class SasSpecialOfferDetailFragment : AbstractFragment() {
    private var sasOffersMilestone: SasOffersMilestone? = null
    private var binding: FragmentSasOfferDetailBinding by autoCleared()

    private fun getBundleData() {
        arguments?.let {
            // A missing key yields null through the nullable cast, so every later step that reads
            // this field skips its work.
            sasOffersMilestone = it["sas_special_offer_quest_bundle_key"] as SasOffersMilestone?
        }
    }

    private fun setOnClickListeners() {
        binding.btnTryNow.setOnClickListener {
            sasOffersMilestone?.let { milestone ->
                val service = milestone.serviceIdentifier?.let { findServiceByIdentifier(it) }
                // If no service matches the identifier, the click does nothing; otherwise the
                // fragment's own arguments are passed on unchanged.
                service?.let { fragmentListener?.onServiceGroupItemClick(it, arguments) }
            }
        }
    }

    private fun setQuestDetailInBullets() {
        activity?.let { fragmentActivity ->
            if (isAdded) {
                sasOffersMilestone?.let { quest ->
                    quest.milestoneNoteList?.forEach {
                        // Null or empty notes are skipped, so only notes with text get a bullet
                        // row; each row is appended in list order.
                        if (!it.isNullOrEmpty()) {
                            val bullet = View.inflate(fragmentActivity, R.layout.bullet_item, null)
                            val bulletPoint = bullet.findViewById<TextView>(R.id.tv_bullet_point)
                            bulletPoint!!.text = it
                            binding.llDynamicBulletDesc.addView(bullet)
                        }
                    }
                }
            }
        }
    }

    private fun setSasSpecialOfferLayout() {
        sasOffersMilestone?.let {
            // Without a service identifier there is nothing to open, so the button is hidden;
            // otherwise its label is the milestone name.
            if (it.serviceIdentifier.isNullOrEmpty()) {
                binding.btnTryNow.visibility = View.GONE
            } else {
                binding.btnTryNow.visibility = View.VISIBLE
                binding.btnTryNow.text = it.milestoneName
            }

            setQuestDetailInBullets()
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_sas_offer_detail

    override fun getTitleResource(): Int = R.string.special_offers_only_for_you

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundleData()
        setSasSpecialOfferLayout()
        setActionBarTitle(sasOffersMilestone?.milestoneName)
        setOnClickListeners()
    }
}
