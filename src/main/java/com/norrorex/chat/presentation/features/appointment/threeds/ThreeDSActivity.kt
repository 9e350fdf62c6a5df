/*
 * Runs a 3DS web page for a payment and returns its outcome to the caller as the activity result.
 * onCreate reads the start URL and payment provider from the intent extras. The inner
 * WebViewClient watches each navigation: a URL that starts with the checked address ends the flow
 * with RESULT_OK and a transaction id taken from a query parameter. A load error while the network
 * handler reports no connection ends the flow cancelled, with the connection flag attached.
 */
package com.norrorex.chat.presentation.features.appointment.threeds

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norrorex.chat.databinding.NorrorexActivityThreeDSBinding
import com.norrorex.chat.domain.entities.PaymentProvider
import com.norrorex.chat.presentation.injection.Injector
import com.norrorex.core.ServerSetting

class ThreeDSActivity : AppCompatActivity() {

    private val networkHandler = Injector.networkHandler

    private var paymentProvider: PaymentProvider? = null
    private val binding by lazy { NorrorexActivityThreeDSBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Cancelled is set as the default before anything else, so leaving by back or through the
        // missing-URL path reports RESULT_CANCELED unless the success redirect replaces it.
        setResult(RESULT_CANCELED)

        val url = intent.getStringExtra(SECURE_URL)
        // This can be null when the extra is absent; a null provider falls through to the
        // transactionId parameter below.
        paymentProvider = intent.getSerializableExtra(PAYMENT_PROVIDER) as PaymentProvider?

        if (url != null) {
            binding.webView.webViewClient = MyWebViewClient()
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(url)
        } else {
            onBackPressed()
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * The prefix test ignores case. Only the start of the URL is compared, so any path or
         * query after the checked address still counts as the end of the flow.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The redirect to this URL marks the end of the 3DS flow
            if (request?.url?.toString()?.startsWith(ServerSetting.url(URL_TO_CHECK), true) == true) {
                // MERCADOPAGO returns its id under payment_id; every other provider, and a null
                // one, uses transactionId.
                val transactionIdQueryParam = if (paymentProvider == PaymentProvider.MERCADOPAGO) PAYMENT_ID else TRANSACTION_ID
                Intent().apply {
                    putExtra(TRANSACTION_ID_EXTRA, request.url.getQueryParameter(transactionIdQueryParam))
                    setResult(RESULT_OK, this)
                }
                finish()
            }
            // Returning false lets the WebView load every URL itself, including the matched one,
            // while finish() closes the activity.
            return false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Errors that occur while a connection is reported are ignored and the page stays
            // open.
            if (!networkHandler.isConnected) {
                Intent().apply {
                    putExtra(CONNECTION_STATE_EXTRA, networkHandler.isConnected)
                    setResult(RESULT_CANCELED, this)
                }
                finish()
            }
        }
    }

    companion object {
        const val PAYMENT_PROVIDER = "payment_provider"
        private const val PAYMENT_ID = "payment_id"
        private const val TRANSACTION_ID = "transactionId"
        private const val URL_TO_CHECK = "https://www.provider.example/"
        const val TRANSACTION_ID_EXTRA = "transaction_id_extra"
        const val CONNECTION_STATE_EXTRA = "connection_state_extra"
        const val SECURE_URL = "secure_url"
    }
}
