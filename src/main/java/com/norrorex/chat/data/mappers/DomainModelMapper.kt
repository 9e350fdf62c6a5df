package com.norrorex.chat.data.mappers

/**
 * Interface for model mappers. It provides helper methods that facilitate
 * retrieving of models from data source and map them to domain models.
 * RM is the type of the model coming from the data source, and DM the type
 * of the model that will be used by the domain layer.
 */
interface DomainModelMapper<RM, DM> {
    /**
     * Maps a single data-source model to its domain model.
     */
    fun mapFromRemote(from: RM): DM

    /**
     * Maps a list, one result per input element.
     */
    fun mapFromRemoteArray(fromList: List<RM>): List<DM>
}
