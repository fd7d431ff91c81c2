/*
 * Bundles a performer with a list of SessionData into one value.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.SessionData

data class PerformerDetailData(
    val performer: Performer,
    val sessions: List<SessionData>
)
