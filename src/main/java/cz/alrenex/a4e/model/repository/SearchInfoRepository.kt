/*
 * Search over Info items, with no collection stream of its own.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Info

interface SearchInfoRepository : SearchableRepository<Info>
