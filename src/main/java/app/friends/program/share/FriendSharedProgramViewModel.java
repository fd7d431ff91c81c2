/*
 * Holds what the shared-programme landing screen needs, fixed at construction: the programme id
 * and the two repositories. FriendSharedProgramCallback reaches programRepository through this
 * view model to like or unlike sessions.
 */
package app.friends.program.share;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * The shared programme's id and the repositories its landing screen reads and writes.
 */
public final class FriendSharedProgramViewModel extends ViewModel {
    public final ProgramRepository programRepository;
    public final UserRepository userRepository;
    public final String programId;

    public FriendSharedProgramViewModel(ProgramRepository programRepository, UserRepository userRepository, String programId) {
        this.programRepository = programRepository;
        this.userRepository = userRepository;
        this.programId = programId;
    }
}
