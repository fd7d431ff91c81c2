package app.friends.program;

import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay2.BehaviorRelay;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * Friends' programmes list: the repositories it reads and the edit mode, off at start.
 */
public final class FriendProgramViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final ProgramRepository programRepository;
    public final ProgramRepository shareRepository;

    /**
     * Starts false, so getValue never returns null and the toggle cannot unbox a null.
     */
    private final BehaviorRelay<Boolean> editModeRelay = BehaviorRelay.createDefault(false);
    /**
     * Repeated values are dropped, e.g. the false sent when an empty list loads while edit mode is
     * already off.
     */
    public final Observable<Boolean> editMode = editModeRelay.distinctUntilChanged();

    public FriendProgramViewModel(UserRepository userRepository, ProgramRepository programRepository, ProgramRepository shareRepository) {
        this.userRepository = userRepository;
        this.programRepository = programRepository;
        this.shareRepository = shareRepository;
    }

    public final void toggleEditMode() {
        editModeRelay.accept(!editModeRelay.getValue());
    }

    /**
     * With no programme left there is nothing to edit, so edit mode ends.
     */
    public final void onProgramsLoaded(List<UserProgram> programs) {
        // A non-empty list leaves edit mode as it was.
        if (programs.isEmpty()) {
            editModeRelay.accept(false);
        }
    }
}
