/*
 * Builds, in code, the view for one friend in a horizontal list: a clickable vertical column with
 * a fixed-size avatar above one line of name text. createView makes each child, sizes it in
 * density-independent pixels, adds it to the column and stores it in a public field, then attaches
 * the column to the AnkoContext. FriendItemModelBase.bindLayout later reads those fields to fill
 * them.
 */
package app.friends.ui;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Row view for one friend: avatar, then a one-line name. The public views stay null until
 * createView has run, and FriendItemModelBase.bind throws if it reads them before that.
 */
public final class FriendItemLayout extends BaseLayout {
   public ViewGroup layoutContent;
   public ImageView imgAvatar;
   public TextView txtName;

   public FriendItemLayout(Context context) {
      super(context);
   }

   @Override
   public View createView(AnkoContext<? extends Context> ui) {
      // The column comes from Anko's vertical layout factory, so children stack top to bottom in
      // the order they are added: avatar first, then name.
      View contentView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
      _LinearLayout content = (_LinearLayout) contentView;
      content.setClickable(true);
      // The background is resolved from the theme's selectableItemBackgroundBorderless attribute,
      // giving touch feedback for the column made clickable just above.
      Drawable background = ViewHelpersKt.attrDrawable(content, android.R.attr.selectableItemBackgroundBorderless);
      content.setBackgroundDrawable(background);
      View avatarView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
      ImageView avatar = (ImageView) avatarView;
      Context avatarContext = avatar.getContext();
      Intrinsics.checkExpressionValueIsNotNull(avatarContext, "context");
      // dip converts dp to pixels for the view's display, e.g. 4 at density 2.0 gives 8 px of
      // padding on the left and on the right of the image.
      CustomViewPropertiesKt.setHorizontalPadding(avatar, DimensionsKt.dip(avatarContext, 4));
      AnkoInternals.addView(content, avatarView);
      Context context = content.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      int width = DimensionsKt.dip(context, 56);
      context = content.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      int height = DimensionsKt.dip(context, 48);
      // The avatar box is fixed at 56 by 48 dp, so the image is fitted inside by the ImageView
      // rather than resizing the row.
      avatar.setLayoutParams(new LinearLayout.LayoutParams(width, height));
      this.imgAvatar = avatar;
      View nameView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
      TextView name = (TextView) nameView;
      ViewHelpersKt.applySmallStyle(name);
      name.setMaxLines(1);
      name.setEllipsize(TextUtils.TruncateAt.END);
      // With the match-parent width set below, the name is centred across the whole item, and a
      // long name is cut to one line ending in an ellipsis.
      name.setGravity(Gravity.CENTER_HORIZONTAL);
      AnkoInternals.addView(content, nameView);
      LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      context = content.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // The 4 dp top margin separates the name from the avatar above it.
      nameParams.topMargin = DimensionsKt.dip(context, 4);
      name.setLayoutParams(nameParams);
      this.txtName = name;
      // The column is attached only after both children are in place, and layoutContent is set
      // last; bindLayout throws for any of the three fields still null.
      AnkoInternals.addView(ui, contentView);
      this.layoutContent = content;
      return content;
   }
}
