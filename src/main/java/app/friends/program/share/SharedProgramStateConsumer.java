package app.friends.program.share;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Consumer;

/**
 * Shows the shared programme and one bottom panel: the added notice when it is followed already,
 * the sign-in prompt when signed out, else the Discard and Add buttons; none of them when the link
 * names no public programme.
 */
public final class SharedProgramStateConsumer implements Consumer<SharingProgramData> {
    public final ProgramShareView view;
    public final FriendSharedProgramFragment fragment;

    public SharedProgramStateConsumer(ProgramShareView view, FriendSharedProgramFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void accept(SharingProgramData data) {
        FriendSharedProgramFragment.getController(fragment).setData(data.userProgram);
        // isAlreadyLiked is false whenever the programme is null, so this needs no null check.
        ViewHelpersKt.setVisible(view.addedLayout, data.isAlreadyLiked);
        // At most one panel shows: added wins, then sign-in state picks the prompt or the buttons.
        // A null programme hides all three.
        ViewHelpersKt.setVisible(view.loggedOutLayout, data.userProgram != null && !data.isAlreadyLiked && !data.currentUserLoggedIn);
        ViewHelpersKt.setVisible(view.buttonsLayout, data.userProgram != null && !data.isAlreadyLiked && data.currentUserLoggedIn);
    }
}
