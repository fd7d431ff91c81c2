/*
 * Named selector objects that give the order field and the name or title of venues, groups, infos
 * and categories, for building comparators.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Group
import cz.alrenex.a4e.model.Info
import cz.alrenex.a4e.model.InfoCategory
import cz.alrenex.a4e.model.Venue

// Selectors for compareBy: the primary key orders, the secondary one breaks ties. A missing value
// sorts first.

object VenuePrimaryKey : (Venue) -> Comparable<*>? {
    /**
     * Returns the order value, or null when it is missing.
     */
    override fun invoke(venue: Venue): Comparable<*>? = venue.order
}

/**
 * For two venues that both have order 2, the names decide, so Hall comes before Stage. A venue
 * with a null order comes before any ordered one.
 */
object VenueSecondaryKey : (Venue) -> Comparable<*>? {
    override fun invoke(venue: Venue): Comparable<*>? = venue.name
}

object GroupPrimaryKey : (Group) -> Comparable<*>? {
    override fun invoke(group: Group): Comparable<*>? = group.order
}

object GroupSecondaryKey : (Group) -> Comparable<*>? {
    override fun invoke(group: Group): Comparable<*>? = group.name
}

object InfoPrimaryKey : (Info) -> Comparable<*>? {
    override fun invoke(info: Info): Comparable<*>? = info.order
}

object InfoSecondaryKey : (Info) -> Comparable<*>? {
    /**
     * Infos break ties on title rather than on name.
     */
    override fun invoke(info: Info): Comparable<*>? = info.title
}

object CategoryPrimaryKey : (InfoCategory) -> Comparable<*>? {
    /**
     * Categories sort by order, then by name, the same way as venues and groups.
     */
    override fun invoke(category: InfoCategory): Comparable<*>? = category.order
}

object CategorySecondaryKey : (InfoCategory) -> Comparable<*>? {
    override fun invoke(category: InfoCategory): Comparable<*>? = category.name
}
