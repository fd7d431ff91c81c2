package app.friends.program.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import cz.alrenex.a4e.screens.login.LoginActivity;

import java.util.Objects;

import q.o.b.o;

import s.d.v_2;

import t.q_2;
import t.w.c.l;

import app.ui.helpers.ViewHelpersKt;

/**
 * Click handler for the shared program buttons: 0 adds the program, 1 closes the screen, 2 opens the login.
 */
public final class FriendSharedProgramClickHandler extends l implements t.w.b.l {
    /**
     * Each instance takes one action code; target must be a FriendSharedProgramFragment for every
     * code used.
     */
    public final int action;
    public final Object target;

    public FriendSharedProgramClickHandler(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int action = this.action;
        // Starts following the program on the IO scheduler and handles the result on the main
        // thread.
        if (action == 0) {
            t.w.c.j.e((View) o, "it");
            FriendSharedProgramFragment fragment = (FriendSharedProgramFragment) this.target;
            int defaultPosition = FriendSharedProgramFragment.defaultPosition;
            s.d.c0.a disposables = fragment.disposables;
            FriendSharedProgramViewModel viewModel = fragment.getViewModel();
            s.d.b startFollowing = viewModel.programRepository.startFollowing(viewModel.programId);
            t.w.c.j.f(startFollowing, "receiver$0");
            v_2 scheduler = s.d.k0.a.b;
            Objects.requireNonNull(scheduler, "scheduler is null");
            s.d.f0.e.a.f_2 subscribedOn = new s.d.f0.e.a.f_2(startFollowing, scheduler);
            t.w.c.j.b(subscribedOn, "this.subscribeOn(Schedulers.io())");
            s.d.b observed = ViewHelpersKt.observeOnMainThread(subscribedOn);
            ShareErrorConsumer errorConsumer = ShareErrorConsumer.instance;
            ShareCompletionHandler completionHandler = new ShareCompletionHandler<>(fragment);
            s.d.f0.d.i observer = new s.d.f0.d.i(completionHandler, errorConsumer);
            observed.b(observer);
            t.w.c.j.d(observer, "viewModel.addProgram()\n \u2026orBase(it)\n            })");
            // The observer is registered with the fragment's disposables so a pending follow
            // request ends with them.
            s.d.i0.a.p0(disposables, observer);
            return q_2.a;
        } else if (action == 1) {
            t.w.c.j.e((View) o, "it");
            Activity activity = ((FriendSharedProgramFragment) this.target).j();
            // Closing does nothing if the fragment is no longer attached to an activity.
            if (activity != null) {
                activity.finish();
            }
            return q_2.a;
        } else if (action == 2) {
            t.w.c.j.e((View) o, "it");
            q.o.b.l fragment = (FriendSharedProgramFragment) this.target;
            o activity = fragment.j();
            // The login screen opens with a toolbar and no target fragment, arguments or deeplink
            // extras.
            Intent intent = ViewHelpersKt.provideToolbar(new Intent(activity, LoginActivity.class), true);
            intent.putExtra("fragment_name", (String) null);
            intent.putExtra("fragment_arguments", (Bundle) null);
            intent.putExtra("deeplink", (Parcelable) null);
            fragment.M0(intent);
            return q_2.a;
        } else {
            // Any other action code fails immediately.
            throw null;
        }
    }
}
