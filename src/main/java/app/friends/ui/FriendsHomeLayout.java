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

import t.w.c.j;

/**
 * Friends section: a list and an empty-state block, both placed in one FrameLayout.
 */
public final class FriendsHomeLayout extends BaseLayout {
   public EpoxyRecyclerView recyclerView;
   public LinearLayout emptyStateLayout;

   public FriendsHomeLayout(Context context) {
      super(context);
   }

   @Override
   public View createView(AnkoContext<? extends Context> ui) {
      m.a.a.d frameFactories = m.a.a.d.c_3;
      View rootView = (View) m.a.a.d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
      _FrameLayout root = (_FrameLayout) rootView;
      // The root is full width, and its height wraps its content.
      root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

      Context recyclerContext = m.a.a.a.a.d(m.a.a.a.a.b(root), 0);
      EpoxyRecyclerView recycler = new EpoxyRecyclerView(recyclerContext);
      recycler.getContext();
      recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
      Context context = recycler.getContext();
      j.b(context, "context");
      s.d.i0.a.G0(recycler, s.d.i0.a.B(context, 16));
      context = recycler.getContext();
      j.b(context, "context");
      s.d.i0.a.N0(recycler, s.d.i0.a.B(context, 8));
      context = recycler.getContext();
      j.b(context, "context");
      s.d.i0.a.F0(recycler, s.d.i0.a.B(context, 36));
      // The list takes no part in nested scrolling with an enclosing scrolling parent.
      recycler.setNestedScrollingEnabled(false);

      Context builderContext = recycler.getContext();
      j.d(builderContext, "context");
      // the application may provide its own builder, otherwise a default one is created
      // If the provider returns null, the default builder is used as well.
      RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(builderContext);
      context = recycler.getContext();
      j.b(context, "context");
      builder.size(s.d.i0.a.B(context, 4));
      builder.asSpace();
      builder.hideLastDivider();
      recycler.addItemDecoration(builder.build());
      m.a.a.a.a.a(root, recycler);
      // Direct children of root take FrameLayout params. Children of the empty layout take
      // LinearLayout params.
      FrameLayout.LayoutParams recyclerParams = new FrameLayout.LayoutParams(-1, -2);
      context = root.getContext();
      j.b(context, "context");
      recyclerParams.topMargin = s.d.i0.a.B(context, 16);
      recycler.setLayoutParams(recyclerParams);
      this.recyclerView = recycler;

      m.a.a.b layoutFactories = m.a.a.b.c_3;
      View emptyView = (View) m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
      _LinearLayout empty = (_LinearLayout) emptyView;
      // The block is added hidden. Both children sit in the same FrameLayout, so once shown it
      // covers the list's area instead of following it.
      ViewHelpersKt.setVisible(empty, false);
      m.a.a.c viewFactories = m.a.a.c.j_2;
      View messageView = (View) m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(empty), 0));
      TextView message = (TextView) messageView;
      ViewHelpersKt.applyBodyStyle(message);
      message.setText(cz.skeleton.indielisboa.R.string.friends_home_empty);
      m.a.a.a.a.a(empty, messageView);
      // The variable is declared as MarginLayoutParams, but the instance must stay
      // LinearLayout.LayoutParams because its parent is the empty layout.
      ViewGroup.MarginLayoutParams messageParams = new LinearLayout.LayoutParams(-2, -2);
      context = empty.getContext();
      j.b(context, "context");
      int margin = s.d.i0.a.B(context, 16);
      messageParams.leftMargin = margin;
      messageParams.rightMargin = margin;
      messageParams.topMargin = margin;
      messageParams.bottomMargin = margin;
      message.setLayoutParams(messageParams);

      // The divider sits below the message inside the empty state. It spans the full width less
      // equal side margins.
      View divider = (View) m.a.a.c.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(empty), 0));
      int color = ViewHelpersKt.colorWithOpacity(divider, cz.skeleton.indielisboa.R.color.textPrimary, 10);
      divider.setBackgroundColor(color);
      m.a.a.a.a.a(empty, divider);
      context = empty.getContext();
      j.b(context, "context");
      int dividerHeight = s.d.i0.a.B(context, 1);
      LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, dividerHeight);
      context = empty.getContext();
      j.b(context, "context");
      dividerParams.topMargin = s.d.i0.a.B(context, 8);
      context = empty.getContext();
      j.b(context, "context");
      dividerParams.bottomMargin = s.d.i0.a.B(context, 28);
      context = empty.getContext();
      j.b(context, "context");
      int horizontalMargin = s.d.i0.a.B(context, 16);
      dividerParams.leftMargin = horizontalMargin;
      dividerParams.rightMargin = horizontalMargin;
      divider.setLayoutParams(dividerParams);
      m.a.a.a.a.a(root, emptyView);
      // This cast throws ClassCastException if the factory's view is not a LinearLayout.
      // emptyStateLayout depends on it.
      LinearLayout emptyLayout = (LinearLayout) emptyView;
      emptyLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
      this.emptyStateLayout = emptyLayout;
      m.a.a.a.a.a(ui, rootView);
      // The same holds for the root and FrameLayout.
      return (FrameLayout) rootView;
   }
}
