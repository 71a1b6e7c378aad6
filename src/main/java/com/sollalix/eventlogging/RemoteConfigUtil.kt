/*
 * Pulls the latest remote configuration from Firebase and copies selected values into top-level
 * variables in com.sollalix.dto, which other code reads as switches, amounts and limits.
 * fetchRemoteConfig registers the bundled XML defaults and a short fetch interval, then fetches
 * and activates. Only when both steps succeed are the values logged, assigned and, for two keys,
 * parsed from JSON into OfferX and HomePageWelcomeSectionServices. The assignments run inside
 * completion callbacks, so callers that need fresh values should wait for onSuccess rather than
 * read the variables right after the call.
 */
package com.sollalix.eventlogging

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.sollalix.R
import com.sollalix.dto.CASHBACK_BREAKDOWN_ENABLED
import com.sollalix.dto.CHECKOUT_SDK_VERSION
import com.sollalix.dto.ADD_MONEY_GATEWAY_FEE_ENABLE
import com.sollalix.dto.ADD_MONEY_GATEWAY_FEE_MIN_BALANCE
import com.sollalix.dto.DELETE_ACCOUNT_ENABLED
import com.sollalix.dto.FAWRI_FAWRI_PLUS_MIN_AMOUNT
import com.sollalix.dto.FAWRI_PLUS_REMAINING_LIMIT
import com.sollalix.dto.FAWRI_REMAINING_LIMIT
import com.sollalix.dto.IS_CASH_BACK_POPUP_ENABLED
import com.sollalix.dto.IS_CHECKOUT_SDK_ENABLED
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.IS_OFFER_X_ENABLED
import com.sollalix.dto.IS_PROFIT_SHARING_ENABLED
import com.sollalix.dto.IS_SAVED_DEBIT_CARD_ENABLED
import com.sollalix.dto.IS_TAP_GO_ENABLED
import com.sollalix.dto.LOW_BALANCE_ALERT_COUNT
import com.sollalix.dto.LOW_BALANCE_AMOUNT
import com.sollalix.dto.MIN_BALANCE_PHYSICAL_CARD
import com.sollalix.dto.RHF_CATEGORIES_LIST
import com.sollalix.dto.cashbackOfferX
import com.sollalix.dto.homePageWelcomeSectionServices
import com.sollalix.dto.ui.OfferX
import com.sollalix.dto.HomePageWelcomeSectionServices
import timber.log.Timber

/**
 * Get current remote configs from firebase.
 */
fun fetchRemoteConfig(onSuccess: (() -> Unit)? = null) {
    val remoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings {
        // With 2 seconds, a fetch made within 2 seconds of the last successful one is served from
        // cached values instead of the server.
        minimumFetchIntervalInSeconds = 2
    }
    // The getters below return these XML defaults for keys the server has not sent; keys absent
    // from both fall back to false, 0, 0.0 or an empty string.
    remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
    remoteConfig.setConfigSettingsAsync(configSettings)

    // Fetch only downloads values and activate makes them visible to the getters. If either task
    // fails, nothing is assigned and onSuccess is not called, so the dto variables keep their
    // earlier values.
    remoteConfig.fetch().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            remoteConfig.activate().addOnCompleteListener { activateTask ->
                if (activateTask.isSuccessful) {
                    // Logs every active key with its string value at verbose level, so the
                    // received config can be compared with the assigned variables.
                    remoteConfig.all.forEach { entry ->
                        Timber.v("REMOTECONFIG ${entry.key} -- ${entry.value.asString()}")
                    }
                    CASHBACK_BREAKDOWN_ENABLED =
                        remoteConfig.getBoolean("cashback_breakdown_enabled")
                    IS_KHCB_ENABLED =
                        remoteConfig.getBoolean("khcb_enabled")
                    IS_TAP_GO_ENABLED =
                        remoteConfig.getBoolean("is_tap_go_enabled")
                    DELETE_ACCOUNT_ENABLED =
                        remoteConfig.getBoolean("is_delete_account_enabled")
                    IS_CASH_BACK_POPUP_ENABLED =
                        remoteConfig.getBoolean("is_cash_back_popup_enabled")
                    IS_OFFER_X_ENABLED =
                        remoteConfig.getBoolean("is_offer_x_enabled")
                    IS_SAVED_DEBIT_CARD_ENABLED =
                        remoteConfig.getBoolean("is_saved_debit_card_enabled")
                    // The long is narrowed with toInt, so a value outside the Int range wraps, for
                    // example 2147483648 becomes -2147483648.
                    LOW_BALANCE_ALERT_COUNT =
                        remoteConfig.getLong("low_balance_alert_count")
                            .toInt()
                    LOW_BALANCE_AMOUNT =
                        remoteConfig.getDouble("low_balance_amount")
                    IS_PROFIT_SHARING_ENABLED = remoteConfig.getBoolean(
                        "is_profit_sharing_enabled",
                    )
                    MIN_BALANCE_PHYSICAL_CARD =
                        remoteConfig.getDouble("min_balance_physical_card")
                    ADD_MONEY_GATEWAY_FEE_MIN_BALANCE =
                        remoteConfig.getDouble("add_money_gateway_fee_min_amount")
                    ADD_MONEY_GATEWAY_FEE_ENABLE =
                        remoteConfig.getBoolean("is_add_money_gateway_fee_enabled")
                    RHF_CATEGORIES_LIST =
                        remoteConfig.getString("rhf_categories")
                    FAWRI_PLUS_REMAINING_LIMIT =
                        remoteConfig.getDouble("fawri_plus_remaining_limit")
                    FAWRI_REMAINING_LIMIT =
                        remoteConfig.getDouble("fawri_remaining_limit")
                    FAWRI_FAWRI_PLUS_MIN_AMOUNT =
                        remoteConfig.getDouble("send_money_min_amount_for_otp")
                    IS_CHECKOUT_SDK_ENABLED =
                        remoteConfig.getBoolean("is_checkout_sdk_enabled")
                    CHECKOUT_SDK_VERSION =
                        remoteConfig.getString("checkout_sdk_min_version")
                    // One try covers both parses: if the offer_x JSON throws, the welcome-card
                    // parse is skipped too, yet the exception is only printed and onSuccess still
                    // runs.
                    try {
                        /**
                         * If the kill switch of this feature is off,
                         * don't even make a call to parse data.
                         */
                        if (IS_OFFER_X_ENABLED) {
                            // The switch was assigned from the freshly activated config above, so
                            // this reads the new value; when it is false, cashbackOfferX keeps its
                            // earlier value.
                            cashbackOfferX = Gson().fromJson(
                                remoteConfig.getString(
                                    "offer_x",
                                ),
                                OfferX::class.java,
                            )
                        }

                        homePageWelcomeSectionServices = Gson().fromJson(
                            remoteConfig.getString("home_page_welcome_cards"),
                            HomePageWelcomeSectionServices::class.java,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached after any successful activation, even when JSON parsing failed, so
                    // it signals that the plain values are current, not that both objects parsed.
                    onSuccess?.invoke()
                }
            }
        }
    }
}
