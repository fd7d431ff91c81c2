package app.schedule;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;

/**
 * Repositories of the day's session list: sessions, the selected day, and the session data
 * (liked state, friends) keyed by the programme repository.
 */
public final class ScheduleViewModel extends ViewModel {
    public final SessionDataProvider sessionDataRepository;
    public final ScheduleRepository daysRepository;
    public final SessionsRepository sessionsRepository;
    /**
     * Read directly by ControllerCallback to like or unlike a session.
     */
    public final ProgramRepository programRepository;

    /**
     * Only stores the repositories; the fragment reads them through the public fields.
     */
    public ScheduleViewModel(SessionDataProvider sessionDataRepository, ScheduleRepository daysRepository,
                             SessionsRepository sessionsRepository, ProgramRepository programRepository) {
        this.sessionDataRepository = sessionDataRepository;
        this.daysRepository = daysRepository;
        this.sessionsRepository = sessionsRepository;
        this.programRepository = programRepository;
    }
}
