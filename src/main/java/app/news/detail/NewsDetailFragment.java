package app.news.detail;

import android.os.Bundle;
import android.view.View;

import cz.alrenex.a4e.screens.news.detail.NewsDetailController;

import app.base.CollapsingToolbarFragment;
import app.ui.header.CollapsingImageHeader;

import com.airbnb.epoxy.EpoxyController;

import s.d.c0.b;

import t.e_2;
import t.f_2;
import t.i;
import t.w.c.j;
import t.w.c.l;

/**
 * Detail screen for one news item, whose id comes from the arguments under "news_item_id".
 */
public final class NewsDetailFragment extends CollapsingToolbarFragment {
    public final e_2 viewModel = s.d.i0.a.d0(f_2.NONE, new NewsViewModelProvider(this, null, new OwnerProvider(this), new NewsItemIdProvider()));
    public final e_2 controller = s.d.i0.a.e0(ControllerProvider.INSTANCE);

    // Passes the news item id from the arguments on as the view model's parameter
    final class NewsItemIdProvider extends l implements t.w.b.a {
        NewsItemIdProvider() {
            super(0);
        }

        @Override
        public Object e() {
            // The arguments must be present, so create the fragment through newInstance, which
            // stores the id under this same key.
            Bundle bundle = NewsDetailFragment.this.o;
            j.c(bundle);
            return s.d.i0.a.o0(bundle.getString("news_item_id"));
        }
    }

    /**
     * The key written here must match the one NewsItemIdProvider reads.
     */
    public static final NewsDetailFragment newInstance(String newsItemId) {
        j.e(newsItemId, "newsItemId");
        NewsDetailFragment fragment = new NewsDetailFragment();
        s.d.i0.a.p1(fragment, new i<>("news_item_id", newsItemId));
        return fragment;
    }

    @Override
    public n getController() {
        return (NewsDetailController) this.controller.getValue();
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        super.q0(view, savedInstanceState);
        CollapsingImageHeader header = getLayout();
        s.d.c0.a disposables = this.disposables;
        // Each emitted item goes to NewsItemConsumer. The subscription is added to disposables so
        // it is not left running on its own.
        b subscribe = ViewHelpersKt.observeOnMainThread(((SectionDetailUseCase) this.viewModel.getValue()).repository.observe()).subscribe(new NewsItemConsumer(header, this), ErrorHandler.INSTANCE);
        j.d(subscribe, "viewModel.observeNewsDet…ndling\n                })");
        s.d.i0.a.p0(disposables, subscribe);
    }
}
