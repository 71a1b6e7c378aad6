// Stand-in for the SNS eKYC SDK's launcher (com.ixrevan.sns.core.SNSMobileSDK), which the tree
// lacks: the builder the app configures, and an SDK object that reports its states and completion
// to the host's handlers. The vendor's verification screens and servers are not here, so launch()
// only moves the state to Ready and dismiss() ends the session as a user-closed one.
package com.ixrevan.sns.core

import android.app.Activity
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSInvalidParametersException
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

object SNSMobileSDK {

    /** Locale of the SDK's texts and lists; set by the last built SDK. */
    @JvmStatic
    var locale: Locale = Locale.getDefault()
        internal set

    interface SNSModule

    class SDK internal constructor(
        val activity: Activity,
        val accessToken: String,
        private val tokenExpirationHandler: () -> String?,
        val modules: List<SNSModule>,
        val conf: SNSInitConfig?,
        val isDebug: Boolean,
        private val errorHandler: ((SNSException) -> Unit)?,
        private val stateChangedHandler: ((SNSSDKState, SNSSDKState) -> Unit)?,
        private val completeHandler: ((SNSCompletionResult, SNSSDKState) -> Unit)?,
    ) {
        var state: SNSSDKState = SNSSDKState.Initial
            private set

        private fun moveTo(newState: SNSSDKState) {
            val previous = state
            state = newState
            stateChangedHandler?.invoke(previous, newState)
        }

        fun launch() {
            if (state is SNSSDKState.Closed) return
            moveTo(SNSSDKState.Ready)
        }

        fun dismiss() {
            if (state is SNSSDKState.Closed) return
            val last = state
            moveTo(SNSSDKState.Closed)
            completeHandler?.invoke(SNSCompletionResult.SuccessTermination, last)
        }
    }

    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var tokenExpirationHandler: () -> String? = { null }
        private var modules: List<SNSModule> = emptyList()
        private var conf: SNSInitConfig? = null
        private var debug = false
        private var locale: Locale = Locale.getDefault()
        private var errorHandler: ((SNSException) -> Unit)? = null
        private var stateChangedHandler: ((SNSSDKState, SNSSDKState) -> Unit)? = null
        private var completeHandler: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null

        fun withAccessToken(accessToken: String?, onTokenExpiration: () -> String?) = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withModules(modules: List<SNSModule>) = apply { this.modules = modules }
        fun withConf(conf: SNSInitConfig) = apply { this.conf = conf }
        fun withDebug(debug: Boolean) = apply { this.debug = debug }
        fun withLocale(locale: Locale) = apply { this.locale = locale }
        fun withErrorHandler(handler: (SNSException) -> Unit) = apply { this.errorHandler = handler }
        fun withStateChangedHandler(handler: (SNSSDKState, SNSSDKState) -> Unit) = apply { this.stateChangedHandler = handler }
        fun withCompleteHandler(handler: (SNSCompletionResult, SNSSDKState) -> Unit) = apply { this.completeHandler = handler }

        /** Throws SNSInvalidParametersException when no access token was given. */
        @Throws(SNSInvalidParametersException::class)
        fun build(): SDK {
            val token = accessToken
            if (token.isNullOrBlank()) throw SNSInvalidParametersException("Access token is empty")
            SNSMobileSDK.locale = locale
            return SDK(activity, token, tokenExpirationHandler, modules, conf, debug, errorHandler, stateChangedHandler, completeHandler)
        }
    }
}
