/*
 * Checks the older app's go-card and denomination adapters against answers from a stubbed backend
 * under Robolectric. The post helper adds the test's session id to a JSON body, sends it with
 * OkHttp to a mobile-customer path and parses the reply with Gson. The go-card test creates a
 * card, lists it, binds it into a view holder, and records what the adapter's listener reports.
 * The denomination test binds one prepaid amount and reads its validity text.
 */
package com.sollalix.older

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sollalix.adapter.AmountDenominationAdapter
import com.sollalix.bahrainbus.adapter.GoCardsAdapter
import com.sollalix.bahrainbus.rest.dto.response.GoCardListResponse
import com.sollalix.bahrainbus.ui.fragment.GoCardUpdateDeleteSelectedListener
import com.sollalix.rest.dto.Denomination
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.math.BigDecimal

/**
 * Bahrain bus go-cards in the older app: a card added on the server is listed through the app's
 * GoCardListResponse and GoCardsAdapter, picking it enables the recharge, and deleting it asks
 * first and reports the picked card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OlderServicesTest {
    private val backend = BackendServer.start(0)
    private val http = OkHttpClient()
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    /**
     * One user with a balance of ten and an open session are made at construction, so every post
     * in the test runs under that session's id.
     */
    private val session = backend.state.openSession(backend.state.addUser("97333007788", "1357", BigDecimal.TEN))

    @After
    fun stop() = backend.stop()

    private fun <T> post(path: String, json: String, type: Class<T>): T {
        // Splices the session id in as the first key: "{}" becomes {"session-id":"S"}, and
        // {"card-number":"1"} becomes {"session-id":"S","card-number":"1"}. json must therefore
        // start with "{".
        val body = "{\"session-id\":\"$session\"" + if (json == "{}") "}" else "," + json.substring(1)
        val request = Request.Builder().url(backend.url() + "/api/v2/mob-cus/" + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response once its body has been read; a reply without a body fails on the
        // !!.
        http.newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), type)
        }
    }

    @Test
    fun addedGoCardIsListedPickedForRechargeAndDeletedAfterAsking() {
        // An errorCode of 0 is taken as a successful create; the list call that follows must then
        // hold exactly that one card.
        assertEquals(0, post("gocard/create", "{\"card-number\":\"12345678901234567\"}", GoCardListResponse::class.java).errorCode)
        val cards = post("gocard/list", "{}", GoCardListResponse::class.java).goCardList!!
        val events = mutableListOf<String>()
        val adapter = GoCardsAdapter(cards, context)
        adapter.setGoCardUpdateDeleteSelectedListener(object : GoCardUpdateDeleteSelectedListener {
            override fun onGoCardSelectedListener(isActive: Boolean, position: Int) {
                events.add("selected $isActive $position")
            }

            override fun onDeleteCard(isPrimary: Boolean, pos: Int) {
                events.add("delete $isPrimary $pos")
            }

            override fun onUpdateCard(position: Int, name: String?) {}
        })
        assertEquals(1, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // The 17-digit number is split after its first two digits: 12345678901234567 shows as
        // 12-345678901234567.
        assertEquals("12-345678901234567", holder.tvGoCardNumber.text.toString())
        assertEquals("Generic", holder.tvGoCardType.text.toString())
        assertEquals(View.GONE, holder.tvCardHolderName.visibility)

        // Selecting comes before deleting, so the listener's events arrive in that order.
        holder.rbSelectGoCard.performClick()
        holder.llDelGoCard.performClick()
        // Idling the main looper lets the delete click's dialog show before it is looked up as the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            context.getString(com.sollalix.sadad.R.string.delete_dialog_desc),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirm callback runs on the looper, so the delete event is recorded only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("selected true 0", "delete true 0"), events)
    }

    @Test
    fun aPrepaidDenominationValidForHalfADayIsListedInTheSingular() {
        // Validity given as 0.5 must be shown with the singular day string, not a plural.
        val denomination = Denomination().apply { amount = "1.000"; minutes = "0.5" }
        val adapter = AmountDenominationAdapter(listOf(denomination), context, true, false)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(context.getString(com.sollalix.sadad.R.string.day), holder.tvValidityDays.text.toString())
    }
}
