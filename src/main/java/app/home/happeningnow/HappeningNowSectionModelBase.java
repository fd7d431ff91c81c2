/*
 * Epoxy model of the happening-now section. It creates a HappeningNowSectionView, and on each bind
 * it rebuilds the nested recycler's models with a HappeningNowSessionsBuilder. That builder is
 * given this whole model rather than copies of its fields.
 */
package app.home.happeningnow;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Section of the sessions happening now: one session card per session in a nested list.
 */
public class HappeningNowSectionModelBase extends ViewBindingModel<HappeningNowSectionView> {
    /**
     * Public fields that are set before the model is bound. Both callbacks take a SessionData.
     */
    public List<? extends SessionData> sessions;
    public Function1<? super SessionData, Unit> onSessionClick;
    public Function1<? super SessionData, Unit> onLikeSessionClick;

    @Override
    public HappeningNowSectionView createLayout(ViewGroup parent) {
        return new HappeningNowSectionView(parent.getContext());
    }

    @Override
    public void bindLayout(HappeningNowSectionView layout) {
        layout.recyclerView.withModels(new HappeningNowSessionsBuilder(this));
    }
}
