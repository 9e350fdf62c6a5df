// STAND-IN for the AWS sign-in UI library's DisplayUtils, which no registry serves here: only the member the chat calls.
package com.amazonaws.mobile.auth.core.signin.ui

import android.content.res.Resources

object DisplayUtils {
    /** [dp] density-independent pixels in pixels of this display. */
    @JvmStatic
    fun dp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
