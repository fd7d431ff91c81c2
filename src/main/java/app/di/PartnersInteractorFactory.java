/*
 * Koin definition function with the usual (scope, parameters) shape. It resolves one dependency by
 * class with no qualifier and ignores the parameters after the null check. The result is a new
 * object on every call, so sharing is decided by the registration Kind.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.feature.partners.PartnersInteractor;

import cz.alrenex.a4e.model.repository.PartnersRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Yields a PartnersInteractor over the scoped PartnersRepository.
 */
public final class PartnersInteractorFactory extends Lambda implements Function2 {
    public static final PartnersInteractorFactory INSTANCE = new PartnersInteractorFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup throws if the scope holds no unqualified PartnersRepository definition, and
        // no interactor is constructed in that case.
        return new PartnersInteractor((PartnersRepository) scope.get(Reflection.getOrCreateKotlinClass(PartnersRepository.class), null, null));
    }

    public PartnersInteractorFactory() {
        super(2);
    }
}
