/*
 * Provides an abstract screen that loads a URL in an embedded WebView with JavaScript enabled and
 * can attach cookies to the first request. Subclasses supply the URL, the cookies, the success and
 * error URL fragments, and the callbacks. onViewCreated sets up the client and starts the load.
 * After that, MyWebViewClient checks every navigation against the success URL and then the error
 * URL, and loads any other URL itself. A progress dialog is shown when each page starts and hidden
 * when it finishes.
 */
package com.sollalix.ui.fragment.authorized

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.LogUtils
import java.net.URI
import java.net.URISyntaxException
import java.util.HashMap

abstract class WebViewFragment : AbstractFragment() {
    var mWebView: WebView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu removes every options item while this screen is shown.
        return menu.clear()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView = view.findViewById(R.id.webView)
        // Without arguments, no client is set and nothing is loaded.
        if (arguments != null) {
            val url = getUrl()
            val cookies = getCookies()
            mWebView?.webViewClient = MyWebViewClient()
            mWebView?.settings?.javaScriptEnabled = true
            val cookieManager = CookieManager.getInstance()
            // Session cookies from earlier pages are removed before the new ones are set. This
            // happens before the null-URL check, so they are cleared even when nothing loads.
            cookieManager.removeSessionCookies(null)
            if (url == null) return
            if (cookies != null) {
                try {
                    val domain = getDomainName(url)
                    cookieManager.setCookie(domain, cookies)
                    val headers: HashMap<String, String> = HashMap<String, String>()
                    headers["Cookie"] = cookies
                    mWebView?.loadUrl(url, headers)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mWebView?.loadUrl(url)
            }
        }
    }

    abstract fun onSuccess()

    abstract fun onError()

    abstract fun getUrl(): String?

    abstract fun getErrorUrl(): String?

    abstract fun getSuccessUrl(): String?

    abstract fun getCookies(): String?

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun getTitleResource(): Int {
        return R.string.payment
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            LogUtils.v(
                "URL for NEC Ekyc", request?.url.toString()
            )
            // Matching is by substring, and success is checked first. A success fragment "/done"
            // matches ".../done?id=1". Matched URLs are never loaded. Returning true stops the
            // WebView's own load, so every other URL is loaded here without the cookie header.
            if (getSuccessUrl()?.let { request?.url.toString().contains(it) } == true) {
                onSuccess()
            } else if (getErrorUrl()?.let { request?.url.toString().contains(it) } == true) {
                onError()
            } else {
                view?.loadUrl(request?.url.toString())
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            showProgressDialog(false)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgressDialog(true)
        }
    }

    companion object {
        @Throws(URISyntaxException::class)
        private fun getDomainName(url: String): String? {
            val uri = URI(url)
            return uri.host
        }
    }
}
