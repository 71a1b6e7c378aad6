package com.sollalix.older

import com.google.gson.Gson
import com.sollalix.rest.dto.response.ActivateLoginUserResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.BackendServer
import java.math.BigDecimal

/**
 * The older app's first run and PIN login as its rest dto (BaseResponse's errorCode and
 * errorMessage, ActivateLoginUserResponse) reads them from the /api/v2/mob-cus/ backend.
 */
class OlderLoginTest {
    private val backend = BackendServer.start(0)
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    private fun post(path: String, json: String): ActivateLoginUserResponse {
        val request = Request.Builder().url(backend.url() + "/api/v2/mob-cus/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), ActivateLoginUserResponse::class.java)
        }
    }

    @Test
    fun firstRunThenLoginWithThePin() {
        assertEquals(106, post("users/check", """{"msisdn":"97333001122","device-id":"d1"}""").errorCode)
        post("users/register", """{"msisdn":"97333001122","device-id":"d1","pin":"1357"}""")
        assertEquals(104, post("users/activate", """{"msisdn":"97333001122","device-id":"d1","activation-code":"x"}""").errorCode)
        val code = backend.state.otps["activation:97333001122"]
        val activated = post("users/activate", """{"msisdn":"97333001122","device-id":"d1","activation-code":"$code"}""")
        assertEquals(0, activated.errorCode)
        assertEquals(1, activated.deviceBindingStatus)

        val login = post("users/login", """{"msisdn":"97333001122","device-id":"d1","pin":"1357"}""")
        assertEquals(0, login.errorCode)
        assertTrue(login.sessionId.isNotEmpty())
        assertEquals(0, post("users/logout", """{"session-id":"${login.sessionId}"}""").errorCode)
        assertEquals(105, post("users/logout", """{"session-id":"${login.sessionId}"}""").errorCode)
    }

    @Test
    fun wrongPinAndUnknownDeviceAreRefused() {
        backend.state.addUser("97333004455", "2468", BigDecimal.TEN).devices.add("d1")
        val wrong = post("users/login", """{"msisdn":"97333004455","device-id":"d1","pin":"1111"}""")
        assertEquals(1, wrong.errorCode)
        assertEquals("Incorrect PIN", wrong.errorMessage)
        assertEquals("", wrong.sessionId)
        assertEquals(502, post("users/login", """{"msisdn":"97333004455","device-id":"d2","pin":"2468"}""").errorCode)
        assertTrue(backend.state.sessions.isEmpty())
    }
}
