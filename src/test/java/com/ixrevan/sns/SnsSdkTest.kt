/*
 * Exercises the SNS SDK under Robolectric: country filtering in BitapFilterAdapter, and how
 * ApiResponseCall turns server and transport errors into SNSException kinds. The filter tests
 * start filtering and then pump the main looper until results arrive, because filtering finishes
 * off the calling thread. The error tests feed canned responses through FakeCall, whose
 * synchronous enqueue lets failureOf read the outcome right away.
 */
package com.ixrevan.sns

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ixrevan.sns.core.common.Country
import com.ixrevan.sns.core.common.StringRepository
import com.ixrevan.sns.core.data.adapter.network.ApiResponseCall
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.response.ApiErrorResponse
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.BitapFilterAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

// The SDK layers need none of the app, so the tests run them in a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnsSdkTest {

    @Test
    fun countrySearchKeepsFuzzyMatchesAndPutsCodeOrPrefixMatchesFirst() {
        val countries = listOf(Country("AT", "Austria"), Country("DE", "Germany"), Country("GE", "Georgia"), Country("GH", "Ghana"))
        val adapter = BitapFilterAdapter(ApplicationProvider.getApplicationContext(), android.R.layout.simple_list_item_1, countries)

        // Filter works on a worker thread and posts its results to the main looper, which
        // Robolectric runs only when idled. The loop stops at the first non-empty result or after
        // five seconds.
        adapter.filter.filter("ge")
        val deadline = System.currentTimeMillis() + 5000
        while (adapter.count == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Austria is more than one edit away from "ge"; Georgia and Germany begin with it.
        val names = (0 until adapter.count).map { adapter.getItem(it)!!.countryName }
        // The prefix matches Georgia and Germany (Georgia's code is also GE) come before Ghana,
        // which is kept only as a fuzzy match.
        assertEquals(listOf("Georgia", "Germany", "Ghana"), names)
    }

    @Test
    fun countryListWithoutAQueryIsInLocaleOrder() {
        val countries = listOf(Country("DE", "Germany"), Country("AT", "Austria"), Country("BH", "Bahrain"))
        val adapter = BitapFilterAdapter(ApplicationProvider.getApplicationContext(), android.R.layout.simple_list_item_1, countries)

        // A null query keeps every country. The input is given out of order so that the expected
        // list shows the sorting.
        adapter.filter.filter(null)
        val deadline = System.currentTimeMillis() + 5000
        while (adapter.count == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("Austria", "Bahrain", "Germany"), (0 until adapter.count).map { adapter.getItem(it)!!.countryName })
    }

    /**
     * Stands in for a Retrofit call: enqueue runs the answer at once on the test thread, and only
     * enqueue is meant to be used.
     */
    private class FakeCall(private val answer: (Callback<String>, Call<String>) -> Unit) : Call<String> {
        override fun enqueue(callback: Callback<String>) = answer(callback, this)
        override fun execute(): Response<String> = throw UnsupportedOperationException()
        override fun isExecuted() = false
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone(): Call<String> = this
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private fun failureOf(delegate: Call<String>): Throwable {
        // Error bodies are read with Gson into ApiErrorResponse, and the string table maps the
        // errorName invalidPhone to localized text.
        val converter = Converter<ResponseBody, ApiErrorResponse> { Gson().fromJson(it.string(), ApiErrorResponse::class.java) }
        val strings = StringRepository(mapOf("invalidPhone" to "The phone number is not valid"))
        var failure: Throwable? = null
        ApiResponseCall(delegate, converter, strings).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {}
            override fun onFailure(call: Call<String>, t: Throwable) { failure = t }
        })
        // Throws if no onFailure arrived during enqueue, so every case must end as a failure
        // delivered synchronously.
        return failure!!
    }

    @Test
    fun errorsBecomeApiNetworkOrUnknownExceptions() {
        val json = "application/json".toMediaType()
        val named = failureOf(FakeCall { cb, call ->
            cb.onResponse(call, Response.error(400, """{"code":400,"errorCode":1201,"errorName":"invalidPhone","description":"bad phone"}""".toResponseBody(json)))
        }) as SNSException.Api
        // The localized text for the error name wins over the server's description.
        assertEquals("The phone number is not valid", named.description)
        assertEquals(1201, named.errorCode)

        // Without an errorName there is nothing to look up, so the server's description stays.
        val unnamed = failureOf(FakeCall { cb, call ->
            cb.onResponse(call, Response.error(500, """{"code":500,"description":"server down"}""".toResponseBody(json)))
        }) as SNSException.Api
        assertEquals("server down", unnamed.description)

        // An empty 502 body has no error JSON to read (Gson gives null for empty text) and is
        // expected as Unknown; a thrown IOException is expected as Network.
        assertTrue(failureOf(FakeCall { cb, call -> cb.onResponse(call, Response.error(502, "".toResponseBody(json))) }) is SNSException.Unknown)
        assertTrue(failureOf(FakeCall { cb, call -> cb.onFailure(call, IOException("offline")) }) is SNSException.Network)
    }
}
