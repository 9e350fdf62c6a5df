package com.norrorex.kit.ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

// Pads the view below the status bar and above the keyboard or navigation bar, consuming the insets.
fun View.systemBarsEdgeToEdge(){
  // Left and right padding are kept. While the keyboard shows, its bottom inset replaces the
  // navigation bar inset.
  ViewCompat.setOnApplyWindowInsetsListener(this){view, insets ->
        val isShowingKeyboard = insets.isVisible(WindowInsetsCompat.Type.ime())
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeKeyboard = insets.getInsets(WindowInsetsCompat.Type.ime())
        view.setPadding(view.paddingLeft,
            systemBars.top,
            view.paddingRight,
            if(isShowingKeyboard) imeKeyboard.bottom else systemBars.bottom
        )
        // Consuming stops child views from also applying these insets.
        WindowInsetsCompat.CONSUMED
    }
}
