/*
 * Keeps a filter-tag set for each performers screen mode and derives the set of all performer
 * tags. Each mode's set lives in one BehaviorSubject, created on first use with an empty set, so
 * every read, write and observer for that mode shares it.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Tag
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TagsRepositoryImpl(private val performersRepository: PerformersRepository) : TagsRepository {
    private val filterTagsSubjects: MutableMap<PerformersScreenMode, BehaviorSubject<Set<String>>> = mutableMapOf()

    override fun getFilterTags(screenMode: PerformersScreenMode): Set<String> {
        // Not null here, because each subject is created with an empty set as its starting value.
        return filterTagsSubjects.getFilterTagsSubject(screenMode).value!!
    }

    /**
     * Performers with null tags count as having none, and toSet drops repeats across performers,
     * so tags [a, b] and [b] give {a, b}.
     */
    override fun observeAllTags(mode: PerformersScreenMode?): Observable<Set<String>> = performersRepository.observeCollection().run {
        if (mode != null) {
            // restrict the performers to those shown in the given screen mode
            map { performers -> performers.filter { mode.matches(it) } }
        } else this
    }.map { performers -> performers.map { it.tags ?: emptyList() }.flatten().toSet() }

    override fun removeFilterTag(screenMode: PerformersScreenMode, filterTag: String) {
        // Removing a tag that is not in the set re-emits the same set unchanged.
        filterTagsSubjects.getFilterTagsSubject(screenMode).onNext(getFilterTags(screenMode).minus(filterTag))
    }

    /**
     * Searches cover the tags of all performers, whatever the screen mode.
     */
    override fun searchableSourceCollection(): Observable<List<Tag>> {
        return observeAllTags().map { tags -> tags.map { Tag(it) } }
    }

    override fun setFilterTags(screenMode: PerformersScreenMode, filterTags: Set<String>) {
        filterTagsSubjects.getFilterTagsSubject(screenMode).onNext(filterTags)
    }

    override fun observeFilterTags(screenMode: PerformersScreenMode): BehaviorSubject<Set<String>> {
        return filterTagsSubjects.getFilterTagsSubject(screenMode)
    }

    private fun MutableMap<PerformersScreenMode, BehaviorSubject<Set<String>>>.getFilterTagsSubject(screenMode: PerformersScreenMode): BehaviorSubject<Set<String>> {
        return this.getOrPut(screenMode) { BehaviorSubject.createDefault(emptySet()) }
    }
}
