package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.feature.partners.PartnersInteractor;

import cz.alrenex.a4e.model.repository.PartnersRepository;

/**
 * Despite its name, this factory yields a PartnersInteractor, not a repository.
 */
public final class PartnersRepositoryFactory extends Lambda implements Function2 {
    public static final PartnersRepositoryFactory INSTANCE = new PartnersRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // The interactor only receives the PartnersRepository resolved from the scope.
        return new PartnersInteractor((PartnersRepository) scope.get(t.w.c.w_2.a(PartnersRepository.class), null, null));
    }

    public PartnersRepositoryFactory() {
        super(2);
    }
}
