/*
 * Koin definition function that builds a VenueDetailRepositoryImpl for one venue id. It resolves
 * the session data, venues, programme and days repositories from the calling scope and appends the
 * id taken from the lookup parameters.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.VenueDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.VenuesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VenueDetailDefinition extends Lambda implements Function2 {
    public static final VenueDetailDefinition instance = new VenueDetailDefinition();

    public VenueDetailDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Parameter 0 is read as the venue id; a non-String first parameter fails the cast before
        // any repository is resolved.
        String id = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // SessionDataProvider comes first here, unlike SessionDetailDefinition; the order follows
        // this constructor, not a shared convention.
        return new VenueDetailRepositoryImpl((SessionDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (VenuesRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (DaysRepository) scope.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), id);
    }
}
