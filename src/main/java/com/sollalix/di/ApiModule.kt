/*
 * Supplies the app's networking objects as singletons: an OkHttp client builder with long
 * timeouts, a logging interceptor, one Retrofit instance built on that client, and a
 * Retrofit-generated implementation for each REST service interface. Dagger resolves the chain in
 * dependency order: interceptor, then builder, then Retrofit, then each service. The client is
 * therefore built once, and every service shares its connection pool and base URL. Each service
 * provider wraps retrofit.create in a lock on the interface's class, and the @Singleton scope
 * makes Dagger keep the first result, so each interface becomes a proxy once per component.
 */
package com.sollalix.di

import android.app.Application

import com.sollalix.rest.LiveDataCallAdapterFactory
import com.sollalix.rest.SimpleCallAdapterFactory
import com.sollalix.rest.StcApiService
import com.sollalix.rest.StcAvailableApiService
import com.sollalix.rest.StcBfcApiService
import com.sollalix.rest.StcCashWithDrawApiService
import com.sollalix.rest.StcDebitCardApiService
import com.sollalix.rest.StcDigitalCardApiService
import com.sollalix.rest.StcEftsApiService
import com.sollalix.rest.StcEkycApiService
import com.sollalix.rest.StcEmergencyCreditApiService
import com.sollalix.rest.StcFavoriteContactApiService
import com.sollalix.rest.StcFlexiApiService
import com.sollalix.rest.StcGiftCardVoucherApiService
import com.sollalix.rest.StcGoCardApiService
import com.sollalix.rest.StcHistoryApiService
import com.sollalix.rest.StcLoyaltyRewardApiService
import com.sollalix.rest.StcNecApiService
import com.sollalix.rest.StcNotificationApiService
import com.sollalix.rest.StcOffersApiService
import com.sollalix.rest.StcOtpApiService
import com.sollalix.rest.StcPaymentApiService
import com.sollalix.rest.StcPaymentFavoriteApiService
import com.sollalix.rest.StcPlasticCardApiService
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.rest.StcQrApiService
import com.sollalix.rest.StcSanitizationApiService
import com.sollalix.rest.StcSpecialOfferApiService
import com.sollalix.rest.StcTerminalsApiService
import com.sollalix.rest.StcUserApiService
import com.sollalix.rest.StcVirtualCardApiService
import com.sollalix.rest.StcZenjApiService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Including ViewModelModule pulls its bindings into any component that installs this module, so
 * AppComponent gets them without listing that module itself.
 */
@Module(includes = [ViewModelModule::class])
class ApiModule {
    @Provides
    @Singleton
    fun getHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient.Builder {
        // The builder is returned unbuilt, and the client is created in getRetrofitClient.
        // Settings applied to this builder take effect only if they are made before that build()
        // call.
        val builder = OkHttpClient.Builder()
        // Read and connect timeouts of 120 seconds each let a slow backend call wait up to two
        // minutes per phase before OkHttp throws a timeout.
        builder.readTimeout(120, TimeUnit.SECONDS)
        builder.connectTimeout(120, TimeUnit.SECONDS)
        // With retry turned off, OkHttp does not resend a request by itself after a connection
        // failure, so the error goes straight to the caller.
        builder.retryOnConnectionFailure(false)
        return builder
    }

