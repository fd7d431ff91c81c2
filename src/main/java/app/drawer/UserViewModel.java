package app.drawer;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * Gives the More screen the signed-in user, log-in state and log-out.
 */
public final class UserViewModel extends ViewModel {
    /**
     * The view model keeps no state of its own; every read goes through this repository.
     */
    public final UserRepository userRepository;

    public UserViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
