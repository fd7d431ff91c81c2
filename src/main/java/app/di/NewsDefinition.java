/*
 * Koin definition lambda that resolves a NewsRepository from the calling scope and wraps it in a
 * new NewsViewModel on each call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.news.NewsViewModel;
import cz.alrenex.a4e.model.repository.NewsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NewsDefinition extends Lambda implements Function2 {
    public static final NewsDefinition instance = new NewsDefinition();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;

        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Parameters are required to be non-null but are unused, so no caller arguments reach the
        // view model.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new NewsViewModel((NewsRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null));
    }

    public NewsDefinition() {
        // Arity 2 covers the Scope receiver plus the definition parameters.
        super(2);
    }
}
