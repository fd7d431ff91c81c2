/*
 * Holds the three repositories and the context for the my-programme screen and has no logic of its
 * own. All loading and combining of days, user and liked sessions happens in whatever reads these
 * public fields.
 */
package app.myprogram;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * My programme: the festival days, the current user and my liked sessions.
 */
public final class MyProgramViewModel extends ViewModel {
    public final DaysRepository daysRepository;
    public final UserRepository userRepository;
    public final ProgramRepository programRepository;
    public final Context context;

    public MyProgramViewModel(DaysRepository daysRepository, UserRepository userRepository, ProgramRepository programRepository, Context context) {
        this.daysRepository = daysRepository;
        this.userRepository = userRepository;
        this.programRepository = programRepository;
        this.context = context;
    }
}
