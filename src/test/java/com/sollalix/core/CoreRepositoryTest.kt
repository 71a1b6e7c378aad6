/*
 * Builds UserRepositoryImpl from the app's own HttpModule and RetrofitServicesModule providers and
 * points it at a local BackendServer. The server's address goes into the sadad.backend system
 * property before the Retrofit client is built, and the property is cleared on tear-down. Each
 * repository call returns LiveData, and the await extension reads it by idling the main looper
 * until a final value arrives.
 */
package com.sollalix.core

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepositoryImpl
import com.sollalix.util.AccountStatus
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** A core repository, built as Hilt builds it, calls the backend replacement over loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CoreRepositoryTest {
    private lateinit var backend: BackendServer
    private lateinit var repository: UserRepositoryImpl

    @Before
    fun setUp() {
        // A fresh server for every test, so users and sessions added by one test are not seen by
        // another.
        backend = BackendServer.start(0)
        System.setProperty("sadad.backend", backend.url())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The instance is thrown away; it is built only for its effect, and the tests then call
        // PreferencesUtil's static methods.
        PreferencesUtil(app)
        val http = HttpModule()
        // The logging interceptor and the HTTP client are built in the order the providers need
        // them, then passed into the Retrofit client.
        val retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        repository = UserRepositoryImpl(RetrofitServicesModule().userApiService(retrofit))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /** Waits on the main looper until the resource publishes something other than Loading. */
    private fun <T> LiveData<NetworkResponse<T>>.await(): NetworkResponse<T>? {
        // Every published value is recorded. The observer is never removed, so it lives as long as
        // the LiveData.
        val values = mutableListOf<NetworkResponse<T>?>()
        observeForever { values.add(it) }
        // Waits at most ten seconds. Each pass idles the main looper so posted values are
        // delivered, returns the newest value once it is no longer Loading, and otherwise sleeps
        // 20 ms so the network call can move on.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            values.lastOrNull()?.takeIf { it != NetworkResponse.Loading }?.let { return it }
            Thread.sleep(20)
        }
        // On timeout the result is null, which makes the caller's assertion fail with "null" in
        // its message.
        return null
    }

    @Test
    fun profileStatusOfTheSessionUserComesBackParsed() {
        val user = backend.state.addUser("33334444", "1234", BigDecimal.TEN)
        user.cpr = "900101234"
        // The session opened for this user is stored in preferences before the call is made.
        PreferencesUtil.setSessionId(backend.state.openSession(user))

        val response = repository.fetchProfileStatus(BaseRequest()).await()

        assertTrue(response.toString(), response is NetworkResponse.Success)
        val body = (response as NetworkResponse.Success<UserStatusResponseBody>).body!!
        // The parsed body's account status id matches AccountStatus.Activated, and isUserActivated
        // agrees with it.
        assertEquals(AccountStatus.Activated.value, body.accountStatus?.id)
        assertTrue(body.isUserActivated())
    }

    @Test
    fun unknownSessionIsReportedAsExpired() {
        PreferencesUtil.setSessionId("no-such-session")

        // A session the server does not know is mapped to the SessionExpired object, not to a
        // generic API error.
        assertEquals(NetworkResponse.SessionExpired, repository.fetchProfileStatus(BaseRequest()).await())
    }
}
