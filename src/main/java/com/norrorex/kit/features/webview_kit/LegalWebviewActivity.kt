/*
 * Shows a web page in a WebView under a toolbar title, taking the URL and the title from the
 * EXTRA_URL and EXTRA_TITLE intent extras. The page is loaded only on first creation. On
 * recreation, the WebView history saved in onSaveInstanceState is restored instead.
 */
package com.norrorex.kit.features.webview_kit

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.norrorex.chat.R
import com.norrorex.core.plataform.BaseActivity

class LegalWebviewActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_legal)
        val webView = findViewById<WebView>(R.id.webview)
        // A missing URL extra falls back to an empty string rather than null.
        val url = this.intent.extras?.getString(EXTRA_URL) ?: ""
        if (savedInstanceState == null) {
            webView.loadUrl(url)
        }

        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = this.intent.extras?.getString(EXTRA_TITLE)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the WebView's saved history; onCreate skips loadUrl when state was saved, so the
        // page is loaded here when no history had been saved.
        val webView = findViewById<WebView>(R.id.webview)
        if (webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(intent.extras?.getString(EXTRA_URL) ?: "")
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back-forward list into the bundle that onRestoreInstanceState later
        // restores.
        findViewById<WebView>(R.id.webview).saveState(outState)
    }
}

const val EXTRA_URL = "url"
const val EXTRA_TITLE = "title"
