package com.norrorex.kit.features.feature_chat

import com.norrorex.kit.ui.FullScreenLoadingDialog
import kotlinx.coroutines.flow.collectLatest

// Hides the full-screen loader each time Twilio data has been fetched.
internal suspend fun ChatActivity.collectFetchedTwilioData() {
    // Suspends as long as the flow stays open, so it needs its own coroutine; every emission
    // dismisses the loader.
    viewmodel.fetchedTwilioData.collectLatest {
        FullScreenLoadingDialog.dismiss(supportFragmentManager)
    }
}
