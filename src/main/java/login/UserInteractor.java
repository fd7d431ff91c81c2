package login;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * LoginFragment's view model: the user repository and the login in progress.
 */
public final class UserInteractor extends ViewModel {
    public final UserRepository userRepository;
    /**
     * Null until a login button is clicked, and overwritten by each new login.
     */
    public LoginInfo loginInfo;

    public UserInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
