/*
 * Binds one SessionData to a SessionCardView: the first image, the name, the session details and
 * the friend avatars, plus a throttled click on the card. sessionData must be set before binding,
 * because its session is read without a null check.
 */
package app.home.myprogram;

import android.view.View;
import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"UnusedDeclaration"})
public class MyProgramCardModelBase extends ViewBindingModel {

    public SessionData sessionData;

    public Function1<? super Session, Unit> onSessionClick;

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        return new SessionCardView(parent.getContext());
    }

    @Override
    public void bindLayout(BaseLayout view) {
        // The cast holds because createLayout always builds a SessionCardView.
        SessionCardView cardView = (SessionCardView) view;
        final Session session = sessionData.getSession();

        List<Image> images = session.getImages();
        // firstOrNull gives null both for a missing image list and for an empty one.
        ViewHelpersKt.loadImage(cardView.imgSession, images != null ? CollectionsKt.firstOrNull(images) : null, false, true, null, false);
        cardView.txtTitle.setText(session.getName());
        cardView.sessionDetailView.bind(session, true, true, null);
        cardView.avatarsView.setImages(sessionData.getFriendAvatars());


        View rootView = cardView.getRootView();

        // Click handling is throttled with a 200 ms window, and the action receives this model and
        // the bound session.
        ViewHelpersKt.onThrottledClick(rootView, 200L, new SessionCardClickAction(this, session));
    }
}
