package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Info
import cz.alrenex.a4e.model.InfoCategory
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The documents of a category's "info" collection.
 */
object InfoListTransform : EntityListMapper<Info>(Info::class.java)

/**
 * Marks each info with the category it was read from; the id is not one of the stored fields.
 */
class CategoryInfoUpdater(private val category: InfoCategory) : Consumer<List<Info>> {
    /**
     * Sets categoryId on the Info objects themselves; the list is not copied.
     */
    override fun accept(infos: List<Info>) {
        infos.forEach { it.categoryId = category.id }
    }
}

/**
 * The category holding its current infos.
 */
class CategoryInfoMapper(private val category: InfoCategory) : Function<List<Info>, InfoCategory> {
    /**
     * copy leaves the given category unchanged; each new info list yields a new category object.
     */
    override fun apply(infos: List<Info>): InfoCategory = category.copy(infos = infos)
}
