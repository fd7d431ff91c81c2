/*
 * Builds a SectionDetailUseCase from the news item id passed as the first lookup parameter;
 * nothing is resolved from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.news.detail.SectionDetailUseCase;

public final class SectionDetailDefinition extends Lambda<SectionDetailUseCase> implements Function2<Scope, DefinitionParameters, SectionDetailUseCase> {
    public static final SectionDetailDefinition INSTANCE =
            new SectionDetailDefinition();

    public SectionDetailDefinition() {
        super(2);
    }

    @Override
    public SectionDetailUseCase invoke(Scope receiver, DefinitionParameters it) {
        // Fails here if no parameter is passed or the first one is not a String.
        String newsItemId = it.get(0);
        return new SectionDetailUseCase(newsItemId);
    }
}
