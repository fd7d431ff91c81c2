package app.friends.program;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Header of the friends' programmes list: why to share, and the share button (onEditClick). When
 * the list is empty it fills the screen.
 */
public class FriendProgramModelBase extends ViewBindingModel {
    public Function0<Unit> onEditClick;
    public boolean fullscreen;

    @Override
    public ShareHeaderViewHolder createLayout(ViewGroup parent) {
        return new ShareHeaderViewHolder(parent.getContext());
    }

    @Override
    public void bindLayout(BaseLayout baseLayout) {
        ShareHeaderViewHolder layout = (ShareHeaderViewHolder) baseLayout;
        // Set on every bind, since a recycled view may still carry the other height from an
        // earlier model.
        layout.layoutContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        // onEditClick is read at click time, so a null one makes the button do nothing.
        layout.btnShare.setOnClickListener(view -> {
            if (onEditClick != null) {
                onEditClick.invoke();
            }
        });
    }
}
