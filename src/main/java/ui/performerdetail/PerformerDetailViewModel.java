/*
 * Holds one performer's id and the program repository. It fetches from Koin's global container a
 * PerformerDetailRepository built with that id as its parameter, and the fragment observes that
 * repository for the screen's data. getKoin points this component at the same global container.
 */
package ui.performerdetail;

import cz.alrenex.a4e.model.repository.PerformerDetailRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

public final class PerformerDetailViewModel extends ViewModel implements KoinComponent {

    public final String performerId;
    public final ProgramRepository programRepository;
    public final PerformerDetailRepository performerDetailRepository;

    public PerformerDetailViewModel(String performerId, ProgramRepository programRepository) {
        Intrinsics.checkNotNullParameter(performerId, "performerId");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        this.performerId = performerId;
        this.programRepository = programRepository;
        Function0 parameters = new Function0() {

            @Override
            public Object invoke() {
                // Captures the id so that Koin passes it to the repository definition.
                return DefinitionParametersKt.parametersOf(performerId);
            }
        };
        // Resolved once, in the constructor, so each view model owns the repository for its own
        // performer. Koin must already be started, or GlobalContext.get throws.
        performerDetailRepository = (PerformerDetailRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PerformerDetailRepository.class), null, parameters);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
