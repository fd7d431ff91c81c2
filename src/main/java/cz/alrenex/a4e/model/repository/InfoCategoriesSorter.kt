/*
 * Orders categories by CategoryPrimaryKey, breaking ties with CategorySecondaryKey, and returns a
 * new sorted list, leaving the input unchanged.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.InfoCategory
import io.reactivex.functions.Function

object InfoCategoriesSorter : Function<List<InfoCategory>, List<InfoCategory>> {
    override fun apply(t: List<InfoCategory>): List<InfoCategory> {
        return t.sortedWith(compareBy(CategoryPrimaryKey, CategorySecondaryKey))
    }
}
