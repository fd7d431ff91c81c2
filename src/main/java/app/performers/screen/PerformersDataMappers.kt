package app.performers.screen

import app.filter.model.PerformerTag
import app.filter.model.PerformerTagComparator
import cz.alrenex.a4e.model.Group
import cz.alrenex.a4e.model.Performer
import io.reactivex.functions.Function
import io.reactivex.functions.Function4

/**
 * Keeps the performers that the view model's screen mode shows.
 */
class PerformerListMapper(private val viewModel: PerformersViewModel) : Function<List<Performer>, List<Performer>> {

    /**
     * The mode is read at each emission, so a mode change takes effect only when the performer
     * source emits again.
     */
    override fun apply(performers: List<Performer>): List<Performer> = performers.filter { viewModel.mode.matches(it) }
}

/**
 * The four sources of the performer list, as combineLatest last saw them.
 */
class PerformersSources(
    val performers: List<Performer>,
    val allTags: Set<String>,
    val filterTags: Set<String>,
    val groups: List<Group>
)

/**
 * Only bundles the four latest values; PerformersDataMapper does the mapping.
 */
class PerformerDataCombiner : Function4<List<Performer>, Set<String>, Set<String>, List<Group>, PerformersSources> {

    override fun apply(performers: List<Performer>, allTags: Set<String>, filterTags: Set<String>, groups: List<Group>) =
        PerformersSources(performers, allTags, filterTags, groups)
}

/**
 * Builds the screen state: only performers that carry every filter tag, the filter tags as
 * selected chips, and the filter button whenever there are tags to filter by.
 */
class PerformersDataMapper(private val viewModel: PerformersViewModel) : Function<PerformersSources, PerformersData> {

    override fun apply(sources: PerformersSources): PerformersData {
        // With no filter tags every performer passes; a performer without tags passes only then.
        val performers = sources.performers.filter { performer ->
            sources.filterTags.all { performer.tags?.contains(it) == true }
        }
        // Every filter tag is shown as selected. The comparator sets the chip order, and tags it
        // treats as equal collapse into one chip.
        val filterTags = sources.filterTags.map { PerformerTag(it, true) }.toSortedSet(PerformerTagComparator())
        // The filter button depends on all tags, not on the active filter, so it stays visible
        // while filtering.
        return PerformersData(sources.groups, performers, filterTags, sources.allTags.isNotEmpty())
    }
}
