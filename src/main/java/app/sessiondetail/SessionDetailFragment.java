/*
 * Shows the detail screen for one session. The view model is resolved through Koin with the
 * session id from the arguments, and its detail repository streams data to both the collapsing
 * header and the list controller. onViewCreated shows the header's action button and subscribes on
 * the main thread. Each emission goes to bind, which sets the title, the like button, the image
 * pager and then the controller's data. The five listeners given to the controller send list
 * clicks back through this fragment.
 */
package app.sessiondetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.base.CollapsingToolbarFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.header.CollapsingImageHeader;
import app.ui.header.ImagePagerAdapter;
import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.repository.SessionDetailData;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import cz.alrenex.a4e.screens.sessiondetail.SessionDetailController;
import cz.skeleton.indielisboa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import io.reactivex.rxkotlin.DisposableKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Screen for one session: header with its images, name and venue, a like button, and the detail
 * list. The session id travels in the "session_id" argument, so create it through newInstance.
 */
public final class SessionDetailFragment extends CollapsingToolbarFragment<SessionDetailController> {

    /**
     * Resolved on first use instead of at construction, because requireArguments throws while no
     * arguments are attached. NONE means the lazy value is not locked, so it should be read from
     * one thread.
     */
    public final Lazy<SessionDetailViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            (SessionDetailViewModel) FragmentExtKt.getViewModel(this, null, null, new ViewModelStoreFactory(this),
                    Reflection.getOrCreateKotlinClass(SessionDetailViewModel.class),
                    () -> DefinitionParametersKt.parametersOf(requireArguments().getString("session_id"))));

    /**
     * Listener n carries out action n as SessionDetailListener defines it. Which list click
     * reaches which listener depends on the argument slot it fills here.
     */
    public final SessionDetailController controller = new SessionDetailController(
            new SessionDetailListener(0, this),
            new SessionDetailListener(1, this),
            new SessionDetailListener(2, this),
            new SessionDetailListener(3, this),
            new SessionDetailListener(4, this));

    public static SessionDetailFragment newInstance(String sessionId) {
        SessionDetailFragment fragment = new SessionDetailFragment();
        // Stores the id under "session_id", the key the viewModel lambda reads back through
        // requireArguments.
        SupportKt.withArguments(fragment, new Pair<>("session_id", sessionId));
        return fragment;
    }

    @Override
    public SessionDetailController getController() {
        return controller;
    }

    public final SessionDetailViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CollapsingImageHeader header = getLayout();
        ViewHelpersKt.setVisible(header.getActionButton(), true);
        // Added to the inherited disposables. Every emission rebinds the header and the list, and
        // a stream error goes to showError.
        DisposableKt.plusAssign(disposables, ViewHelpersKt.observeOnMainThread(getViewModel().sessionDetailRepository.observe())
                .subscribe(data -> bind(header, data), this::showError));
    }

    private void bind(CollapsingImageHeader header, SessionDetailData data) {
        Session session = data.getSession();
        header.setTitle(session.getName(), session.getVenueName());
        // The icon reflects only this emission's liked state. A tap asks the repository to toggle,
        // and the icon changes only when bind runs again with new data.
        Sdk27PropertiesKt.setImageResource(header.getActionButton().getImageButton(), data.isLiked() ? R.drawable.ic_session_added_fab : R.drawable.ic_session_add_fab);
        header.getActionButton().getImageButton().setOnClickListener(v -> getViewModel().programRepository.likeOrUnlikeSession(data));
        // A session with null images gets an empty list, so the adapter is always given a list.
        List<Image> images = session.getImages() != null ? session.getImages() : Collections.emptyList();
        // A new adapter is set on every emission. Tapping an image calls the lambda below with the
        // tapped position and the image list.
        header.getViewPagerImages().setAdapter(new ImagePagerAdapter(images, false, (position, list) -> {
            // The gallery opens at the tapped position. The images are copied into an ArrayList
            // because putParcelableArrayListExtra accepts only that type.
            startActivity(new Intent(requireContext(), GalleryActivity.class)
                    .putExtra("EXTRA_IMAGE_POS", (int) position)
                    .putExtra("EXTRA_GALLERY_TYPE", (Parcelable) GalleryActivity.GalleryType.IMAGES)
                    .putParcelableArrayListExtra("EXTRA_IMAGES", new ArrayList<>((List<Image>) list)));
            return Unit.INSTANCE;
        }, 2));
        // The list is rebuilt from the same data the header has just shown.
        controller.setSessionDetailData(data);
    }
}
