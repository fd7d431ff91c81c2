/*
 * Carries out one kind of click from the session detail list, chosen by the action number. The
 * untyped value is cast to whatever that action expects. Opening a link and liking need no
 * activity. Opening a sub-session, a venue or a performer needs the fragment's FragmentActivity,
 * and the click does nothing when that is null.
 */
package app.sessiondetail;

import android.content.Intent;
import android.net.Uri;

import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.venuedetail.VenueDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the session detail list: 0 opens a link, 1 opens a sub-session, 2 likes or unlikes
 * a session, 3 opens a venue (id), 4 opens a performer.
 */
public final class SessionDetailListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int action;
    public final SessionDetailFragment fragment;

    public SessionDetailListener(int action, SessionDetailFragment fragment) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        if (action == 0) {
            // The value must be a Link. Its uri is opened with ACTION_VIEW, and startActivity
            // throws ActivityNotFoundException if no app handles it.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((Link) value).getUri())));
            return Unit.INSTANCE;
        }
        if (action == 2) {
            fragment.getViewModel().programRepository.likeOrUnlikeSession((SessionData) value);
            return Unit.INSTANCE;
        }
        // Looked up only for the actions that push a screen, after the early returns for actions 0
        // and 2.
        FragmentActivity activity = fragment.getFragmentActivity();
        if (activity == null) return Unit.INSTANCE;
        if (action == 1) {
            activity.showFragment(((SessionData) value).getSession().getDetailFragment());
        } else if (action == 3) {
            activity.showFragment(VenueDetailFragment.newInstance((String) value));
        } else {
            // Any number other than 0 to 3 reaches this branch, so the value is cast to Performer
            // for it, not only for 4.
            activity.showFragment(((Performer) value).getDetailFragment());
        }
        return Unit.INSTANCE;
    }
}
