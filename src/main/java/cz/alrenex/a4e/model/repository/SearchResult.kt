/*
 * Pairs a Searchable item with the Double score it was given.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Searchable

data class SearchResult(
    val searchable: Searchable,
    val score: Double
)
