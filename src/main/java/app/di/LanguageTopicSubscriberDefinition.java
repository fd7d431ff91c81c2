/*
 * Builds a LanguageTopicSubscriber by resolving its three constructor arguments from the Koin
 * scope in argument order; the lookup parameters are checked but not read.
 */
package app.di;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.topics.LanguageTopicSubscriber;

/**
 * Koin definition for LanguageTopicSubscriber. Its first two arguments are both the ProgramRepository binding.
 */
public final class LanguageTopicSubscriberDefinition extends Lambda<LanguageTopicSubscriber> implements Function2<Scope, DefinitionParameters, LanguageTopicSubscriber> {
    public static final LanguageTopicSubscriberDefinition INSTANCE =
            new LanguageTopicSubscriberDefinition();

    public LanguageTopicSubscriberDefinition() {
        super(2);
    }

    @Override
    public LanguageTopicSubscriber invoke(Scope receiver, DefinitionParameters it) {
        // Throws on a null scope or parameter holder before any lookup runs.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Both ProgramRepository lookups go through the same unqualified binding, so when that
        // binding is a single they yield one shared object; a missing binding aborts the whole
        // construction.
        return new LanguageTopicSubscriber((ProgramRepository) receiver.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null),
                (ProgramRepository) receiver.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null),
                (ChosenLanguageRepository) receiver.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null)
        );
    }
}
