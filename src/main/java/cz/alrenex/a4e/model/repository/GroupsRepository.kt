package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Group
import io.reactivex.Observable

/**
 * Groups of every type; performer groups are a filtered view of the same stream.
 */
interface GroupsRepository : CollectionRepository<Group> {

    /**
     * Only the groups of performers, in the collection's order.
     */
    fun observePerformerGroups(): Observable<List<Group>>
}
