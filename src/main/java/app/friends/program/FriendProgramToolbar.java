/*
 * Screen bound to a FriendProgramListController that builds its own toolbar with an edit icon
 * button at the end. createToolbar creates a ToolbarLayout, adds an ImageView to its Toolbar,
 * stores that view in editButton and attaches the layout's root to the parent. A throttled click
 * on the icon invokes the onEditClick callback given to the constructor. The constructor hands its
 * single item decoration to the superclass wrapped in a one-element list.
 */
package app.friends.program;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import cz.alrenex.a4e.screens.friends.FriendProgramListController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.sheet.ControllerScreen;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.helpers.ViewHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FriendProgramToolbar extends ControllerScreen<FriendProgramListController> {
    /**
     * Assigned only inside createToolbar, so it stays null until the toolbar has been created.
     */
    public ImageView editButton;
    public final Function0<Unit> onEditClick;

    @Override
    public View createToolbar(ViewManager parent) {
        Intrinsics.checkNotNullParameter(parent, "$this$createToolbar");
        // wrapContextIfNeeded with a theme of 0 leaves the parent's context unwrapped, so the
        // layout keeps the parent's theme.
        BaseLayout baseLayout = ViewHelpersKt.createLayoutView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(parent), 0), null, ToolbarLayout.class);
        baseLayout.getRootView();
        ToolbarLayout toolbarLayout = (ToolbarLayout) baseLayout;
        Toolbar toolbar = toolbarLayout.getToolbar();
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        ImageView imageView = (ImageView) view;
        // Edit button aligned to the end of the toolbar
        ViewGroup.MarginLayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        Context context = imageView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // A 16 dip end margin keeps the icon off the toolbar's trailing edge; dip scales by
        // display density, e.g. 16 dip is 32 px at density 2.
        params.setMarginEnd(DimensionsKt.dip(context, 16));
        imageView.setLayoutParams(params);
        // The borderless selectable background gives the icon the theme's unbounded touch
        // feedback.
        imageView.setBackground(ViewHelpersKt.attrDrawable(imageView, android.R.attr.selectableItemBackgroundBorderless));
        final class EditClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                FriendProgramToolbar.this.onEditClick.invoke();
                return Unit.INSTANCE;
            }

            public EditClickListener() {
                super(1);
            }
        }
        // Clicks closer than 200 ms apart are throttled, so a quick double tap does not invoke
        // onEditClick twice.
        ViewHelpersKt.onThrottledClick(imageView, 200L, new EditClickListener());
        AnkoInternals.addView(toolbar, view);
        this.editButton = (ImageView) view;
        // The whole layout is added to the parent, and the same root is returned to the caller as
        // the toolbar view.
        AnkoInternals.addView(parent, baseLayout.getRootView());
        return toolbarLayout.getRootView();
    }

    public FriendProgramToolbar(Context context, FriendProgramListController controller, BottomNavigationView container, RecyclerView.ItemDecoration itemDecoration,
            Function0<Unit> onEditClick) {
        // The superclass is constructed before the null checks below run; container is never
        // checked and may be null.
        super(context, controller, container, CollectionsKt.listOf(itemDecoration), null, 16);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        this.onEditClick = onEditClick;
    }
}
