/*
 * Shows a web page in a WebView with JavaScript turned on, taking the URL, the action bar title
 * and whether the back arrow shows from the fragment arguments. When there are no arguments,
 * nothing is loaded and the title and back arrow are left unchanged.
 */
package com.sollalix.ui.fragment.authorized

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.sollalix.sadad.R
import com.sollalix.ui.fragment.AbstractFragment

class WebViewInfoFragment : AbstractFragment() {

    override fun getFragmentLayoutId(): Int = R.layout.fragment_webview

    override fun getTitleResource(): Int = R.string.help

    private var screenName: String? = ""

    companion object {
        const val BUNDLE_ARGS_TITLE = "title"
        const val BUNDLE_ARGS_SHOW_BACK = "show_back"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        val myWebView: WebView = view.findViewById<WebView>(R.id.webView)!!
        if (arguments != null) {
            val passedURL = arguments?.getString("passedURL")
            screenName = arguments?.getString("name")
            // getBoolean defaults to true here, so the back arrow is hidden only when the argument
            // is present and explicitly false.
            if (arguments?.getBoolean(BUNDLE_ARGS_SHOW_BACK, true) == false) {
                getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
            }
            // A missing title key falls back to the help string.
            setActionBarTitle(arguments?.getString(BUNDLE_ARGS_TITLE, resources.getString(R.string.help)))

            myWebView.apply {
                this.settings.javaScriptEnabled = true
                // Without a "passedURL" argument the WebView is left blank.
                if (passedURL != null) {
                    this.loadUrl(passedURL)
                }
            }
        }
    }
}
