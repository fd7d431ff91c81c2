/*
 * Single throttled click callback shared by the three buttons of the shared program screen,
 * picking its behaviour from the action code set in the constructor. Every branch casts target to
 * FriendSharedProgramFragment. The add branch subscribes to the repository's startFollowing call
 * and keeps the subscription in the fragment's disposables. The close branch finishes the host
 * activity, and the sign-in branch starts LoginActivity.
 */
package app.friends.program.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import cz.alrenex.a4e.screens.login.LoginActivity;

import java.util.Objects;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.friends.program.ShareErrorConsumer;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.helpers.ViewHelpersKt;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the shared program buttons: 0 adds the program, 1 closes the screen, 2 opens the login.
 */
public final class FriendSharedProgramClickHandler extends Lambda implements Function1 {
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
        if (action == 0) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            FriendSharedProgramFragment fragment = (FriendSharedProgramFragment) this.target;
            CompositeDisposable disposables = fragment.disposables;
            FriendSharedProgramViewModel viewModel = fragment.getViewModel();
            Completable startFollowing = viewModel.programRepository.startFollowing(viewModel.programId);
            Intrinsics.checkParameterIsNotNull(startFollowing, "receiver$0");
            // Subscribing on the io scheduler and observing on the main thread keeps the
            // repository work off the UI thread, while the completion handler and the error
            // consumer still run on it.
            Completable subscribedOn = startFollowing.subscribeOn(Schedulers.io());
            Intrinsics.checkExpressionValueIsNotNull(subscribedOn, "this.subscribeOn(Schedulers.io())");
            Completable observed = ViewHelpersKt.observeOnMainThread(subscribedOn);
            ShareErrorConsumer errorConsumer = ShareErrorConsumer.INSTANCE;
            ShareCompletionHandler completionHandler = new ShareCompletionHandler(fragment);
            // ShareErrorConsumer receives a failure, and ShareCompletionHandler, which holds the
            // fragment, runs on success; the observer is itself the Disposable.
            CallbackCompletableObserver observer = new CallbackCompletableObserver(errorConsumer, completionHandler);
            observed.subscribe(observer);
            Intrinsics.checkNotNullExpressionValue(observer, "viewModel.addProgram()\n \u2026orBase(it)\n            })");
            // Adding the observer to the fragment's CompositeDisposable lets the fragment dispose
            // a pending request along with its other subscriptions.
            DisposableKt.plusAssign(disposables, observer);
            return Unit.INSTANCE;
        } else if (action == 1) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            Activity activity = ((FriendSharedProgramFragment) this.target).getActivity();
            // getActivity returns null once the fragment is detached, and then the click does
            // nothing.
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        } else if (action == 2) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            Fragment fragment = (FriendSharedProgramFragment) this.target;
            FragmentActivity activity = fragment.getActivity();
            Intent intent = ViewHelpersKt.provideToolbar(new Intent(activity, LoginActivity.class), true);
            // The three extras are put explicitly with null values, so the keys exist in the
            // intent but carry no content.
            intent.putExtra("fragment_name", (String) null);
            intent.putExtra("fragment_arguments", (Bundle) null);
            intent.putExtra("deeplink", (Parcelable) null);
            fragment.startActivity(intent);
            return Unit.INSTANCE;
        } else {
            // Any action code other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }
}
