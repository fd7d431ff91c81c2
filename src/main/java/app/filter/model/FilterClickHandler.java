/*
 * Routes the filter screen's three button clicks through one Function1, with the branch fixed by
 * the index given at construction. On each call the stored object is cast to
 * PerformersFilterFragment. Apply copies the view model's current selection into the tags
 * repository for the screen mode, then leaves the screen the same way close does. Reset only
 * pushes an empty set into the selection subject. The tag list redraws through the fragment's
 * subscription to that subject, while the repository keeps the filter it last saved.
 */
package app.filter.model;

import android.view.View;

import androidx.activity.ComponentActivity;

import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Shared click handler: index 0 closes, 1 applies the selected tags, 2 clears the selection.
public final class FilterClickHandler extends Lambda implements Function1 {
    /**
     * Only 0, 1 and 2 have a branch; any other value reaches the default case, which throws.
     */
    public final int index;
    public final Object fragment;

    public FilterClickHandler(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        switch (this.index) {
            case 0:
                View it = (View) o;

                Intrinsics.checkNotNullParameter(it, "it");
                // getActivity() may be null once the fragment is detached. In that case the click does
                // nothing.
                ComponentActivity activity = ((PerformersFilterFragment) fragment).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 1:
                it = (View) o;

                Intrinsics.checkNotNullParameter(it, "it");

                FilterViewModel model = PerformersFilterFragment.getViewModel((PerformersFilterFragment) fragment);
                TagsRepository repository = model.tagsRepository;
                PerformersScreenMode screenMode = model.screenMode;
                // checkNotNull throws if the subject holds no value yet, so apply never passes a
                // null set to setFilterTags.
                Object selectedTags = model.selectedTagsSubject.getValue();
                Intrinsics.checkNotNull(selectedTags);
                // The filter is written before onBackPressed runs, so the save is done before the
                // close starts.
                repository.setFilterTags(screenMode, (Set) selectedTags);

                activity = ((PerformersFilterFragment) fragment).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 2:
                it = (View) o;

                Intrinsics.checkNotNullParameter(it, "it");
                FilterViewModel viewModel = PerformersFilterFragment.getViewModel((PerformersFilterFragment) fragment);
                viewModel.selectedTagsSubject.onNext(kotlin.collections.SetsKt.emptySet());
                break;
            default:
                throw null;
        }

        return Unit.INSTANCE;
    }
}
