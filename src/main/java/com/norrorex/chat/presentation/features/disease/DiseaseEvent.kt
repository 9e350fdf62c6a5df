/*
 * Commands that DiseaseViewModel.onEvent accepts: load or delete a disease by id, or create or
 * update a full Disease.
 */
package com.norrorex.chat.presentation.features.disease

import com.norrorex.chat.domain.entities.Disease

sealed class DiseaseEvent {
    data class LoadDisease(val id: Long) : DiseaseEvent()
    data class PostDisease(val disease: Disease) : DiseaseEvent()
    data class PutDisease(val disease: Disease) : DiseaseEvent()
    data class DeleteDisease(val id: Long) : DiseaseEvent()
}
