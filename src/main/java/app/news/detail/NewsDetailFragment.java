/*
 * Shows the detail of one news item. The item id travels in the fragment arguments, is handed to
 * the view model factory as a Koin parameter, and the view model's repository stream is observed
 * once the view exists. Each emitted item updates the collapsing header and the Epoxy controller
 * through NewsItemConsumer, and errors go to ErrorHandler. The view model and controller are both
 * created lazily on first use, and the fragment must be built through newInstance because the id
 * provider requires arguments.
 */
package app.news.detail;

import android.os.Bundle;
import android.view.View;

import cz.alrenex.a4e.screens.news.detail.NewsDetailController;

import app.base.CollapsingToolbarFragment;
import app.ui.header.CollapsingImageHeader;

import com.airbnb.epoxy.EpoxyController;

import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsDetailFragment extends CollapsingToolbarFragment {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this value must only be read from one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewsViewModelProvider(this, null, new ViewModelStoreFactory(this), new NewsItemIdProvider()));
    /**
     * Created on first getValue, from getController or when the first item arrives.
     */
    public final Lazy controller = LazyKt.lazy(ControllerProvider.INSTANCE);

    // Passes the news item id from the arguments on as the view model's parameter
    final class NewsItemIdProvider extends Lambda implements Function0 {
        NewsItemIdProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle bundle = NewsDetailFragment.this.getArguments();
            // Fails at once if the fragment was created without arguments; getString still gives
            // null if the key is absent.
            Intrinsics.checkNotNull(bundle);
            return DefinitionParametersKt.parametersOf(bundle.getString("news_item_id"));
        }
    }

    public static final NewsDetailFragment newInstance(String newsItemId) {
        Intrinsics.checkNotNullParameter(newsItemId, "newsItemId");
        NewsDetailFragment fragment = new NewsDetailFragment();
        // Stores the id under news_item_id, the key NewsItemIdProvider reads back.
        SupportKt.withArguments(fragment, new Pair<>("news_item_id", newsItemId));
        return fragment;
    }

    @Override
    public EpoxyController getController() {
        return (NewsDetailController) this.controller.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CollapsingImageHeader header = getLayout();
        CompositeDisposable disposables = this.disposables;
        // The stream is wrapped by observeOnMainThread before subscribing, since the consumer
        // updates views.
        Disposable subscription = ViewHelpersKt.observeOnMainThread(((SectionDetailUseCase) this.viewModel.getValue()).repository.observe()).subscribe(new NewsItemConsumer(header, this), ErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(subscription, "viewModel.observeNewsDet…ndling\n                })");
        // The subscription is held by the shared CompositeDisposable, so it ends when that
        // container is cleared.
        DisposableKt.plusAssign(disposables, subscription);
    }
}
