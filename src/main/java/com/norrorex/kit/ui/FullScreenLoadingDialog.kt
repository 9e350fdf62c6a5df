/*
 * A full-screen loading DialogFragment that draws either caller-supplied Compose content or a
 * dimmed backdrop with a spinner. The companion show and dismiss keep at most one dialog per
 * FragmentManager. The tag lookup finds a dialog once its show transaction has run, and the static
 * pending field covers the gap before that. onAttach closes that gap by clearing pending.
 */
package com.norrorex.kit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class FullScreenLoadingDialog : DialogFragment() {

    /**
     * Read inside the composition built in onCreateView, where null draws the default spinner. It
     * is not saved in state, so a dialog recreated by the framework shows the default.
     */
    var content: (@Composable () -> Unit)? = null

    /**
     * Sets content in call form, setContent { ... }.
     */
    @JvmName("setContentBlock")
    fun setContent(content: @Composable () -> Unit) {
        this.content = content
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Once attached, the dialog can be found by its tag, so the pending slot is released, but
        // only if it still points at this instance.
        if (pending === this) pending = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ComposeView(requireContext()).apply {
            setContent {
                // invoke returns Unit, never null, so the elvis branch runs only when no content
                // was set.
                content?.invoke() ?: LoadingContent()
            }
        }
    }

    @Composable
    fun LoadingContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(64.dp),
                color = Color.White,
                strokeWidth = 4.dp
            )
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // The tag check, with the not yet attached dialog, keeps repeated calls from stacking a second dialog.
            if (fragmentManager.findFragmentByTag(TAG) == null &&
                pending?.takeIf { it.parentFragmentManager === fragmentManager } == null
            ) {
                pending = FullScreenLoadingDialog().also { it.show(fragmentManager, TAG) }
            }
        }

        /**
         * Does nothing if no dialog is shown or pending; one whose show has not run yet is dismissed
         * too. Allowing state loss avoids an exception when called after state is saved.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            // A pending dialog is dismissed directly because the tag lookup below would not find
            // it yet.
            pending?.takeIf { it.parentFragmentManager === fragmentManager }?.let {
                pending = null
                it.dismissAllowingStateLoss()
                return
            }
            (fragmentManager.findFragmentByTag(TAG) as? FullScreenLoadingDialog)
                ?.takeIf { it.isAdded }
                ?.dismissAllowingStateLoss()
        }

        private const val TAG = "loadingDialog"

        /**
         * One slot shared by every FragmentManager, holding the last dialog that was shown but not
         * yet attached.
         */
        private var pending: FullScreenLoadingDialog? = null
    }
}
