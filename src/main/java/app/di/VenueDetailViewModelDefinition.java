/*
 * Builds a VenueDetailViewModel for one venue from the venue id passed as the first lookup
 * parameter and the scope's ProgramRepository.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.venuedetail.VenueDetailViewModel;

public final class VenueDetailViewModelDefinition extends Lambda<VenueDetailViewModel> implements Function2<Scope, DefinitionParameters, VenueDetailViewModel> {
    public static final VenueDetailViewModelDefinition INSTANCE =
            new VenueDetailViewModelDefinition();

    public VenueDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public VenueDetailViewModel invoke(Scope receiver, DefinitionParameters it) {
        // A missing or non-String first parameter fails here, before the repository is resolved.
        String venueId = it.get(0);
        // ProgramRepository is the same unqualified binding that the performer and session detail
        // view models use.
        return new VenueDetailViewModel(
                venueId,
                (ProgramRepository) receiver.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null)
        );
    }
}
