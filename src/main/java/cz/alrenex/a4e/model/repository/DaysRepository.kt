/*
 * A repository of Day entities with only the collection observation.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Day

interface DaysRepository : CollectionRepository<Day>
