/*
 * Hosts a WebView that is filled once when the view is created, from the url stored by setUrl.
 */
package com.obraren.greatweather.page.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * A web page in a fragment: a WebView that loads the address given with [setUrl] and follows links inside itself.
 */
class ChildSceneWebFragment : Fragment() {

    private var url: String? = null

    /**
     * Takes effect only if called before onCreateView; a later call waits until the view is made
     * again.
     */
    fun setUrl(url: String?) {
        this.url = url
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps clicked links inside this WebView instead of opening a
        // browser.
        webView.webViewClient = WebViewClient()
        // A null or empty url leaves the page blank.
        url?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
        return webView
    }

    override fun onDestroyView() {
        (view as? WebView)?.destroy()
        super.onDestroyView()
    }
}
