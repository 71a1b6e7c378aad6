package com.ixrevan.sns.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The SDK's configuration from the server, as far as the forms read it. */
@Parcelize
data class AppConfig(val countries: Map<String, String>? = null) : Parcelable

/** ISO code to country name, or null when the configuration carries no country list. */
fun getCountries(appConfig: AppConfig): Map<String, String>? = appConfig.countries
