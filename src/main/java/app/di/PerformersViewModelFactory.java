/*
 * Koin definition function that builds a PerformersViewModel from two caller-supplied parameters
 * and three repositories taken from the scope. Unlike most factories here it reads
 * DefinitionParameters, so whoever requests the view model must pass a PerformersScreenMode first
 * and a String array second.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.performers.screen.PerformersViewModel;
import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;

public final class PerformersViewModelFactory extends Lambda implements Function2 {
    public static final PerformersViewModelFactory instance = new PerformersViewModelFactory();

    public PerformersViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // If fewer than two values are supplied, the index lookups below fail before the view
        // model is built; a value of the wrong type fails at its cast.
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        // Destructured parameters: screen mode at index 0, string array at index 1
        PerformersScreenMode performersScreenMode = (PerformersScreenMode) definitionParameters.elementAt(0, Reflection.getOrCreateKotlinClass(PerformersScreenMode.class));
        // The array is converted by ArraysKt.toList before being handed to the view model, so the constructor
        // takes a collection, not the raw array.
        String[] stringParams = (String[]) definitionParameters.elementAt(1, Reflection.getOrCreateKotlinClass(String[].class));
        // The three repositories are Single in RepositoryModule, so every PerformersViewModel
        // built here shares them; only the mode and the list differ between instances.
        return new PerformersViewModel(
                performersScreenMode,
                (PerformersRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null),
                (TagsRepository) scope.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null),
                (GroupsRepository) scope.get(Reflection.getOrCreateKotlinClass(GroupsRepository.class), null, null),
                ArraysKt.toList(stringParams)
        );
    }
}
