/*
 * Serves as the base activity for subclasses, giving them Hilt injection. On API 35 and later it
 * also applies system-bar padding to the window's root view.
 */
package com.norrorex.core.plataform

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.norrorex.core.utils.systemBarsEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public open class BaseActivity : Hilt_BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception is logged, so a failure here does not stop the activity from being
        // created.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.decorView.systemBarsEdgeToEdge()
            }
        } catch (e: Exception) {
            Log.e("BaseActivity", "Error setting system bars edge to edge", e)
        }
    }

    public open fun onReady() {
        // Optional callback for subclasses to override
    }
}
