/*
 * Hides the given view when an animation it listens to ends.
 */
package com.norrorex.kit.features.videocall_kit.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FadeOutToastListener(
    private val view: View,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE, unlike INVISIBLE, also frees the view's layout space.
        view.visibility = View.GONE
    }
}
