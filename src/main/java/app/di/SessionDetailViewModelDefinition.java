/*
 * Builds a SessionDetailViewModel for one session: the session id comes from the first lookup
 * parameter and the program repository from the scope.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.sessiondetail.SessionDetailViewModel;

public final class SessionDetailViewModelDefinition extends Lambda<SessionDetailViewModel> implements Function2<Scope, DefinitionParameters, SessionDetailViewModel> {
    public static final SessionDetailViewModelDefinition INSTANCE =
            new SessionDetailViewModelDefinition();

    public SessionDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public SessionDetailViewModel invoke(Scope receiver, DefinitionParameters it) {
        // The id is read before the repository lookup, so a missing or non-String id fails before
        // any dependency is resolved.
        String sessionId = it.get(0);
        return new SessionDetailViewModel(
                sessionId,
                (ProgramRepository) receiver.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null)
        );
    }
}
