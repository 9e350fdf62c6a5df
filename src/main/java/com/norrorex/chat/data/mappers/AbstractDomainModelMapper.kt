package com.norrorex.chat.data.mappers

/** Base class for model mappers. It provides helper methods that facilitate
 * retrieving of models from data source and map them to domain models.
 * RM is the type of the model coming from the data source, and DM the type
 * of the model that will be used by the domain layer.
 */
abstract class AbstractDomainModelMapper<RM, DM> : DomainModelMapper<RM, DM> {
    abstract override fun mapFromRemote(from: RM): DM

    /**
     * Keeps the input order and returns an empty list for an empty input, mapping each element
     * through mapFromRemote.
     */
    override fun mapFromRemoteArray(fromList: List<RM>): List<DM> = fromList.map {
        mapFromRemote(it)
    }
}
