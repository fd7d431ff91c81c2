/*
 * A repository of InfoCategory entities with only the collection observation.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.InfoCategory

interface InfoCategoriesRepository : CollectionRepository<InfoCategory>
