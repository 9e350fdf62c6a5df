/*
 * The only event, which ProfessionalsViewModel.onEvent answers by fetching the professional list.
 */
package com.norrorex.chat.presentation.features.professionals

sealed class ProfessionalsEvent {
    object LoadProfessionals : ProfessionalsEvent()
}
