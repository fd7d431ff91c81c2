package app.di;

import app.settings.SettingsViewModel;
import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds SettingsViewModel from three scope-resolved repositories. Any parameters passed are
 * ignored.
 */
public final class SettingsDefinition extends Lambda implements Function2 {
    public static final SettingsDefinition instance = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) args;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Argument order follows the constructor: settings, then chosen language, then the
        // languages list.
        return new SettingsViewModel((SettingsRepository) scope.a(t.w.c.w_2.a(SettingsRepository.class), null, null), (ChosenLanguageRepository) scope.a(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null), (LanguagesRepository) scope.a(t.w.c.w_2.a(LanguagesRepository.class), null, null));
    }
}
