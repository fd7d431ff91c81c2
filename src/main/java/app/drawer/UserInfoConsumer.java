/*
 * Applies each user from MoreFragment's stream to the drawer. The login button shows only for
 * anonymous users, and the user block shows only for signed-in users, whose name and avatar are
 * then filled in. Each view field is checked before use, and an unset one throws with the field's
 * name.
 */
package app.drawer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseUser;

import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.model.Image;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoConsumer implements Consumer {
    public final NavigationDrawerView drawerView;

    @Override
    public void accept(Object o) {
        // The stream must already emit FirebaseUser values; any other type fails this cast.
        FirebaseUser user = (FirebaseUser) o;
        TextView btnLogin = drawerView.btnLogin;
        if (btnLogin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
            throw null;
        }
        ViewHelpersKt.setVisible(btnLogin, user.isAnonymous());
        LinearLayout layoutUser = drawerView.layoutUser;
        if (layoutUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutUser");
            throw null;
        }
        ViewHelpersKt.setVisible(layoutUser, !user.isAnonymous());
        // For anonymous users the name and avatar are left as they were, because the block holding
        // them is hidden.
        if (!user.isAnonymous()) {
            TextView txtName = drawerView.txtName;
            if (txtName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtName");
                throw null;
            }
            txtName.setText(user.getDisplayName());
            ImageView imgAvatar = drawerView.imgAvatar;
            if (imgAvatar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgAvatar");
                throw null;
            }
            // A signed-in user without a photo URL gets the placeholder.
            ViewHelpersKt.loadImage(imgAvatar, user.getPhotoUrl() == null ? null : new Image(user.getPhotoUrl().toString(), null, null, null), true);
        }
    }

    public UserInfoConsumer(NavigationDrawerView drawerView) {
        this.drawerView = drawerView;
    }
}
