package app.friends.ui;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import t.w.c.j;

/**
 * Row view for one friend: avatar, then a one-line name. The public views stay null until
 * createView has run, and FriendModel.bind throws if it reads them before that.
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
      m.a.a.b layoutFactories = m.a.a.b.c_3;
      View contentView = (View) m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
      _LinearLayout content = (_LinearLayout) contentView;
      // The row is clickable so its pressed state can drive the borderless ripple background,
      // which is resolved from the theme of content's context.
      content.setClickable(true);
      Drawable background = ViewHelpersKt.attrDrawable(content, android.R.attr.selectableItemBackgroundBorderless);
      content.setBackgroundDrawable(background);
      m.a.a.c viewFactories = m.a.a.c.j_2;
      View avatarView = (View) m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(content), 0));
      ImageView avatar = (ImageView) avatarView;
      Context avatarContext = avatar.getContext();
      j.b(avatarContext, "context");
      s.d.i0.a.G0(avatar, s.d.i0.a.B(avatarContext, 4));
      m.a.a.a.a.a(content, avatarView);
      Context context = content.getContext();
      j.b(context, "context");
      int width = s.d.i0.a.B(context, 56);
      context = content.getContext();
      j.b(context, "context");
      int height = s.d.i0.a.B(context, 48);
      // Children of content get LinearLayout params, as the empty-state layout does in
      // FriendsHomeLayout, which is built by the same factory.
      avatar.setLayoutParams(new LinearLayout.LayoutParams(width, height));
      this.imgAvatar = avatar;
      View nameView = (View) m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(content), 0));
      TextView name = (TextView) nameView;
      ViewHelpersKt.applySmallStyle(name);
      name.setMaxLines(1);
      name.setEllipsize(TextUtils.TruncateAt.END);
      // 1 is Gravity.CENTER_HORIZONTAL. With the match-parent width set below, the name is centred
      // across the whole item, and a long name is cut to one line ending in an ellipsis.
      name.setGravity(1);
      m.a.a.a.a.a(content, nameView);
      // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
      LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-1, -2);
      context = content.getContext();
      j.b(context, "context");
      nameParams.topMargin = s.d.i0.a.B(context, 4);
      name.setLayoutParams(nameParams);
      this.txtName = name;
      m.a.a.a.a.a(ui, contentView);
      this.layoutContent = content;
      return content;
   }
}
