/*
 * Builds a VenuesViewModel from the scope's VenuesRepository, the same binding SearchDefinition
 * puts in its searchable list; the lookup parameters are checked but not read.
 */
package app.di;

import cz.alrenex.a4e.model.repository.VenuesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.venues.ui.VenuesViewModel;

/**
 * Koin definition for VenuesViewModel, built from the unqualified VenuesRepository binding.
 */
public final class VenuesDefinition extends Lambda<VenuesViewModel> implements Function2<Scope, DefinitionParameters, VenuesViewModel> {
    public static final VenuesDefinition INSTANCE =
            new VenuesDefinition();

    public VenuesDefinition() {
        super(2);
    }

    @Override
    public VenuesViewModel invoke(Scope receiver, DefinitionParameters it) {
        // Throws on a null scope or parameter holder before the repository is resolved.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A missing VenuesRepository binding makes this lookup throw, so no view model is
        // returned.
        return new VenuesViewModel(
                (VenuesRepository) receiver.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null)
        );
    }
}
