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

import s.d.n;

import t.q_2;
import t.w.c.j;
import t.w.c.l;

/**
 * Screen for picking performer tags. The view model and the screen mode are both resolved lazily,
 * because neither the fragment's arguments nor its owner are usable while the constructor runs.
 */
public final class PerformersFilterFragment extends BaseFragment {

    public final t.e_2 screenModeLazy;
    public final t.e_2 model$delegate;
    public TagsFilterController controller;
    public FilterLayout layout;

    public PerformersFilterFragment() {
        super();

        ParametersProvider parameters = new ParametersProvider();
        ScreenModeProvider owner = new ScreenModeProvider(this);
        // ParametersProvider reads screenModeLazy only when the view model is first requested.
        // That is why this field can be set before screenModeLazy is assigned below, and why
        // nothing here may call getValue().
        model$delegate = s.d.i0.a.d0(
                t.f_2.NONE,
                new FilterViewModelLazy(this, null, owner, parameters)
        );

        // The arguments bundle must hold a PerformersScreenMode under "screen_mode". It is read
        // once, on first access.
        screenModeLazy = s.d.i0.a.e0(new ScreenModeArgument());

    }

    /**
     * Shared entry point for the inner listeners and FilterClickHandler. The first call anywhere
     * creates the view model.
     */
    public static final FilterViewModel getViewModel(PerformersFilterFragment fragment) {
        return (FilterViewModel) fragment.model$delegate.getValue();
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        this.controller = new TagsFilterController(new TagSelectionListener(), false);
        Context context = this.y0();
        j.d(context, "requireContext()");
        TagsFilterController tagsController = this.controller;
        if (tagsController == null) {
            j.m("controller");
            throw null;
        } else {
            this.layout = new FilterLayout(context, tagsController);
            return this.layout.getRootView();
        }
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        super.q0(view, savedInstanceState);
        FilterLayout layout = this.layout;
        if (layout == null) {
            j.m("layout");
            throw null;
        }

        ImageView closeButton = layout.btnClose;
        if (closeButton == null) {
            j.m("btnClose");
            throw null;
        }
        f.m.a.a.N(closeButton, 0L, new FilterClickHandler(0, this), 1);

        TextView applyButton = layout.btnApply;
        if (applyButton == null) {
            j.m("btnApply");
            throw null;
        }
        f.m.a.a.N(applyButton, 0L, new FilterClickHandler(1, this), 1);

        TextView resetButton = layout.btnReset;
        if (resetButton == null) {
            j.m("btnReset");
            throw null;
        }
        f.m.a.a.N(resetButton, 0L, new FilterClickHandler(2, this), 1);

        FilterViewModel model = (FilterViewModel) this.model$delegate.getValue();

        n tagsSource = model.tagsRepository.observeAllTags(model.screenMode);
        s.d.l0.a selectedSource = model.selectedTagsSubject;

        // combineLatest stays silent until both the tag list and the selection have produced a
        // value. After that, a change to either one re-emits.
        n combined = n.combineLatest(tagsSource, selectedSource, s.d.j0.a.a);

        n mapped = combined.map(SortedTagsMapper.INSTANCE);

        mapped = f.m.a.a.L(f.m.a.a.Y(mapped));

        mapped.subscribe(new s.d.e0.g() {
            @Override
            public void accept(Object tags) {
                SortedSet sortedTags = (SortedSet) tags;
                TagsFilterController tagsController = PerformersFilterFragment.this.controller;
                if (tagsController == null) {
                    j.m("controller");
                    throw null;
                }
                // Each emission replaces the controller's whole tag set, so a single toggle
                // redraws the full list.
                tagsController.setTags(sortedTags);
            }
        }, SubscribeErrorHandler.INSTANCE);
    }

    /**
     * Applies a toggled tag to the pending selection. The tag's isSelected flag picks which set
     * operation runs, and the result is pushed back so the combined stream re-renders the list.
     * The selection subject must already hold a value.
     */
    private class TagSelectionListener extends l implements t.w.b.l {
        TagSelectionListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            PerformerTag it = (PerformerTag) o;
            j.e(it, "it");
            FilterViewModel model = getViewModel(PerformersFilterFragment.this);
            Object value = model.selectedTagsSubject.d();
            j.c(value);
            Set selectedTags = (Set) value;
            Set updatedTags = it.isSelected ? t.s.f_2.w(selectedTags, it.tag) : t.s.f_2.C(selectedTags, it.tag);
            model.selectedTagsSubject.onNext(updatedTags);
            return q_2.a;
        }
    }

    private class ScreenModeArgument extends l implements t.w.b.a {
        ScreenModeArgument() {
            super(0);
        }

        @Override
        public Object e() {
            Parcelable parcelableExtra = PerformersFilterFragment.this.x0().getParcelable("screen_mode");
            j.c(parcelableExtra);
            return (PerformersScreenMode) parcelableExtra;
        }
    }

    private class ParametersProvider extends l implements t.w.b.a {
        ParametersProvider() {
            super(0);
        }

        @Override
        public Object e() {
            // The screen mode is passed to the view model's construction, which therefore needs
            // the arguments to be attached already.
            return s.d.i0.a.o0((PerformersScreenMode) PerformersFilterFragment.this.screenModeLazy.getValue());
        }
    }
}
