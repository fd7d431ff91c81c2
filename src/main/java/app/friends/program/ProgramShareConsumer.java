package app.friends.program;

import cz.skeleton.indielisboa.R;

import app.ui.helpers.ViewHelpersKt;

/**
 * Receives the generated share text and opens the system share chooser titled with the program
 * share dialog string.
 */
public final class ProgramShareConsumer<T> implements s.d.e0.g {
    public final FriendProgramListFragment fragment;

    public ProgramShareConsumer(FriendProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        String shareText = (String) obj;
        q.o.b.l host = this.fragment;
        // Fails fast if the upstream emitted a null share text.
        t.w.c.j.d(shareText, "shareText");
        String title = this.fragment.G(R.string.program_share_dialog_title);
        t.w.c.j.d(title, "getString(R.string.program_share_dialog_title)");
        host.M0(ViewHelpersKt.shareTextIntent(host, shareText, title));
    }
}
