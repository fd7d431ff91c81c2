/*
 * Handler for a tap on a session's venue: given the venue id, it shows that venue's detail
 * fragment in the host activity.
 */
package ui.performerdetail;

import app.venuedetail.VenueDetailFragment;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a session's venue: opens the venue's detail.
 */
public final class PerformerDetailNavigator implements Function1<String, Unit> {
    public final PerformerDetailFragment fragment;

    public PerformerDetailNavigator(PerformerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String venueId) {
        // When the fragment has no FragmentActivity, the tap does nothing.
        FragmentActivity activity = fragment.getFragmentActivity();
        if (activity != null) {
            activity.showFragment(VenueDetailFragment.newInstance(venueId), null);
        }
        return Unit.INSTANCE;
    }
}
