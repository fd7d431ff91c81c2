/*
 * Holds the session id and the program repository, and at construction resolves a
 * SessionDetailRepository from the global Koin container. The id is passed as a Koin parameter, so
 * the repository is built for this view model's session.
 */
package app.sessiondetail;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDetailRepository;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Holds the session id and the detail repository resolved from Koin for that id.
 */
public final class SessionDetailViewModel extends ViewModel implements KoinComponent {
    public final String sessionId;
    public final ProgramRepository programRepository;
    public final SessionDetailRepository sessionDetailRepository;

    public SessionDetailViewModel(String sessionId, ProgramRepository programRepository) {
        this.sessionId = sessionId;
        this.programRepository = programRepository;
        // This runs in the constructor, so Koin must already be started before the view model is
        // created. get throws when no matching definition exists.
        this.sessionDetailRepository = (SessionDetailRepository) getKoin().get(Reflection.getOrCreateKotlinClass(SessionDetailRepository.class), null, () -> DefinitionParametersKt.parametersOf(sessionId));
    }

    @Override
    public Koin getKoin() {
        // The get call in the constructor resolves through this override, which uses the global
        // Koin context.
        return GlobalContext.INSTANCE.get();
    }
}
