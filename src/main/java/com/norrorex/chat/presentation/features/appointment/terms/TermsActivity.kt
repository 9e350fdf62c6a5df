/*
 * Shows the terms page in a WebView. The language comes from the norrorex_locale string resource
 * and becomes the lang query parameter, and the full address is passed through ServerSetting.url
 * before loading. The back button uses the normal back navigation.
 */
package com.norrorex.chat.presentation.features.appointment.terms

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norrorex.chat.R
import com.norrorex.chat.databinding.NorrorexActivityTermsBinding
import com.norrorex.core.ServerSetting

class TermsActivity : AppCompatActivity() {

    private val binding by lazy { NorrorexActivityTermsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        val lang = getString(R.string.norrorex_locale)
        val url = ServerSetting.url("https://api.provider.example/api/terms?lang=${lang}")
        binding.webView.loadUrl(url)
    }
}
