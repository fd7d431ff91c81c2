/*
 * Shows one performer. The id from the fragment arguments is passed to Koin when the view model is
 * created, and the view model's repository stream is observed on the main thread.
 * PerformerDetailDataConsumer applies each emission to the collapsing header and the Epoxy
 * controller. The view model and the controller are both created on first access. Use newInstance,
 * or set arguments with the "performer_id" key, because the parameters lambda reads that key when
 * the view model is first requested.
 */
package ui.performerdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.base.CollapsingToolbarFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.header.CollapsingImageHeader;

import com.airbnb.epoxy.EpoxyController;
import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.screens.performerdetail.PerformerDetailController;
import cz.skeleton.indielisboa.R;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class PerformerDetailFragment extends CollapsingToolbarFragment {

    public final Lazy<PerformerDetailViewModel> viewModel;
    public final Lazy<PerformerDetailController> controller;

    public PerformerDetailFragment() {
        // The parameters lambda runs only when the view model is first requested, and getArguments
        // must be non-null by then.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PerformerDetailViewModelFactory(this, null, new ViewModelStoreFactory(this), new Function0() {
            @Override
            public Object invoke() {
                return DefinitionParametersKt.parametersOf(new Object[]{PerformerDetailFragment.this.getArguments().getString("performer_id")});
            }
        }));
        // The default lazy mode is synchronized. The fragment must be attached at first access,
        // since the context check throws otherwise. The two SessionActionListener instances differ
        // only in their first argument, 0 or 1.
        this.controller = LazyKt.lazy(new Function0<PerformerDetailController>() {

            @Override
            public PerformerDetailController invoke() {
                Context context = PerformerDetailFragment.this.getContext();
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                return new PerformerDetailController(context, new PerformerDetailListener(PerformerDetailFragment.this), new SessionActionListener(0, PerformerDetailFragment.this), new SessionActionListener(1, PerformerDetailFragment.this), new PerformerDetailNavigator(PerformerDetailFragment.this));
            }
        });
    }

    @Override
    public EpoxyController getController() {
        return (PerformerDetailController) this.controller.getValue();
    }

    @Override
    public boolean isPermanentShadowEnabled() {
        // The shadow is off by default; the data consumer turns it on only for performers without
        // sessions.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final CollapsingImageHeader header = getLayout();
        // Sets a default icon before any data arrives; each emission then replaces it according to
        // the like state.
        Sdk27PropertiesKt.setImageResource(header.getActionButton().getImageButton(), R.drawable.ic_session_add);
        CompositeDisposable disposables = this.disposables;
        Disposable disposable = ViewHelpersKt.observeOnMainThread(viewModel.getValue().performerDetailRepository.observe()).subscribe(new PerformerDetailDataConsumer(header, this), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Intrinsics.checkNotNullExpressionValue(error, "it");
                PerformerDetailFragment.this.showError(error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observePerform…se(it)\n                })");
        // Kept in the fragment's disposable set so the subscription is disposed along with that
        // set.
        DisposableKt.plusAssign(disposables, disposable);
    }

    public static final PerformerDetailFragment newInstance(String performerId) {
        Intrinsics.checkNotNullParameter(performerId, "performerId");
        PerformerDetailFragment performerDetailFragment = new PerformerDetailFragment();
        // Stores the id under the key that the view-model parameters lambda reads.
        SupportKt.withArguments(performerDetailFragment, new Pair<>("performer_id", performerId));
        return performerDetailFragment;
    }
}
