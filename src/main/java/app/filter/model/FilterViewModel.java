package app.filter.model;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

/**
 * Holds the pending tag selection of the filter screen for one screen mode. The selection starts
 * from the filter already applied for that mode, so the subject always holds a value.
 */
public final class FilterViewModel extends ViewModel {
    public final PerformersScreenMode screenMode;
    public final TagsRepository tagsRepository;
    public final BehaviorSubject<Set<String>> selectedTagsSubject;

    public FilterViewModel(PerformersScreenMode screenMode, TagsRepository tagsRepository) {
        this.screenMode = screenMode;
        this.tagsRepository = tagsRepository;
        // getFilterTags is called only here, once per view model. As a ViewModel it outlives a
        // rotation, so the pending selection is kept across it.
        this.selectedTagsSubject = BehaviorSubject.createDefault(tagsRepository.getFilterTags(screenMode));
    }
}
