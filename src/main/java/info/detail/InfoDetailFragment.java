/*
 * Shows the details of one info item whose id travels in the fragment arguments under
 * info_item_id. It must be created through newInstance, since the lazily built view model reads
 * that id from the arguments on first access. onCreateView builds the InfoDetailContent and keeps
 * it. onViewCreated then subscribes to the view model's repository on the main thread, handing the
 * content and the fragment to InfoConsumer, and adds the subscription to the shared disposables.
 */
package info.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cz.alrenex.a4e.screens.main.MainActivity;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class InfoDetailFragment extends BaseFragment {
	/**
	 * The parameters function runs only when the view model is first resolved; it throws there if
	 * the fragment has no arguments, and a missing id yields null.
	 */
	public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InfoDetailViewModelProvider(this, null, new ViewModelStoreFactory(this), new Function0<Object>() {

		@Override
		public Object invoke() {
			Bundle bundle = InfoDetailFragment.this.getArguments();
			Intrinsics.checkNotNull(bundle);
			return DefinitionParametersKt.parametersOf(bundle.getString("info_item_id"));
		}
	}));
	/**
	 * Returned as the screen title; nothing here assigns it, so it is null until set.
	 */
	public String infoTitle;
	public InfoDetailContent contentView;

	public InfoDetailFragment() {
		super();
	}

	/**
	 * The id is required and stored as a string argument, which the framework keeps across
	 * fragment recreation.
	 */
	public static final InfoDetailFragment newInstance(String infoItemId) {
		Intrinsics.checkNotNullParameter(infoItemId, "infoItemId");
		InfoDetailFragment fragment = new InfoDetailFragment();
		SupportKt.withArguments(fragment, new Pair("info_item_id", infoItemId));
		return fragment;
	}

	@Override
	public String getScreenTitle() {
		return this.infoTitle;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Context context = getContext();
		Intrinsics.checkNotNull(context);
		Intrinsics.checkNotNullExpressionValue(context, "context!!");
		// The bottom navigation is only available when hosted by the main activity
		FragmentActivity activity = getActivity();
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
		InfoDetailContent infoDetailContent = new InfoDetailContent(context, bottomNavigation);
		this.contentView = infoDetailContent;
		// contentView must be set here before onViewCreated reads it.
		return infoDetailContent.getRootView();
	}

	@Override
	public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
		setupActionBar(actionBar);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		InfoDetailContent layout = this.contentView;
		// The subscription needs the content built in onCreateView; without it, the path below
		// throws UninitializedPropertyAccessException for layout.
		if (layout != null) {
			CompositeDisposable disposables = this.disposables;
			Disposable disposableSubscribe = ViewHelpersKt.observeOnMainThread(((InfoDetailViewModel) this.viewModel.getValue()).repository.observe()).subscribe(new InfoConsumer(layout, this), ErrorConsumer.INSTANCE);
			Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "viewModel.observeInfoDet\u2026ndling\n                })");
			DisposableKt.plusAssign(disposables, disposableSubscribe);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("layout");
		// Never reached, because the preceding call always throws.
		throw null;
	}
}
