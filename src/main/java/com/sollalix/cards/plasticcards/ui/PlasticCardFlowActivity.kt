/*
 * Hosts the card application flow on one screen and swaps its fragment container by integer screen
 * id. The launch id arrives as the START_FROM_WHERE extra. changeFragment maps each id to a
 * fragment, installs it through replaceFragment and registers this activity as that fragment's
 * callback. Each callback then picks the next id, usually copies the launch extras, adds a
 * FROM_WHERE marker naming the previous step, and decides whether the step joins the back stack.
 * The flow ends in onCardApplied, which hands over to the result screen and closes this one.
 */
package com.sollalix.cards.plasticcards.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.prepaidcards.ui.GetPrepaidCardsFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardListFragment
import com.sollalix.cards.prepaidcards.ui.PrepaidCardListFragmentInterface
import com.sollalix.cards.prepaidcards.ui.PrepaidCardsApplyInterface
import com.sollalix.cards.virtualcards.ui.VirtualCardApplyInterface
import com.sollalix.cards.virtualcards.ui.VirtualCardsListFragment
import com.sollalix.sadad.R
import com.sollalix.ui.AbstractActivity
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.callAccessTokenApi
import com.sollalix.util.isNewKyc
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class PlasticCardFlowActivity :
    AbstractActivity(),
    GetPlasticCardOldKycFragmentInterface,
    PrepaidCardsApplyInterface,
    VirtualCardApplyInterface,
    PlasticCardDetailFilledInterface,
    PrepaidCardListFragmentInterface,
    HasAndroidInjector {

    /**
     * Fragments hosted here get their dependencies from this injector, which androidInjector
     * returns.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * These ids serve as START_FROM_WHERE values and as FROM_WHERE markers, and each one matches
     * one branch of changeFragment.
     */
    companion object {
        const val START_FROM_WHERE = "START_FROM_WHERE"
        const val PLASTIC_CARD_SUMMARY = 14
        const val OLD_EKYC = 10
        const val GET_PREPAID_CARD = 11
        const val GET_PLASTIC_CARD = 12
        const val GET_VIRTUAL_CARD = 13
        const val PREPAID_CARD_LIST = 15

        /**
         * Does nothing when context is null. The extras are merged after START_FROM_WHERE, so a
         * key of that name inside extras would override fromWhere.
         */
        fun openThisActivity(context: Context?, fromWhere: Int, extras: Bundle? = null) {
            if (context != null) {
                val intent = Intent(context, PlasticCardFlowActivity::class.java)
                intent.putExtra(START_FROM_WHERE, fromWhere)
                extras?.let { intent .putExtras(it) }
                context.startActivity(intent)
            }
        }
    }

    override val contentViewResource: Int = R.layout.activity_plastic_card_flow

    override val fragmentReplacementResource: Int = R.id.fragmentContainer

    override val toolbarResource: Int = R.id.toolbar

    override val toolbarTitleResource: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpActionBar()
        // When the extra is missing this yields -1, which matches no branch in changeFragment, so
        // no fragment is placed.
        changeFragment(intent.getIntExtra(START_FROM_WHERE, -1) )
    }

    /**
     * By default extras is the launch extras and addToStack is false, so a plain call replaces the
     * current screen with no way back to it. Every branch except PLASTIC_CARD_SUMMARY wires this
     * activity into the new fragment's callback field. The ?. calls skip that wiring when
     * replaceFragment returns null.
     */
    private fun changeFragment(id: Int, extras: Bundle? = intent.extras, addToStack: Boolean = false) {
        when (id) {
            OLD_EKYC -> {
                val oldKycFragment =
                    replaceFragment(GetPlasticCardOldKycFragment::class.java, extras, addToStack)
                oldKycFragment?.getPlasticCardOldKycFragmentInterface = this
            }
            GET_PREPAID_CARD -> {
                val plasticCardFragment =
                    replaceFragment(GetPrepaidCardsFragment::class.java, extras, addToStack)
                plasticCardFragment?.prepaidCardsApplyInterface = this
            }
            GET_PLASTIC_CARD -> {
                val plasticCardFragment =
                    replaceFragment(GetPlasticCardFragment::class.java, extras, addToStack)
                plasticCardFragment?.plasticCardDetailFilledInterface = this
            }
            GET_VIRTUAL_CARD -> {
                val virtualCardsFragment =
                    replaceFragment(VirtualCardsListFragment::class.java, extras, addToStack)

                virtualCardsFragment?.virtualCardApplyInterface = this
            }
            PLASTIC_CARD_SUMMARY -> {
                replaceFragment(PlasticCardSummaryFragment::class.java, extras, addToStack)
            }
            PREPAID_CARD_LIST -> {
                val prepaidCardListFragment =
                    replaceFragment(PrepaidCardListFragment::class.java, extras, addToStack)
                prepaidCardListFragment?.prepaidCardListFragmentInterface =this
            }
        }
    }

    /**
     * Picks the old eKYC screen unless isNewKyc() holds; with new KYC it goes to GET_PLASTIC_CARD.
     * The step is tagged FROM_WHERE = GET_PREPAID_CARD and is stacked, so back reverses it.
     */
    override fun onPlasticCardApply() {

        var screenType = OLD_EKYC
        if (isNewKyc()) {
            screenType = GET_PLASTIC_CARD
        }

        val bundle = intent.extras
        bundle?.putInt("FROM_WHERE", GET_PREPAID_CARD)
        changeFragment(screenType, bundle, true)
    }

    /**
     * Opens AuthorizedActivity on its result-status fragment with the success bundle. It then
     * finishes so that back does not return into this flow.
     */
    override fun onCardApplied(paymentStatus: String, cardIssued: String?) {
        val resultIntent = Intent(this, AuthorizedActivity::class.java)
        resultIntent.putExtra(
            "NAVIGATE_TO_FRAGMENT",
            Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
        )
        resultIntent.putExtras(ResultStatusFragment.successBundle(paymentStatus, cardIssued))
        startActivity(resultIntent)

        finish()
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so the plastic card
     * form becomes the new root. It gets a fresh bundle marked FROM_WHERE = OLD_EKYC, and the
     * launch extras are not carried over.
     */
    override fun onVirtualCardApplied() {
        this@PlasticCardFlowActivity.supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        val bundle = Bundle()
        bundle.putInt("FROM_WHERE", OLD_EKYC)
        changeFragment(GET_PLASTIC_CARD, bundle, false)
    }

    /**
     * Stacks the virtual card list using the launch extras marked FROM_WHERE = GET_PREPAID_CARD.
     */
    override fun onVirtualCardApply() {
        val extra = intent.extras
        extra?.putInt("FROM_WHERE", GET_PREPAID_CARD)
        changeFragment(GET_VIRTUAL_CARD, extra, true)
    }

    /**
     * Hands profile refresh to callAccessTokenApi, passing the inherited stcEkycApiService and
     * null.
     */
    override fun onUpdateProfile() {
        callAccessTokenApi(this, stcEkycApiService, null)
    }

    /**
     * VIRTUAL_CARD goes to the stacked virtual list tagged GET_PREPAID_CARD. Any other cardType
     * replaces the screen with the plastic form or the old eKYC screen, chosen by isNewKyc(), with
     * unchanged launch extras and no back-stack entry.
     */
    override fun applyForSingle(cardType: Int) {
        if (cardType == VIRTUAL_CARD) {
            val bundle = intent.extras
            bundle?.putInt("FROM_WHERE", GET_PREPAID_CARD)
            changeFragment(GET_VIRTUAL_CARD, bundle, true)
        } else {
            if (isNewKyc()) {
                changeFragment(GET_PLASTIC_CARD)
            } else {
                changeFragment(OLD_EKYC)
            }
        }
    }

    /**
     * Starts the combined path at the stacked virtual list tagged FROM_WHERE = OLD_EKYC;
     * onBothCardApply does the same.
     */
    override fun applyForBoth() {
        val bundle = intent.extras
        bundle?.putInt("FROM_WHERE", OLD_EKYC)
        changeFragment(GET_VIRTUAL_CARD, bundle, true)
    }

    override fun onBothCardApply() {
        val extra = intent.extras
        extra?.putInt("FROM_WHERE", OLD_EKYC)
        changeFragment(GET_VIRTUAL_CARD, extra, true)
    }

    /**
     * The toolbar up arrow acts as back: it pops a stacked step or, when none is left, leaves the
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * After old eKYC completes, the plastic form replaces it without a back-stack entry, so back
     * does not return to the eKYC screen.
     */
    override fun onEkycDone() {
        changeFragment(GET_PLASTIC_CARD)
    }
}
