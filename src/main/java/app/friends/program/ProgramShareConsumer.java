/*
 * RxJava consumer that takes an emitted share text and starts the intent that shareTextIntent
 * builds from it and the program_share_dialog_title string, launched from the friend program list
 * fragment.
 */
package app.friends.program;

import androidx.fragment.app.Fragment;

import cz.skeleton.indielisboa.R;

import io.reactivex.functions.Consumer;

import app.ui.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramShareConsumer implements Consumer {
    public final FriendProgramListFragment fragment;

    public ProgramShareConsumer(FriendProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value must be a String; any other type fails here with a ClassCastException.
        String shareText = (String) obj;
        Fragment host = this.fragment;
        Intrinsics.checkNotNullExpressionValue(shareText, "shareText");
        String title = this.fragment.getString(R.string.program_share_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.program_share_dialog_title)");
        host.startActivity(ViewHelpersKt.shareTextIntent(host, shareText, title));
    }
}
