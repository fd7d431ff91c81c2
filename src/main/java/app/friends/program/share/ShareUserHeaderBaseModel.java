/*
 * Binds one user header row: it loads the user's image from imageUrl, shows the name, and fills
 * the description from a string resource formatted with that name. bindLayout casts its argument
 * to the ShareUserHeaderHolder that createLayout returns, so the two methods must keep the same
 * holder type.
 */
package app.friends.program.share;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.alrenex.a4e.model.Image;
import cz.skeleton.indielisboa.R;

public class ShareUserHeaderBaseModel extends ViewBindingModel {
    /**
     * Plain mutable inputs that are read only at bind time.
     */
    public String imageUrl;
    public String name;

    @Override
    public void bindLayout(BaseLayout baseLayout) {
        ShareUserHeaderHolder shareUserHeaderHolder = (ShareUserHeaderHolder) baseLayout;
        ImageView userImage = shareUserHeaderHolder.userImage;
        ViewHelpersKt.loadImage(userImage, new Image(this.imageUrl, null, null, null), true, true, null, false);
        TextView nameView = shareUserHeaderHolder.nameView;
        nameView.setText(this.name);
        TextView descriptionView = shareUserHeaderHolder.descriptionView;
        descriptionView.setText(shareUserHeaderHolder.getRootView().getContext().getString(R.string.program_share_description, this.name));
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new ShareUserHeaderHolder(context);
    }
}
