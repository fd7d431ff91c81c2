package login;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the login of one provider: 0 is Facebook and 1 is Google. The provider is remembered
 * first, so that the activity result finds it.
 */
public final class LoginClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int providerId;
    public final LoginFragment fragment;

    public LoginClickListener(int providerId, LoginFragment fragment) {
        super(1);
        this.providerId = providerId;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        UserInteractor interactor = fragment.getViewModel();
        // Any id other than 0 starts the Google login.
        if (providerId == 0) {
            // Set before the login starts, so a result that arrives while the login is starting
            // already finds the provider.
            interactor.loginInfo = LoginInfo.Facebook;
            interactor.userRepository.startFacebookLogin(fragment);
        } else {
            interactor.loginInfo = LoginInfo.Google;
            interactor.userRepository.startGoogleLogin(fragment);
        }
        return Unit.INSTANCE;
    }
}
