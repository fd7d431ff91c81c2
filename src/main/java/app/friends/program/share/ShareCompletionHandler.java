package app.friends.program.share;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Action;

/**
 * The programme is followed: swap the buttons for the added notice at once.
 */
public final class ShareCompletionHandler implements Action {
    public final FriendSharedProgramFragment fragment;

    public ShareCompletionHandler(FriendSharedProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ProgramShareView layout = fragment.layout;
        // With a null layout there is no view to change, so the completion does nothing.
        if (layout != null) {
            ViewHelpersKt.setVisible(layout.buttonsLayout, false);
            // Shown without waiting for the followed list to emit again.
            ViewHelpersKt.setVisible(layout.addedLayout, true);
        }
    }
}
