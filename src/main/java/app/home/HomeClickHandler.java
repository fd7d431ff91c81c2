/*
 * One class backs two home callbacks that take an argument. The action number fixed at
 * construction selects the branch, and the Object argument is cast to the type that branch
 * expects.
 */
package app.home;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.venuedetail.VenueDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Home callbacks taking an argument: 0 likes or unlikes a session (SessionData), 1 opens a venue
 * (venue id).
 */
public final class HomeClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int action;
    public final HomeFragment fragment;

    public HomeClickHandler(int action, HomeFragment fragment) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Action 0 casts the argument to SessionData, so passing any other type throws
        // ClassCastException.
        if (action == 0) {
            fragment.getViewModel().userProgramRepository.likeOrUnlikeSession((SessionData) value);
            return Unit.INSTANCE;
        }
        // Every action other than 0 treats the argument as a venue id cast to String. Nothing
        // opens when getFragmentActivity returns null.
        FragmentActivity activity = fragment.getFragmentActivity();
        if (activity != null) {
            activity.showFragment(VenueDetailFragment.newInstance((String) value));
        }
        return Unit.INSTANCE;
    }
}
