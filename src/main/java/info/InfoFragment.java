/*
 * Shows the list of info categories and opens a detail screen when one is tapped. The view is a
 * ControllerScreen driven by an Epoxy controller, with title-style dividers, padding on its
 * recycler and the host's bottom navigation when there is one. Once the view exists, the fragment
 * subscribes to the view model's repository collection on the main thread and pushes each emitted
 * list into the controller, while errors go to showError. The subscription joins the base class's
 * disposables.
 */
package info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.info.InfoCategoriesController;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.skeleton.indielisboa.R;

import java.util.List;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;
import app.sheet.ControllerScreen;
import app.ui.layouts.NewsListLayout;
import info.detail.InfoDetailFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class InfoFragment extends BaseFragment {

	public static final int NONE_INDEX = 0;

	/**
	 * Created on the first getValue with no locking, so it must only be read from one thread, here
	 * the main thread in onViewCreated.
	 */
	public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InfoViewModelProvider(this, null, new ViewModelStoreFactory(this), null));
	public final InfoCategoriesController categoriesController = new InfoCategoriesController(new Function1<Info, Unit>() {

		@Override
		public Unit invoke(Info it) {
			Intrinsics.checkNotNullParameter(it, "it");
			FragmentActivity fragmentActivity = InfoFragment.this.getFragmentActivity();
			// Without a hosting FragmentActivity the tap is ignored; otherwise a detail fragment
			// for the tapped item's id is shown.
			if (fragmentActivity != null) {
				fragmentActivity.showFragment(InfoDetailFragment.newInstance(it.getId()), null);
			}
			return Unit.INSTANCE;
		}
	});

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Context context = getContext();
		// Throws if the fragment is not attached, since the screen cannot be built without a
		// context.
		Intrinsics.checkNotNull(context);
		Intrinsics.checkNotNullExpressionValue(context, "context!!");
		InfoCategoriesController controller = this.categoriesController;
		// The divider colour is the primary text colour at opacity 10, drawn 1 dp high in the
		// single decoration passed to the screen.
		int dividerColor = ViewHelpersKt.colorWithOpacity(this, R.color.textPrimary, 10);
		List decorations = CollectionsKt.listOf(ViewHelpersKt.listWithTitlesDecoration(this, controller, true, dividerColor, DimensionsKt.dip(requireActivity(), 1)));
		// The bottom navigation is only available when hosted by the main activity
		androidx.fragment.app.FragmentActivity activity = getActivity();
		MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
		// When the host is some other activity, a null bottom navigation is passed on as is.
		BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
		return new ControllerScreen(context, controller, bottomNavigation, decorations, new Function1<NewsListLayout, Unit>() {

			@Override
			public Unit invoke(NewsListLayout layout) {
				Intrinsics.checkNotNullParameter(layout, "$receiver");
				EpoxyRecyclerView recyclerView = layout.getRecyclerView();
				// Adds 24 dp above and below the list content.
				CustomViewPropertiesKt.setVerticalPadding(recyclerView, DimensionsKt.dip(requireActivity(), 24));
				return Unit.INSTANCE;
			}
		}).getRootView();
	}

	@Override
	public String getScreenTitle() {
		String string = getString(R.string.navigation_info);
		Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.navigation_info)");
		return string;
	}

	@Override
	public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
		setupActionBar(actionBar);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		CompositeDisposable disposables = this.disposables;
		// Each emission replaces the controller's category list, so the shown list follows the
		// repository.
		Disposable disposableSubscribe = ViewHelpersKt.observeOnMainThread(((InfoCategoriesViewModel) this.viewModel.getValue()).repository.observeCollection()).subscribe(new Consumer<List>() {
			@Override
			public void accept(List it) {
				categoriesController.setInfoCategories(it);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable it) {
				showError(it);
			}
		});
		Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "viewModel.observeInfoCat\u2026orBase(it)\n            })");
		// Stored in the shared disposables so this subscription can be ended together with the
		// fragment's other ones.
		DisposableKt.plusAssign(disposables, disposableSubscribe);
	}
}
