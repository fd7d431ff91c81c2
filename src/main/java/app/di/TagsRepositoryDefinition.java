/*
 * Builds a TagsRepositoryImpl on top of the PerformersRepository binding rather than Firestore,
 * reading no lookup parameters.
 */
package app.di;

import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TagsRepositoryDefinition extends Lambda<TagsRepositoryImpl> implements Function2<Scope, DefinitionParameters, TagsRepositoryImpl> {
    public static final TagsRepositoryDefinition INSTANCE =
            new TagsRepositoryDefinition();

    public TagsRepositoryDefinition() {
        super(2);
    }

    @Override
    public TagsRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The performers repository must resolve unqualified. SearchDefinition looks up both
        // PerformersRepository and TagsRepository, so both lookups must succeed for search to be
        // built.
        return new TagsRepositoryImpl((PerformersRepository) receiver.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null));
    }
}
