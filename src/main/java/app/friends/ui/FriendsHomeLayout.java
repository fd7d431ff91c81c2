/*
 * Builds a friends section: a FrameLayout holding a horizontal EpoxyRecyclerView and, in the same
 * frame, an empty-state column that starts hidden. The column shows a message and a thin divider
 * line. createView stores the list in recyclerView and the column in emptyStateLayout, so the code
 * owning this layout can fill the list and switch between the two.
 */
package app.friends.ui;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.layouts.BaseLayout;
import app.ui.helpers.ViewHelpersKt;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FriendsHomeLayout extends BaseLayout {
   public EpoxyRecyclerView recyclerView;
   public LinearLayout emptyStateLayout;

   public FriendsHomeLayout(Context context) {
      super(context);
   }

   @Override
   public View createView(AnkoContext<? extends Context> ui) {
      View rootView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
      _FrameLayout root = (_FrameLayout) rootView;
      // The root fills the width but wraps its height, so the section is as tall as its taller
      // child.
      root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      Context recyclerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
      EpoxyRecyclerView recycler = new EpoxyRecyclerView(recyclerContext);
      // Horizontal and not reversed: friends run left to right in the order their models are
      // added.
      recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
      Context context = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Padding in dp converted to pixels: 16 on each side, 8 on top and 36 below, e.g. at density
      // 3.0 the bottom gets 108 px.
      CustomViewPropertiesKt.setHorizontalPadding(recycler, DimensionsKt.dip(context, 16));
      context = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      CustomViewPropertiesKt.setTopPadding(recycler, DimensionsKt.dip(context, 8));
      context = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      CustomViewPropertiesKt.setBottomPadding(recycler, DimensionsKt.dip(context, 36));
      // Nested scrolling is turned off so this horizontal list takes no part in a parent's nested
      // scroll.
      recycler.setNestedScrollingEnabled(false);

      Context builderContext = recycler.getContext();
      Intrinsics.checkNotNullExpressionValue(builderContext, "context");
      // the application may provide its own builder, otherwise a default one is created
      // If the provider returns null, the default builder is used as well.
      RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(builderContext);
      context = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // The decoration adds 4 dp of empty space between items rather than a drawn line, and none
      // after the last item, so the end padding alone sets the trailing gap.
      builder.size(DimensionsKt.dip(context, 4));
      builder.asSpace();
      builder.hideLastDivider();
      recycler.addItemDecoration(builder.build());
      AnkoInternals.addView(root, recycler);
      FrameLayout.LayoutParams recyclerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      context = root.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // The list sits 16 dp below the frame's top, while the empty-state column has no margin and
      // starts at the top edge; both share the frame's area.
      recyclerParams.topMargin = DimensionsKt.dip(context, 16);
      recycler.setLayoutParams(recyclerParams);
      this.recyclerView = recycler;

      View emptyView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
      _LinearLayout empty = (_LinearLayout) emptyView;
      // Hidden from the start, so only the list shows until the owner makes this column visible.
      ViewHelpersKt.setVisible(empty, false);
      View messageView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(empty), 0));
      TextView message = (TextView) messageView;
      ViewHelpersKt.applyBodyStyle(message);
      message.setText(cz.skeleton.indielisboa.R.string.friends_home_empty);
      AnkoInternals.addView(empty, messageView);
      // 16 dp of margin on all four sides of the message.
      ViewGroup.MarginLayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      context = empty.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      int margin = DimensionsKt.dip(context, 16);
      messageParams.leftMargin = margin;
      messageParams.rightMargin = margin;
      messageParams.topMargin = margin;
      messageParams.bottomMargin = margin;
      message.setLayoutParams(messageParams);

      View divider = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(empty), 0));
      // The line colour is textPrimary passed through colorWithOpacity with 10, and the line is 1
      // dp tall.
      int color = ViewHelpersKt.colorWithOpacity(divider, cz.skeleton.indielisboa.R.color.textPrimary, 10);
      divider.setBackgroundColor(color);
      AnkoInternals.addView(empty, divider);
      context = empty.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      int dividerHeight = DimensionsKt.dip(context, 1);
      LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
      context = empty.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      dividerParams.topMargin = DimensionsKt.dip(context, 8);
      context = empty.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Divider margins are 8 dp above, 28 below and 16 on each side, matching the message's side
      // margins.
      dividerParams.bottomMargin = DimensionsKt.dip(context, 28);
      context = empty.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      int horizontalMargin = DimensionsKt.dip(context, 16);
      dividerParams.leftMargin = horizontalMargin;
      dividerParams.rightMargin = horizontalMargin;
      divider.setLayoutParams(dividerParams);
      // The column is added after the list, so the frame draws it on top where the two overlap.
      AnkoInternals.addView(root, emptyView);
      LinearLayout emptyLayout = (LinearLayout) emptyView;
      emptyLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      this.emptyStateLayout = emptyLayout;
      // The root is attached last, after both children are built.
      AnkoInternals.addView(ui, rootView);
      return root;
   }
}
