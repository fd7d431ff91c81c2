/*
 * A repository of Language entities with only the collection observation.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Language

interface LanguagesRepository : CollectionRepository<Language>
