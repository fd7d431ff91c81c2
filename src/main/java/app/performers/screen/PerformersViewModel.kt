package app.performers.screen

import androidx.lifecycle.ViewModel
import cz.alrenex.a4e.model.repository.GroupsRepository
import cz.alrenex.a4e.model.repository.PerformersRepository
import cz.alrenex.a4e.model.repository.TagsRepository
import cz.alrenex.a4e.screens.performers.PerformersScreenMode

/**
 * Repositories of the performer list for one screen mode. Tags passed in on opening (a tag's
 * detail screen) become the mode's filter.
 */
class PerformersViewModel(
    val mode: PerformersScreenMode,
    val performersRepository: PerformersRepository,
    val tagsRepository: TagsRepository,
    val groupsRepository: GroupsRepository,
    tags: List<String>
) : ViewModel() {

    /**
     * Empty tags leave the mode's current filter as it is; duplicate tags collapse in the set.
     */
    init {
        if (tags.isNotEmpty()) {
            tagsRepository.setFilterTags(mode, tags.toSet())
        }
    }
}
