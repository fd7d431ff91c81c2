package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Tag
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface TagsRepository : SearchableRepository<Tag> {

    /**
     * The tags of the performers the mode shows; with no mode, of every performer.
     */
    fun observeAllTags(mode: PerformersScreenMode? = null): Observable<Set<String>>

    /**
     * Filter tags are kept separately for each screen mode.
     */
    fun getFilterTags(screenMode: PerformersScreenMode): Set<String>

    fun setFilterTags(screenMode: PerformersScreenMode, filterTags: Set<String>)

    fun removeFilterTag(screenMode: PerformersScreenMode, filterTag: String)

    /**
     * Returns the subject itself, so a new subscriber gets the current tags at once.
     */
    fun observeFilterTags(screenMode: PerformersScreenMode): BehaviorSubject<Set<String>>
}
