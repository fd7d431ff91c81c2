/*
 * Renders a shared programme as Epoxy rows: a header with the sharer's image and name, then one
 * session row per liked session, in list order. Data reaches buildModels through the typed base's
 * setData.
 */
package cz.alrenex.a4e.screens.friends.share;

import android.content.Context;

import app.friends.program.share.ShareUserHeaderModel;
import app.session.detail.SessionModel;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared programme: the sharer's header, then the programme's sessions.
 */
public final class FriendSharedProgramController extends TypedEpoxyController<UserProgramFull> {
    private final Context context;
    private final Function1<? super SessionData, Unit> onSessionClick;
    private final Function1<? super SessionData, Unit> onLikeSessionClick;
    private final Function1<? super String, Unit> onVenueClick;

    public FriendSharedProgramController(Context context, Function1<? super SessionData, Unit> onSessionClick,
                                         Function1<? super SessionData, Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick) {
        this.context = context;
        this.onSessionClick = onSessionClick;
        this.onLikeSessionClick = onLikeSessionClick;
        this.onVenueClick = onVenueClick;
    }

    @Override
    protected void buildModels(UserProgramFull userProgram) {
        // A null programme adds no rows, so the list stays empty until data arrives.
        if (userProgram == null) return;
        ShareUserHeaderModel header = new ShareUserHeaderModel();
        header.imageUrl = userProgram.getImage();
        header.name = userProgram.getName();
        // The fixed header id keeps one header model across rebuilds.
        header.id("header").addTo(this);
        for (SessionData sessionData : userProgram.getLikedSessions()) {
            SessionModel sessionModel = new SessionModel();
            sessionModel.sessionData = sessionData;
            // Full dates are shown because these sessions are not grouped under day titles, unlike
            // FriendProgramController.
            sessionModel.showFullDate = true;
            sessionModel.onClick = onSessionClick;
            sessionModel.onLikeClick = onLikeSessionClick;
            sessionModel.onVenueClick = onVenueClick;
            // Session ids serve as model ids, so each liked session keeps a stable row across
            // rebuilds.
            sessionModel.id(sessionData.getSession().getId()).addTo(this);
        }
    }
}
