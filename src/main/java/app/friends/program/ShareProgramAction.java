/*
 * Parameterless callbacks bound to the list fragment. Action 0 asks the share repository for a
 * program link and hands the result to ProgramShareConsumer on the main thread. Action 1 toggles
 * the view model's edit mode. The share subscription joins the fragment's disposables.
 */
package app.friends.program;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.ui.helpers.ViewHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxkotlin.DisposableKt;

public final class ShareProgramAction extends Lambda implements Function0 {
    public final int action;
    public final Object target;

    @Override
    public final Object invoke() {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            FriendProgramListFragment fragment = (FriendProgramListFragment) target;
            fragment.getViewModel().toggleEditMode();
            return Unit.INSTANCE;
        }
        FriendProgramListFragment fragment = (FriendProgramListFragment) target;
        CompositeDisposable disposables = fragment.disposables;
        // Both the success and error callbacks run on the main thread, and errors go to the shared
        // ShareErrorConsumer.
        Disposable disposable = ViewHelpersKt.observeOnMainThread(fragment.getViewModel().shareRepository.shareProgramAndObtainLink())
                .subscribe(new ProgramShareConsumer(fragment), ShareErrorConsumer.INSTANCE);
        DisposableKt.plusAssign(disposables, disposable);
        return Unit.INSTANCE;
    }

    public ShareProgramAction(int action, Object target) {
        // Arity 0 for Function0; action selects which branch invoke runs.
        super(0);
        this.action = action;
        this.target = target;
    }
}
