/*
 * Builds a vertical screen with a toolbar on top and a list below whose items come from the given
 * EpoxyController. The constructor only stores the controller, an optional footer, item
 * decorations and an init callback. createView consumes them in a fixed order: toolbar, list, edge
 * map, listInit, then listView. The toolbar, and the footer when one is given, are passed with
 * their edges to the list's recycler view. listView stays null until createView has run.
 */
package app.sheet;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Edge;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.NewsListLayout;
import app.ui.layouts.ToolbarLayout;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

public class ControllerScreen<T extends EpoxyController> extends BaseLayout {
	public final T controller;
	public final BottomNavigationView footer;
	public final List<RecyclerView.ItemDecoration> itemDecorations;
	/**
	 * Called once per createView, with the finished list, after its decorations and edge views are
	 * attached.
	 */
	public final Function1<NewsListLayout, Unit> listInit;
	/**
	 * Assigned only at the end of createView, so it is still null while listInit runs.
	 */
	public NewsListLayout listView;

	// Default-argument constructor: mask bits 4, 8 and 0x10 select the defaults for footer, itemDecorations and listInit.
	public ControllerScreen(Context context, EpoxyController controller, BottomNavigationView footer, List itemDecorations, Function1 listInit, int defaultsMask) {
		// Bits 4, 8 and 0x10 of the mask switch footer to null, itemDecorations to an empty list and
		// listInit to DefaultListInit; other bits are ignored.
		this(
			context,
			(T) controller,
			(defaultsMask & 4) != 0 ? null : footer,
			(defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : itemDecorations,
			(defaultsMask & 0x10) != 0 ? DefaultListInit.INSTANCE : listInit
		);
	}

	public ControllerScreen(
		Context context,
		T controller,
		BottomNavigationView footer,
		List<? extends RecyclerView.ItemDecoration> itemDecorations,
		Function1<? super NewsListLayout, Unit> listInit
	) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(controller, "controller");
		Intrinsics.checkNotNullParameter(itemDecorations, "itemDecorations");
		Intrinsics.checkNotNullParameter(listInit, "listInit");
		this.controller = controller;
		this.footer = footer;
		this.itemDecorations = (List<RecyclerView.ItemDecoration>) itemDecorations;
		this.listInit = (Function1<NewsListLayout, Unit>) listInit;
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		LinearLayout layout = (_LinearLayout) view;
		View toolbar = createToolbar(layout);
		Context context = layout.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// Only the controller and the decorations are handed on; the remaining object slots are
		// passed as null.
		NewsListLayout newsList = new NewsListLayout(
			context,
			null,
			this.controller,
			this.itemDecorations,
			null,
			null,
			null,
			114
		);
		newsList.getRootView();
		AnkoInternals.addView(layout, newsList.getRootView());
		// Maps each view to the edge it sits on: the toolbar is always TOP.
		Pair[] pairs = new Pair[1];
		pairs[0] = new Pair<>(toolbar, Edge.TOP);
		Map views = MapsKt.mutableMapOf(pairs);
		BottomNavigationView footer = this.footer;
		// With no footer, only the toolbar is handed to liftsViews.
		if (footer != null) {
			views.put(footer, Edge.BOTTOM);
		}
		ViewHelpersKt.liftsViews(newsList.getRecyclerView(), views);
		// listInit must take the list from its argument, because this.listView is assigned only on
		// the next line.
		listInit.invoke(newsList);
		this.listView = newsList;
		// The root goes into ui last, after every child and callback is in place.
		AnkoInternals.addView(ui, view);
		return view;
	}

	/**
	 * Adds a ToolbarLayout to the given parent and returns that toolbar's root view, which
	 * createView then maps to the TOP edge.
	 */
	public View createToolbar(ViewManager parent) {
		Intrinsics.checkNotNullParameter(parent, "$this$createToolbar");
		BaseLayout toolbarLayout = ViewHelpersKt.createLayoutView(
			AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(parent), 0), null, ToolbarLayout.class
		);
		toolbarLayout.getRootView();
		AnkoInternals.addView(parent, toolbarLayout.getRootView());
		return ((ToolbarLayout)toolbarLayout).getRootView();
	}
}
