/*
 * Koin definition function that builds SettingsViewModel from the settings, chosen-language and
 * languages repositories resolved in the calling scope. Lookup parameters are accepted but never
 * read.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.settings.SettingsViewModel;
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsDefinition extends Lambda implements Function2 {
    public static final SettingsDefinition instance = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get call passes no qualifier, so it finds the unqualified definition for that
        // class. Argument order must match the view model's constructor: settings, then chosen
        // language, then languages.
        return new SettingsViewModel((SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null), (LanguagesRepository) scope.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null));
    }
}
