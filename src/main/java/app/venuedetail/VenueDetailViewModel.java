/*
 * Holds the venue id and the program repository passed to the constructor. It fetches the venue
 * detail repository once, during construction, from the global Koin container, using the id as the
 * definition parameter. Because getKoin points at the global context, Koin must be started before
 * this view model is created.
 */
package app.venuedetail;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.VenueDetailRepository;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Holds the venue id and the detail repository resolved from Koin for that id.
 */
public final class VenueDetailViewModel extends ViewModel implements KoinComponent {
    public final String venueId;
    public final ProgramRepository programRepository;
    public final VenueDetailRepository venueDetailRepository;

    public VenueDetailViewModel(String venueId, ProgramRepository programRepository) {
        this.venueId = venueId;
        this.programRepository = programRepository;
        // Koin throws here if it has no definition for VenueDetailRepository.
        this.venueDetailRepository = (VenueDetailRepository) getKoin().get(Reflection.getOrCreateKotlinClass(VenueDetailRepository.class), null, () -> DefinitionParametersKt.parametersOf(venueId));
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
