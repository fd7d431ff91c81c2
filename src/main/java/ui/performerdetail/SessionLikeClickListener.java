/*
 * Click handler for the header's like button; it toggles the like of the single session it was
 * built with.
 */
package ui.performerdetail;

import android.view.View;

import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the header's like button: likes or unlikes the performer's only session.
 */
public final class SessionLikeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PerformerDetailDataConsumer consumer;
    public final SessionData session;

    public SessionLikeClickListener(PerformerDetailDataConsumer consumer, SessionData session) {
        super(1);
        this.consumer = consumer;
        this.session = session;
    }

    @Override
    public Unit invoke(View view) {
        // The view model is read at click time through the consumer's fragment.
        // likeOrUnlikeSession is the same call SessionActionListener makes for card likes.
        consumer.fragment.viewModel.getValue().programRepository.likeOrUnlikeSession(session);
        return Unit.INSTANCE;
    }
}
