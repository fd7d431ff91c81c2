/*
 * Epoxy model that creates a MyProgramListView. On each bind it rebuilds the nested recycler with
 * one MyProgramCardModel for each liked session of userProgram, and every card gets the same
 * onSessionClick.
 */
package app.home.myprogram;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Section of my programme: a horizontal row with one card per liked session.
 */
public class MyProgramSectionModelBase extends ViewBindingModel<MyProgramListView> {
    /**
     * Must be non-null when bound, because getLikedSessions is called on it without a check. An
     * empty liked list produces an empty row.
     */
    public UserProgramFull userProgram;
    public Function1<? super Session, Unit> onSessionClick;

    @Override
    public MyProgramListView createLayout(ViewGroup parent) {
        return new MyProgramListView(parent.getContext());
    }

    @Override
    public void bindLayout(MyProgramListView layout) {
        layout.recyclerView.withModels(controller -> {
            for (SessionData sessionData : userProgram.getLikedSessions()) {
                // Keying each card by its session id gives Epoxy a stable identity when it
                // compares rebuilds, for example when the order of liked sessions changes.
                new MyProgramCardModel()
                        .id(sessionData.getSession().getId())
                        .setSessionData(sessionData)
                        .setOnSessionClick(onSessionClick)
                        .addTo(controller);
            }
            return Unit.INSTANCE;
        });
    }
}
