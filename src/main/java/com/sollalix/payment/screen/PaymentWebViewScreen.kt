/*
 * Shows a payment page in a WebView under a rounded app bar, taking the start URL, the success and
 * error URL fragments and the payment type from a Hilt-provided PaymentWebViewVM. Navigation
 * inside the page is watched for URLs containing those fragments, which trigger onSuccess or
 * onFailure. For saved credit card payments the check runs on intercepted resource requests; for
 * any other type it runs on history updates. Back presses and the app bar's back icon pass the
 * payment type to onBackButtonClick, with OTHER used when none is set.
 */
package com.sollalix.payment.screen

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.sollalix.commonui.R
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.navigator.WebViewPaymentType
import com.sollalix.payment.viewModel.PaymentWebViewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun PaymentWebViewScreen(
    onBackButtonClick: (WebViewPaymentType) -> Unit,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    onCrossIconClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val vm: PaymentWebViewVM = hiltViewModel()
    val showLoading = remember {
        mutableStateOf(false)
    }
    // webViewState is null when the view model has no URL, and then the content block renders no
    // WebView, leaving only the app bar.
    val webViewState = vm.url?.let { rememberWebViewState(it) }
    val navigator = rememberWebViewNavigator()

    // Always enabled, so the system back press goes to onBackButtonClick instead of moving back
    // through the WebView's history.
    BackHandler(enabled = true) {
        onBackButtonClick(vm.fromWhere ?: WebViewPaymentType.OTHER)
    }

    LoadingDialog(isLoading = showLoading.value)
    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = { onBackButtonClick(vm.fromWhere ?: WebViewPaymentType.OTHER) },
                crossIconClick = onCrossIconClick,
                title = when (vm.fromWhere) {
                    // A null fromWhere, or any type other than the two saved cards, gets the plain
                    // debit card entry title.
                    WebViewPaymentType.SAVED_CREDIT_CARD -> {
                        stringResource(R.string.enter_your_credit_card_pin)
                    }
                    WebViewPaymentType.SAVED_DEBIT_CARD -> {
                        stringResource(R.string.enter_your_debit_card_pin)
                    }
                    else -> {
                        stringResource(R.string.enter_your_debit_card)
                    }
                },
            )
        },
        backgroundColor = MaterialTheme.colors.primary,
        content = {
            webViewState?.let {
                // onCreated runs once, when the WebView is built, so JavaScript and the software
                // layer type hold for every page the payment flow loads.
                WebView(
                    state = it,
                    modifier = Modifier.fillMaxSize(),
                    navigator = navigator,
                    onCreated = { webView ->
                        webView.settings.javaScriptEnabled = true
                        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    },
                    client = object : AccompanistWebViewClient() {
                        // Matching is a case-insensitive substring test; for example, a URL
                        // containing "/Payment/Success" matches a successUrl of "payment/success".
                        // Success is tested first, so a URL containing both fragments counts as
                        // success. For the saved credit card type this override returns without
                        // acting, leaving detection to shouldInterceptRequest.
                        override fun doUpdateVisitedHistory(
                            view: WebView,
                            url: String?,
                            isReload: Boolean,
                        ) {
                            if (vm.fromWhere != WebViewPaymentType.SAVED_CREDIT_CARD) {
                                Timber.v("URLLOADED $url")
                                when {
                                    url != null && vm.successUrl != null && url.contains(vm.successUrl!!, true) -> {
                                        onSuccess()
                                    }
                                    url != null && vm.errorUrl != null && url.contains(vm.errorUrl!!, true) -> {
                                        onFailure()
                                    }
                                    else -> {
                                        // Only URLs matching neither fragment reach the base
                                        // client's history handling.
                                        super.doUpdateVisitedHistory(view, url, isReload)
                                    }
                                }
                            }
                        }

                        // Saved credit card payments are tracked through intercepted requests instead of history updates
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): WebResourceResponse? {
                            // WebView calls this off the main thread for every resource request,
                            // including scripts and images, which is why the callbacks below are
                            // launched on Dispatchers.Main.
                            if (vm.fromWhere == WebViewPaymentType.SAVED_CREDIT_CARD) {
                                Timber.v("URLLOADED shouldInterceptRequest ${request?.url}")
                                // With a null request, the safe call yields null, and toString
                                // turns that into the text "null" instead of throwing.
                                val urlStr = request?.url.toString()

                                when {
                                    vm.successUrl != null -> {
                                        if (urlStr.contains(vm.successUrl!!, true)) {
                                            // The match only triggers the callback; the request
                                            // itself is still left to load normally.
                                            coroutineScope.launch(Dispatchers.Main) {
                                                onSuccess()
                                            }
                                        }
                                    }
                                    vm.errorUrl != null -> {
                                        if (urlStr.contains(vm.errorUrl!!, true)) {
                                            coroutineScope.launch(Dispatchers.Main) {
                                                onFailure()
                                            }
                                        }
                                    }
                                    else -> {
                                        return super.shouldInterceptRequest(view, request)
                                    }
                                }
                            }
                            // The base implementation returns no replacement response, so WebView
                            // fetches the resource itself and interception here only observes
                            // traffic.
                            return super.shouldInterceptRequest(view, request)
                        }
                    },
                )
            }
        }
    )
}
