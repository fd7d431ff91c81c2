/*
 * Koin definition function that builds a NewsDetailRepositoryImpl for one news id, combining the
 * scope's NewsRepository with the id passed as the first lookup parameter.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.NewsDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.NewsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NewsDetailDefinition extends Lambda implements Function2 {
    public static final NewsDetailDefinition instance = new NewsDetailDefinition();

    public NewsDetailDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Parameter 0 must be a String; the cast throws ClassCastException for any other type, so
        // the id has to be the first value the caller passes. It is read before the repository
        // lookup.
        String id = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new NewsDetailRepositoryImpl((NewsRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), id);
    }
}
