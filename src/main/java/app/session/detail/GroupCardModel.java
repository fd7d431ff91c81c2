/*
 * Binds one Group to a GroupCardLayout card. The group's name goes into the title, a throttled
 * click handler covers the whole card, and the group's first image is loaded into the image view.
 * When the group has no image, an empty placeholder Image is loaded instead.
 */
package app.session.detail;

import android.content.Context;
import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Image;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class GroupCardModel extends ViewBindingModel {

    /**
     * Read on every bind and must be set first, since bindLayout calls getName and getImages on it
     * without a null check.
     */
    public Group group;

    public Function1<? super Group, Unit> onGroupClick;

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new GroupCardLayout(context);
    }

    @Override
    public void bindLayout(BaseLayout baseLayout) {
        GroupCardLayout layout = (GroupCardLayout) baseLayout;
        Image image = null;
        List<Image> images = group.getImages();
        // Only the first image is shown, and a null or empty list leaves image null so the
        // placeholder branch runs.
        if (images != null && !images.isEmpty()) image = images.get(0);
        layout.txtTitle.setText(group.getName());
        ViewHelpersKt.onThrottledClick(layout.getRootView(), 200L, new GroupCardClick(this));
        // image is non-null only when the list has a non-null first element, so the nested checks
        // below repeat that test on a fresh getImages call and load the same first image.
        if (image != null) {
            List<Image> groupImages = group.getImages();
            if (groupImages != null) {
                Image firstImage = groupImages.get(0);
                if (firstImage != null) {
                    ViewHelpersKt.loadImage(layout.imgGroup, firstImage, false, true, null, false);
                }
            }
        } else {
            ViewHelpersKt.loadImage(layout.imgGroup, new Image(null, null, null, null), false, true, null, false);
        }
    }
}
