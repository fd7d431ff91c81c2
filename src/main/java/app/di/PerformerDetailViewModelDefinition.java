/*
 * Builds a PerformerDetailViewModel for one performer: the id is taken from the first lookup
 * parameter and the program repository from the scope, so every lookup must carry that id.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import ui.performerdetail.PerformerDetailViewModel;

/**
 * Koin definition for PerformerDetailViewModel, built from a String parameter and ProgramRepository.
 */
public final class PerformerDetailViewModelDefinition extends Lambda<PerformerDetailViewModel> implements Function2<Scope, DefinitionParameters, PerformerDetailViewModel> {
    public static final PerformerDetailViewModelDefinition INSTANCE =
            new PerformerDetailViewModelDefinition();

    public PerformerDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public PerformerDetailViewModel invoke(Scope receiver, DefinitionParameters it) {
        // A missing first parameter, or one that is not a String, fails here before the repository
        // is resolved.
        String performerId = it.get(0);
        return new PerformerDetailViewModel(
                performerId,
                (ProgramRepository) receiver.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null)
        );
    }
}
