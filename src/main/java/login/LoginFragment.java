/*
 * Runs the sign-in screen: onCreateView builds a LoginLayout, and onViewCreated wires its two
 * buttons to throttled LoginClickListener instances and subscribes to the current-user and
 * login-error streams of the UserInteractor view model. Results from the sign-in flows return
 * through onActivityResult and go to the user repository with the interactor's pending loginInfo.
 * Both subscriptions are added to the inherited disposables container.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseFragment;
import app.drawer.UserPresentFilter;
import app.drawer.UserValueMapper;
import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;

import com.google.firebase.auth.FirebaseUser;

import cz.skeleton.indielisboa.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;

/**
 * Sign-in screen with Google and Facebook buttons. It finishes the host activity when the current
 * user stream yields a user for whom isAnonymous() is false.
 */
public final class LoginFragment extends BaseFragment {
    /**
     * Set in onCreateView and read in onViewCreated, where its buttons already exist.
     */
    public LoginLayout layout;
    public final Lazy viewModel;

    public LoginFragment() {
        ViewModelStoreFactory ownerProducer = new ViewModelStoreFactory(this);
        // No parameters are given, so the view model is resolved without arguments on first read.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginViewModelProvider(this, null, ownerProducer, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserInteractor interactor = getViewModel();
        LoginInfo loginInfo = interactor.loginInfo;
        // A result arriving while loginInfo is null is dropped without reaching the repository.
        if (loginInfo != null) {
            interactor.userRepository.onLoginResult(requestCode, resultCode, data, loginInfo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        return (layout = new LoginLayout(context)).getRootView();
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
        // Both are null-checked because either may be absent; the up arrow is replaced by a close
        // icon.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_close);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listeners are the same class, told apart by the first argument, 0 for the Facebook
        // button and 1 for the Google button, both with the throttle value 200.
        ViewHelpersKt.onThrottledClick(layout.btnFacebookLogin, 200L, new LoginClickListener(0, this));
        ViewHelpersKt.onThrottledClick(layout.btnGoogleLogin, 200L, new LoginClickListener(1, this));

        CompositeDisposable disposables = this.disposables;
        // Only emissions passing UserPresentFilter are unwrapped by UserValueMapper, so the
        // consumer receives a FirebaseUser.
        Observable users = getViewModel().userRepository.observeCurrentUser()
                .filter(UserPresentFilter.INSTANCE)
                .map(UserValueMapper.INSTANCE);
        // LoginErrorHandler 0 handles failures of the user stream; 1 below handles login errors.
        Disposable userDisposable = ViewHelpersKt.observeOnMainThread(users).subscribe(new Consumer<FirebaseUser>() {
            @Override
            public void accept(FirebaseUser user) {
                if (!user.isAnonymous()) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        }, new LoginErrorHandler(0, this));
        DisposableKt.plusAssign(disposables, userDisposable);

        CompositeDisposable errorDisposables = this.disposables;
        // Login errors come on their own stream, so a failed sign-in reaches the handler without
        // ending the user subscription.
        Disposable errorDisposable = ViewHelpersKt.observeOnMainThread(getViewModel().userRepository.observeLoginErrors())
                .subscribe(new LoginErrorHandler(1, this));
        DisposableKt.plusAssign(errorDisposables, errorDisposable);
    }

    @Override
    public boolean getHasToolbar() {
        return false;
    }

    public final UserInteractor getViewModel() {
        // Every call reads the same lazy value; the first call resolves it.
        return (UserInteractor) viewModel.getValue();
    }
}
