package ui.performerdetail;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.PerformerDetailData;
import cz.alrenex.a4e.screens.performerdetail.PerformerDetailController;
import cz.skeleton.indielisboa.R;

import app.ui.header.CollapsingImageHeader;
import app.ui.header.ImagePagerAdapter;
import app.util.InstanceHolder;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.collections.EmptyList;
import org.jetbrains.anko.Sdk27PropertiesKt;

/**
 * Applies each emitted PerformerDetailData to the header and to the list controller.
 */
public final class PerformerDetailDataConsumer<T> implements Consumer<PerformerDetailData> {

    public final PerformerDetailFragment fragment;
    public final CollapsingImageHeader header;

    public PerformerDetailDataConsumer(CollapsingImageHeader header, PerformerDetailFragment fragment) {
        this.header = header;
        this.fragment = fragment;
    }

    @Override
    public void accept(final PerformerDetailData it) {
        // The header action button only makes sense for exactly one session. With zero or several
        // sessions it is hidden and no click handler is set.
        boolean singleSession = it.getSessions().size() == 1;
        ViewHelpersKt.setVisible(header.getActionButton(), singleSession);
        if (singleSession) {
            final SessionData session = it.getSessions().get(0);
            // Icon mirrors the liked state of that single session, so each emission refreshes it.
            Sdk27PropertiesKt.setImageResource(header.getActionButton().getImageButton(), session.isLiked() ? R.drawable.ic_session_added_fab : R.drawable.ic_session_add_fab);
            ViewHelpersKt.onThrottledClick(header.getActionButton().getImageButton(), 200L, new SessionLikeClickListener(PerformerDetailDataConsumer.this, session));
        }
        Performer performer = it.getPerformer();
        header.setTitle(performer.getName(), performer.getTitle());
        CollapsingImageHeader collapsingImageHeader = header;
        List dataSet = performer.getImages();
        // A null image list becomes empty so the pager adapter never receives null.
        if (dataSet == null) {
            dataSet = EmptyList.INSTANCE;
        }
        collapsingImageHeader.getViewPagerImages().setAdapter(new ImagePagerAdapter(dataSet, false, new ImageClickListener(this), 2));
        InstanceHolder instanceHolder = InstanceHolder.instance;
        // No sessions means no list content under the header, so the app bar keeps a permanent
        // shadow. The flag is never cleared once set.
        if (it.getSessions().isEmpty()) {
            fragment.setPermanentShadowToAppBar(header);
        }
        ((PerformerDetailController) fragment.controller.getValue()).setPerformerDetailData(it);
    }
}
