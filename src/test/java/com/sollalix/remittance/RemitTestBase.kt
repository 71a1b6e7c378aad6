/*
 * Builds, before each test, a real client stack against the stub backend: the app's HttpModule and
 * RetrofitServicesModule make the Retrofit client, and a user is stored in preferences with an
 * open session, much as a signed-in app would hold one. Tests call repository methods on the lazy
 * repositories and block on their LiveData or StateFlow results with waitFor or await. body() then
 * unwraps the Success.
 */
package com.sollalix.remittance

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.sollalix.dto.BaseRequest
import com.sollalix.eventlogging.StcEvents
import com.sollalix.network.HttpModule
import com.sollalix.network.RetrofitServicesModule
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.dashboard.DashboardRepositoryImpl
import com.sollalix.repository.remittance.RemittanceRepositoryImpl
import com.sollalix.repository.sendmoney.SendMoneyRepositoryImpl
import com.sollalix.util.PreferencesUtil
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.backend.BackendServer
import stubs.backend.State

/** The backend replacement on loopback and the repositories as Hilt builds them; a signed-in user. */
abstract class RemitTestBase {
    lateinit var backend: BackendServer
    lateinit var app: Application
    lateinit var retrofit: Retrofit
    lateinit var user: State.User
    val services = RetrofitServicesModule()
    /**
     * Lazy because retrofit is only set in startBackend, so reading either repository before that
     * method runs throws.
     */
    val sendMoneyRepository by lazy { SendMoneyRepositoryImpl(services.SendMoneyApiService(retrofit)) }
    val remittanceRepository by lazy { RemittanceRepositoryImpl(services.remittanceApiService(retrofit)) }

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // Set before the Retrofit client is built below, and cleared in stopBackend so no later
        // test sees this run's URL.
        System.setProperty("sadad.backend", backend.url())
        app = ApplicationProvider.getApplicationContext()
        // Both instances are thrown away; they are only constructed before the HTTP client is
        // built.
        PreferencesUtil(app)
        StcEvents(app)
        val http = HttpModule()
        retrofit = http.getRetrofitClient(app, http.getHttpClient(app, http.httpLoggingInterceptor()))
        user = backend.state.addUser("33334444", "1234", BigDecimal("100"))
        // The session id comes from the backend's own State, so the requests the repositories make
        // run as this user.
        PreferencesUtil.setSessionId(backend.state.openSession(user))
        PreferencesUtil.setStringValue("USER_MSISDN", "33334444")
        PreferencesUtil.setStringValue("USER_RESPONSE", "{}")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("sadad.backend")
    }

    /** Fetches the balance as the dashboard does, which caches it for the balance checks. */
    fun cacheBalance() {
        // A new repository each call; the value it gets back is discarded once the await below
        // sees a result.
        DashboardRepositoryImpl(services.dashboardApiService(retrofit), services.userApiService(retrofit))
            .balance(BaseRequest()).await()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits on the main looper until the value is a result (neither Empty nor Loading). */
    fun <T> waitFor(read: () -> NetworkResponse<T>?): NetworkResponse<T> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            read()?.takeIf { it != NetworkResponse.Loading && it != NetworkResponse.Empty }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no response: ${read()}")
    }

    fun <T> StateFlow<NetworkResponse<T>>.await() = waitFor { value }

    fun <T> LiveData<NetworkResponse<T>>.await(): NetworkResponse<T> {
        var last: NetworkResponse<T>? = null
        // The observer keeps only the latest emission, which waitFor then polls.
        observeForever { last = it }
        return waitFor { last }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> NetworkResponse<T>.body(): T =
        (this as? NetworkResponse.Success<T>)?.body ?: throw AssertionError("not a success: $this")
}
