/*
 * Venues as an observable collection that can also be searched.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Venue

interface VenuesRepository : CollectionRepository<Venue>, SearchableRepository<Venue>
