/*
 * Loading indicator that inflates a layout with a background view and a spinner image, then gives
 * the spinner a frame-animation drawable. Show and dismiss toggle both views together with the
 * animation.
 */
package com.norrorex.kit.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrorex.chat.R

class NorroRexProgress
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var spinnerAnimation: AnimationDrawable?

    init {
        inflate(context, R.layout.progressbar_norrorex, this)
        findViewById<ImageView>(R.id.loading_spinner).setBackgroundResource(R.drawable.loading_spinner)
        // The cast throws if the drawable set above is not an AnimationDrawable. The value would
        // be null only if the background were null.
        spinnerAnimation = findViewById<ImageView>(R.id.loading_spinner).background as AnimationDrawable?
    }

    fun dismiss() {
        findViewById<View>(R.id.loading_background).visibility = View.GONE
        findViewById<ImageView>(R.id.loading_spinner).visibility = View.GONE
        spinnerAnimation?.stop()
    }

    fun show() {
        findViewById<View>(R.id.loading_background).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.loading_spinner).visibility = View.VISIBLE
        spinnerAnimation?.start()
    }
}
