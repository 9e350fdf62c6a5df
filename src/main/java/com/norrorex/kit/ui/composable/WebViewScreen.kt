package com.norrorex.kit.ui.composable

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.norrorex.kit.ui.theme.Colors

/**
 * Shows url in a WebView that keeps navigation inside itself, with a spinner while a page loads.
 * onUrlChange, when given, hears each page the view starts loading; a new url loads it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
    modifier: Modifier = Modifier,
    url: String,
    onUrlChange: ((String) -> Unit)? = null,
) {
    var loading by remember { mutableStateOf(true) }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            loading = true
                            url?.let { onUrlChange?.invoke(it) }
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            loading = false
                        }
                    }
                    tag = url
                    loadUrl(url)
                }
            },
            update = { webView ->
                // The tag holds the url last asked for, so only a new url reloads the view.
                if (webView.tag != url) {
                    webView.tag = url
                    webView.loadUrl(url)
                }
            }
        )
        if (loading) {
            CircularProgressIndicator(color = Colors.norrorexPrimary)
        }
    }
}
