package app.settings;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Repositories of the settings screen. The chosen reminder interval is also kept in a subject,
 * seeded from the stored value, so the screen redraws when it changes.
 */
public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository notificationsFacade;
    public final ChosenLanguageRepository languageStore;
    public final LanguagesRepository languageRepository;
    public final BehaviorSubject<Integer> notificationsInterval;

    public SettingsViewModel(SettingsRepository notificationsFacade, ChosenLanguageRepository languageStore,
                             LanguagesRepository languageRepository) {
        this.notificationsFacade = notificationsFacade;
        this.languageStore = languageStore;
        this.languageRepository = languageRepository;
        // New subscribers get the stored interval at once. After creation, the subject changes
        // only when a value is pushed to it, not when the stored value changes elsewhere.
        this.notificationsInterval = BehaviorSubject.createDefault(notificationsFacade.getNotificationsInterval());
    }
}
