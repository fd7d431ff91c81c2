/*
 * Koin definition function that builds a PlanSupplier around the PlanRepository resolved from the
 * calling scope. The definition parameters are only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import map.PlanSupplier;

import cz.alrenex.a4e.model.repository.PlanRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlanInteractorFactory extends Lambda implements Function2 {
    public static final PlanInteractorFactory INSTANCE = new PlanInteractorFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository is looked up by class with null qualifier and null parameters, so any
        // PlanRepository binding with a qualifier is not considered.
        return new PlanSupplier((PlanRepository) scope.get(Reflection.getOrCreateKotlinClass(PlanRepository.class), null, null));
    }

    public PlanInteractorFactory() {
        super(2);
    }
}
