/*
 * Shows a banner for the chat's in-progress consultation, built from the UiState snapshot given at
 * construction, and lets the user either cancel the episode or go on to finish it.
 */
package com.norrorex.kit.features.feature_chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norrorex.chat.R
import com.norrorex.core.datasource.local.model.CurrentChatConsultationState
import com.norrorex.kit.ui.composable.Banner

internal class CheckForEpisodeBannerContent(val state: ChatViewModel.UiState, val activity: ChatActivity) {

    @Composable
    operator fun invoke() {

        // Renders nothing when there is no consultation or when its status is anything other than
        // ACTIVATED.
        state.currentChatConsultation?.takeIf { it.status == CurrentChatConsultationState.ACTIVATED }?.let { consultation ->
            val title = stringResource(id = R.string.episodes_inprogress_title).uppercase()
            val subTitle = stringResource(id = R.string.pro_discard_banner)
            val buttonTitle = stringResource(id = R.string.episodes_inprogress_title_button)
            // The consultation's createdAt is inserted as the argument of the formatted string.
            val description = stringResource(id = R.string.episodes_inprogress_createdAt_title, consultation.createdAt)

            // Keyed on activity and consultation, so the same lambda is reused across
            // recompositions until either of them changes. Dismissing cancels the episode by
            // consultation id.
            val onDismiss: () -> Unit = remember(activity, consultation) {
                { activity.viewmodel.cancelEpisode(consultationId = consultation.id) }
            }
            val onConfirm: () -> Unit = remember(activity, consultation) {
                { activity.navigateToFinishConsultation(consultation.id) }
            }

            Banner(
                title = title,
                description = subTitle,
                iconRes = R.drawable.ic_schedule_has_visits,
                buttonTitle = buttonTitle,
                buttonDescription = description,
                onDismiss = onDismiss,
                onConfirm = onConfirm
            )
        }
    }
}