    /**
     * The Application is the instance bound through AppComponent's builder, and it is handed to
     * both call adapter factories.
     */
    @Provides
    @Singleton
    fun getRetrofitClient(application: Application, builder: OkHttpClient.Builder): Retrofit {
        // The base URL is the sadad.backend system property, or a built-in default when it is
        // unset, with the fixed path appended. That path ends in a slash, as Retrofit requires,
        // and endpoint paths in the service interfaces resolve relative to it. The property value
        // should carry no trailing slash: a value ending in '/' yields '//api/v2/mob-cus/' after
        // concatenation. Retrofit tries call adapter factories in the order added and takes the
        // first that accepts a return type, so LiveDataCallAdapterFactory has priority over
        // SimpleCallAdapterFactory. Response bodies are parsed with Gson.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("sadad.backend", "https://wallet-api.example") + "/api/v2/mob-cus/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory(application))
            .addCallAdapterFactory(SimpleCallAdapterFactory(application))
            .client(builder.build())
            .build()
    }

    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level BODY makes the interceptor log request and response lines, headers and full bodies
        // for any client it is added to.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    @Provides
    @Singleton
    fun provideStcDebitCardApiService(retrofit: Retrofit): StcDebitCardApiService {
        // The lock is the interface's Class object, so concurrent create calls for the same
        // interface run one at a time. retrofit.create returns a dynamic proxy, which the
        // @Singleton scope keeps so that later injections reuse it. Every provider below follows
        // the same pattern.
        return synchronized(StcDebitCardApiService::class.java) {
            retrofit.create(StcDebitCardApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcNotificationApiService(retrofit: Retrofit): StcNotificationApiService {
        return synchronized(StcNotificationApiService::class.java) {
            retrofit.create(StcNotificationApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcUserApiService(retrofit: Retrofit): StcUserApiService {
        return synchronized(StcUserApiService::class.java) {
            retrofit.create(StcUserApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcApiService(retrofit: Retrofit): StcApiService {
        return synchronized(StcApiService::class.java) {
            retrofit.create(StcApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcPaymentApiService(retrofit: Retrofit): StcPaymentApiService {
        return synchronized(StcPaymentApiService::class.java) {
            retrofit.create(StcPaymentApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcHistoryApiService(retrofit: Retrofit): StcHistoryApiService {
        return synchronized(StcHistoryApiService::class.java) {
            retrofit.create(StcHistoryApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcTerminalsApiService(retrofit: Retrofit): StcTerminalsApiService {
        return synchronized(StcTerminalsApiService::class.java) {
            retrofit.create(StcTerminalsApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcEkycApiService(retrofit: Retrofit): StcEkycApiService {
        return synchronized(StcEkycApiService::class.java) {
            retrofit.create(StcEkycApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcGoCardApiService(retrofit: Retrofit): StcGoCardApiService {
        return synchronized(StcGoCardApiService::class.java) {
            retrofit.create(StcGoCardApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun provideStcFavoriteContactApiService(retrofit: Retrofit): StcFavoriteContactApiService {
        return synchronized(StcFavoriteContactApiService::class.java) {
            retrofit.create(StcFavoriteContactApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcCashWithDrawApiService(retrofit: Retrofit): StcCashWithDrawApiService {
        return synchronized(StcCashWithDrawApiService::class.java) {
            retrofit.create(StcCashWithDrawApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcNecApiService(retrofit: Retrofit): StcNecApiService {
        return synchronized(StcNecApiService::class.java) {
            retrofit.create(StcNecApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun provideStcOffersApiService(retrofit: Retrofit): StcOffersApiService {
        return synchronized(StcOffersApiService::class.java) {
            retrofit.create(StcOffersApiService::class.java)
        }
    }
    /**
     * This method carries its return type's name. Dagger binds by return type and ignores the
     * name, and inside the body StcEmergencyCreditApiService::class still refers to the interface.
     * This and the similarly named providers below therefore work the same as the provide-prefixed
     * ones.
     */
    @Singleton
    @Provides
    fun StcEmergencyCreditApiService(retrofit: Retrofit): StcEmergencyCreditApiService {
        return synchronized(StcEmergencyCreditApiService::class.java) {
            retrofit.create(StcEmergencyCreditApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun StcQrApiService(retrofit: Retrofit): StcQrApiService {
        return synchronized(StcQrApiService::class.java) {
            retrofit.create(StcQrApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun StcDigitalCardApiService(retrofit: Retrofit): StcDigitalCardApiService {
        return synchronized(StcDigitalCardApiService::class.java) {
            retrofit.create(StcDigitalCardApiService::class.java)
        }
    }

    @Singleton
    @Provides
    fun StcVirtualCardApiService(retrofit: Retrofit): StcVirtualCardApiService {
        return synchronized(StcVirtualCardApiService::class.java) {
            retrofit.create(StcVirtualCardApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcZenjApiService(retrofit: Retrofit): StcZenjApiService {
        return synchronized(StcZenjApiService::class.java) {
            retrofit.create(StcZenjApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcSanitizationApiService(retrofit: Retrofit): StcSanitizationApiService {
        return synchronized(StcSanitizationApiService::class.java) {
            retrofit.create(StcSanitizationApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcPlasticCardApiService(retrofit: Retrofit): StcPlasticCardApiService {
        return synchronized(StcPlasticCardApiService::class.java) {
            retrofit.create(StcPlasticCardApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcSpecialOfferApiService(retrofit: Retrofit): StcSpecialOfferApiService {
        return synchronized(StcSpecialOfferApiService::class.java) {
            retrofit.create(StcSpecialOfferApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcLoyaltyRewardApiService(retrofit: Retrofit): StcLoyaltyRewardApiService {
        return synchronized(StcLoyaltyRewardApiService::class.java) {
            retrofit.create(StcLoyaltyRewardApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcAvailableApiService(retrofit: Retrofit): StcAvailableApiService {
        return synchronized(StcAvailableApiService::class.java) {
            retrofit.create(StcAvailableApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcGiftCardVoucherApiService(retrofit: Retrofit): StcGiftCardVoucherApiService {
        return synchronized(StcGiftCardVoucherApiService::class.java) {
            retrofit.create(StcGiftCardVoucherApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcPrepaidCardsApiService(retrofit: Retrofit): StcPrepaidCardsApiService {
        return synchronized(StcPrepaidCardsApiService::class.java) {
            retrofit.create(StcPrepaidCardsApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcPaymentFavoriteApiService(retrofit: Retrofit): StcPaymentFavoriteApiService {
        return synchronized(StcPaymentFavoriteApiService::class.java) {
            retrofit.create(StcPaymentFavoriteApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcOtpApiService(retrofit: Retrofit): StcOtpApiService {
        return synchronized(StcOtpApiService::class.java) {
            retrofit.create(StcOtpApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcBfcApiService(retrofit: Retrofit): StcBfcApiService {
        return synchronized(StcBfcApiService::class.java) {
            retrofit.create(StcBfcApiService::class.java)
        }
    }

    @Provides
    @Singleton
    fun StcFlexiApiService(retrofit: Retrofit): StcFlexiApiService {
        return synchronized(StcFlexiApiService::class.java) {
            retrofit.create(StcFlexiApiService::class.java)
        }
    }

    /**
     * Like every provider here, this binding is visible to the subcomponents from ActivityModule,
     * so an injected activity or fragment can request the service directly.
     */
    @Provides
    @Singleton
    fun StcEftsApiService(retrofit: Retrofit): StcEftsApiService {
        return synchronized(StcEftsApiService::class.java) {
            retrofit.create(StcEftsApiService::class.java)
        }
    }


}
