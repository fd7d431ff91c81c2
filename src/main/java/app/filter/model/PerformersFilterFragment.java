/*
 * Filter screen fragment. newInstance stores the screen mode in its arguments, a lazy reads it
 * back, and that mode becomes the Koin parameter for a lazily resolved FilterViewModel.
 * onCreateView builds the controller and layout. onViewCreated wires the three buttons to
 * FilterClickHandler and subscribes to the latest pair of all tags for the mode and the selected
 * set. That pair is mapped to a sorted set and passed to the controller on the main thread. The
 * controller's callback toggles a tag in the view model's selection subject, which feeds back into
 * the same subscription.
 */
package app.filter.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseFragment;

import cz.alrenex.a4e.screens.performers.PerformersScreenMode;
import cz.alrenex.a4e.screens.performers.tags.TagsFilterController;

import java.util.Set;
import java.util.SortedSet;

import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class PerformersFilterFragment extends BaseFragment {

    /**
     * Reads the arguments on first access, so it works only after newInstance has attached them.
     */
    public final Lazy screenModeLazy;
    /**
     * NONE mode does no locking, so this lazy is meant to be read from one thread. Here that is
     * the main thread, through onViewCreated, clicks and the selection listener.
     */
    public final Lazy viewModelLazy;
    public TagsFilterController controller;
    public FilterLayout layout;

    public PerformersFilterFragment() {
        super();

        // These producers run only on the first getValue, once the fragment is attached and its
        // arguments are readable.
        ParametersProvider parameters = new ParametersProvider();
        ViewModelStoreFactory owner = new ViewModelStoreFactory(this);
        // The fragment's view-model store comes from the owner producer; Koin resolves the model
        // with the screen-mode parameter.
        viewModelLazy = LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                new FilterViewModelLazy(this, null, owner, parameters)
        );

        screenModeLazy = LazyKt.lazy(new ScreenModeArgument());

    }

    /**
     * Static accessor that lets FilterClickHandler and TagSelectionListener reach the shared view
     * model.
     */
    public static final FilterViewModel getViewModel(PerformersFilterFragment fragment) {
        return (FilterViewModel) fragment.viewModelLazy.getValue();
    }

    /**
     * Opens the filter for the given screen mode; the mode travels in the "screen_mode" argument.
     */
    public static final PerformersFilterFragment newInstance(PerformersScreenMode screenMode) {
        PerformersFilterFragment fragment = new PerformersFilterFragment();
        // The screen mode is stored in the argument Bundle under "screen_mode", where
        // ScreenModeArgument reads it back as a Parcelable.
        SupportKt.withArguments(fragment, new Pair<>("screen_mode", screenMode));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new controller is created each time the view is built, so it never outlives its
        // layout.
        this.controller = new TagsFilterController(new TagSelectionListener(), false);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        TagsFilterController tagsController = this.controller;
        if (tagsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        } else {
            this.layout = new FilterLayout(context, tagsController);
            return this.layout.getRootView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FilterLayout layout = this.layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }

        ImageView closeButton = layout.btnClose;
        if (closeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClose");
            throw null;
        }
        ViewHelpersKt.onThrottledClick(closeButton, 200L, new FilterClickHandler(0, this));

        TextView applyButton = layout.btnApply;
        if (applyButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnApply");
            throw null;
        }
        ViewHelpersKt.onThrottledClick(applyButton, 200L, new FilterClickHandler(1, this));

        TextView resetButton = layout.btnReset;
        if (resetButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnReset");
            throw null;
        }
        ViewHelpersKt.onThrottledClick(resetButton, 200L, new FilterClickHandler(2, this));

        // The first read here triggers the Koin lookup, which in turn reads the screen mode from
        // the arguments.
        FilterViewModel model = (FilterViewModel) this.viewModelLazy.getValue();

        Observable tagsSource = model.tagsRepository.observeAllTags(model.screenMode);
        BehaviorSubject selectedSource = model.selectedTagsSubject;

        // combineLatest emits only once both sources have emitted. The BehaviorSubject replays its
        // current value to a new subscriber, so the first list appears as soon as the repository
        // emits.
        Observable combined = Observables.INSTANCE.combineLatest(tagsSource, selectedSource);

        Observable mapped = combined.map(SortedTagsMapper.INSTANCE);

        // Mapping runs on the IO scheduler and results arrive on the main thread, where the
        // controller may touch views.
        mapped = ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(mapped));

        mapped.subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object tags) {
                SortedSet sortedTags = (SortedSet) tags;
                TagsFilterController tagsController = PerformersFilterFragment.this.controller;
                if (tagsController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                tagsController.setTags(sortedTags);
            }
        }, SubscribeErrorHandler.INSTANCE);
    }

    private class TagSelectionListener extends Lambda implements Function1 {
        TagSelectionListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            PerformerTag it = (PerformerTag) o;
            Intrinsics.checkNotNullParameter(it, "it");
            FilterViewModel model = getViewModel(PerformersFilterFragment.this);
            Object value = model.selectedTagsSubject.getValue();
            Intrinsics.checkNotNull(value);
            Set selectedTags = (Set) value;
            // The toggle uses the chip's isSelected flag, not a membership check. With selection
            // {"jazz"}, tapping selected "jazz" gives {}, and tapping unselected "rock" gives
            // {"jazz", "rock"}. plus and minus return new sets, so the value the subject held
            // before is left as it was.
            Set updatedTags = it.isSelected ? SetsKt.minus(selectedTags, it.tag) : SetsKt.plus(selectedTags, it.tag);
            // Emitting here re-runs the combineLatest pipeline, so the chips redraw with the new
            // selection.
            model.selectedTagsSubject.onNext(updatedTags);
            return Unit.INSTANCE;
        }
    }

    private class ScreenModeArgument extends Lambda implements Function0 {
        ScreenModeArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            Parcelable parcelableExtra = PerformersFilterFragment.this.requireArguments().getParcelable("screen_mode");
            // Throws if the fragment was created without a "screen_mode" argument.
            Intrinsics.checkNotNull(parcelableExtra);
            return (PerformersScreenMode) parcelableExtra;
        }
    }

    private class ParametersProvider extends Lambda implements Function0 {
        ParametersProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Wraps the screen mode as the single Koin definition parameter for FilterViewModel.
            return DefinitionParametersKt.parametersOf((PerformersScreenMode) PerformersFilterFragment.this.screenModeLazy.getValue());
        }
    }
}
