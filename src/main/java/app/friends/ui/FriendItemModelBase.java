/*
 * Holds the data for one friend row and copies it into a FriendItemLayout: createLayout builds the
 * layout from the parent's context, and bindLayout fills its views. bindLayout writes the name,
 * loads the avatar, then sets the click handler, throwing an uninitialized-property error at the
 * first view field still null.
 */
package app.friends.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import cz.alrenex.a4e.model.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class FriendItemModelBase extends ViewBindingModel<FriendItemLayout> {
   public String programId;
   public String name;
   public String avatarImgUrl;
   public Function1<? super String, Unit> clickListener;

   @Override
   public void bindLayout(FriendItemLayout layout) {
      TextView txtName = layout.txtName;
      if (txtName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("txtName");
         throw null;
      }

      // only the first word of the name is shown
      String name = this.name;
      // split on single spaces keeps empty pieces, so "Ana Lopes" shows "Ana" while " Ana" shows
      // an empty text; a null name passes null to setText.
      String first = name != null ? (String) CollectionsKt.firstOrNull(StringsKt.split(name, new String[]{" "}, false, 0)) : null;
      txtName.setText(first);

      ImageView imgAvatar = layout.imgAvatar;
      if (imgAvatar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("imgAvatar");
         throw null;
      }
      // Only the URL goes into the Image; its other three values are left null.
      ViewHelpersKt.loadImage(imgAvatar, new Image(this.avatarImgUrl, null, null, null), true, true, null, false);
      ViewGroup layoutContent = layout.layoutContent;
      if (layoutContent == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutContent");
         throw null;
      }
      // Each bind passes a FriendClick built from this model, with 200 as the throttle value, so
      // the click refers to the model bound last.
      ViewHelpersKt.onThrottledClick(layoutContent, 200L, new FriendClick(this));
   }

   @Override
   public FriendItemLayout createLayout(ViewGroup parent) {
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      return new FriendItemLayout(context);
   }
}
