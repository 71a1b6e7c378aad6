/*
 * Supplies the app's HTTP stack through Dagger: a logging interceptor, an OkHttpClient.Builder and
 * a Retrofit instance. The builder is handed out unbuilt, and getRetrofitClient calls build() on
 * it, so every interceptor has to be added to it before Retrofit is created. Requests flow through
 * the builder's interceptors, and while the logged-in flag is set, each one also broadcasts a
 * session-timer restart.
 */
package com.sollalix.network

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sollalix.network.converter.LiveDataCallAdapterFactory
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.SessionTimerState
import com.sollalix.util.isNotProd
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class HttpModule {

    @Singleton
    @Provides
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level logs headers and full bodies of requests and responses; the interceptor is
        // attached only when isNotProd() returns true.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @Singleton
    @Provides
    fun getHttpClient(
        @ApplicationContext context: Context,
        httpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient.Builder {
        val client = OkHttpClient.Builder()
        // A call can wait up to 120 seconds to connect and up to 120 seconds between reads, and a
        // failed connection is not retried by OkHttp.
        client.readTimeout(120L, TimeUnit.SECONDS)
        client.connectTimeout(120L, TimeUnit.SECONDS)
        client.retryOnConnectionFailure(false)
        if (isNotProd()) {
            client.addInterceptor(httpLoggingInterceptor)
        }
        // Every request made while logged in restarts the session timer
        client.addNetworkInterceptor { chain ->
            if (PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false)) {
                val intent = Intent("TIMER_INTENT")
                intent.putExtra("TIMER_INTENT_STATE", SessionTimerState.RESTART)

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            // The request is passed on unchanged; the broadcast is the interceptor's only side
            // effect.
            return@addNetworkInterceptor chain.proceed(chain.request())
        }
        return client
    }

    @Singleton
    @Provides
    fun getRetrofitClient(
        @ApplicationContext context: Context,
        httpClient: OkHttpClient.Builder,
    ): Retrofit {
        // The base URL comes from the "sadad.backend" system property, or the shown default when
        // it is unset, with "/api/mobile/" appended; the trailing slash lets relative service
        // paths resolve under it.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("sadad.backend", "https://api.wallet.example") + "/api/mobile/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory(context))
            .client(httpClient.build())
            .build()
    }
}
