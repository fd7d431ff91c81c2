/*
 * Holds the collaborators of a friend's programme screen, given through the constructor; it does
 * no work of its own, and other classes read its public fields.
 */
package friends.program.detail;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

/**
 * A friend's programme: its id, the programme repository and the festival days.
 */
public final class FriendProgramViewModel extends ViewModel {
    /**
     * FriendProgramControllerListener reads this field directly to toggle likes.
     */
    public final ProgramRepository programRepository;
    public final DaysRepository dayRepository;
    public final String programId;

    public FriendProgramViewModel(ProgramRepository programRepository, DaysRepository dayRepository, String programId) {
        this.programRepository = programRepository;
        this.dayRepository = dayRepository;
        this.programId = programId;
    }
}
