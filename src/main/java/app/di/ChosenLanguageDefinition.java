/*
 * Koin definition function that builds a ChosenLanguageRepositoryImpl from three dependencies
 * resolved in the calling scope: the languages repository, SharedPreferences and the user session.
 * It takes no lookup parameters; the DefinitionParameters argument is only checked for null.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import app.ui.UserSession;
import cz.alrenex.a4e.model.repository.ChosenLanguageRepositoryImpl;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChosenLanguageDefinition extends Lambda implements Function2 {
    public static final ChosenLanguageDefinition instance = new ChosenLanguageDefinition();

    public ChosenLanguageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The three lookups run in argument order, and a missing definition for any of them makes
        // Koin throw before the repository is constructed.
        return new ChosenLanguageRepositoryImpl((LanguagesRepository) scope.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (UserSession) scope.get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null));
    }
}
