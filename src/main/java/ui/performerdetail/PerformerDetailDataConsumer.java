/*
 * Applies each PerformerDetailData emission to the performer screen. The header's action button is
 * shown only for exactly one session, the title and image pager are refreshed, and the data goes
 * on to the fragment's controller. Every emission rebuilds the pager adapter and sets the click
 * listener again, so the icon and the listener follow the latest like state.
 */
package ui.performerdetail;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.PerformerDetailData;
import cz.alrenex.a4e.screens.performerdetail.PerformerDetailController;
import cz.skeleton.indielisboa.R;

import app.ui.header.CollapsingImageHeader;
import app.ui.header.ImagePagerAdapter;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.collections.EmptyList;
import org.jetbrains.anko.Sdk27PropertiesKt;

public final class PerformerDetailDataConsumer implements Consumer<PerformerDetailData> {

    public final PerformerDetailFragment fragment;
    public final CollapsingImageHeader header;

    public PerformerDetailDataConsumer(CollapsingImageHeader header, PerformerDetailFragment fragment) {
        this.header = header;
        this.fragment = fragment;
    }

    @Override
    public void accept(final PerformerDetailData data) {
        // With two sessions the button is hidden; with one it is shown and acts on that session.
        boolean singleSession = data.getSessions().size() == 1;
        ViewHelpersKt.setVisible(header.getActionButton(), singleSession);
        if (singleSession) {
            final SessionData session = data.getSessions().get(0);
            // The icon shows whether the single session is liked.
            Sdk27PropertiesKt.setImageResource(header.getActionButton().getImageButton(), session.isLiked() ? R.drawable.ic_session_added_fab : R.drawable.ic_session_add_fab);
            ViewHelpersKt.onThrottledClick(header.getActionButton().getImageButton(), 200L, new SessionLikeClickListener(PerformerDetailDataConsumer.this, session));
        }
        Performer performer = data.getPerformer();
        header.setTitle(performer.getName(), performer.getTitle());
        List images = performer.getImages();
        // A null image list becomes an empty list, so the adapter always receives a list.
        if (images == null) {
            images = EmptyList.INSTANCE;
        }
        header.getViewPagerImages().setAdapter(new ImagePagerAdapter(images, false, new ImageClickListener(this), 2));
        // A performer with no sessions makes the fragment give the app bar a permanent shadow.
        if (data.getSessions().isEmpty()) {
            fragment.setPermanentShadowToAppBar(header);
        }
        ((PerformerDetailController) fragment.controller.getValue()).setPerformerDetailData(data);
    }
}
