/*
 * Keeps the chosen language in SharedPreferences and publishes it, together with the previous
 * choice, through replaying subjects. On construction a stored choice is emitted at once.
 * Otherwise the repository watches the language list and picks one automatically. That pick goes
 * through store, which persists it and stops the watching.
 */
package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences
import app.ui.Optional
import app.ui.UserSession
import app.ui.helpers.disposeQuietly
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ChosenLanguageRepositoryImpl(
    languagesRepository: LanguagesRepository,
    private val sp: SharedPreferences,
    private val localeProvider: UserSession
) : ChosenLanguageRepository {
    companion object {
        const val CHOSEN_LANGUAGE = "chosen_language"
        const val DEFAULT_LANGUAGE = "en"
    }

    /**
     * Emits Optional(null) while the language list is empty, so observers can tell that no
     * language is available yet.
     */
    private val chosenLanguageSubject = BehaviorSubject.create<Optional<String>>()
    private val previousChosenLanguageSubject = BehaviorSubject.create<String>()
    private var chooseLanguageDisposable: Disposable? = null

    init {
        if (sp.contains(CHOSEN_LANGUAGE)) {
            chosenLanguageSubject.onNext(Optional(sp.getString(CHOSEN_LANGUAGE, null)!!))
        } else {
            chooseLanguageDisposable = languagesRepository.observeCollection().subscribe { languages ->
                if (languages.isNotEmpty()) {
                    val currentSystemLanguage = localeProvider.locale.language

                    // Choice order is system language, then the entry flagged default, then
                    // DEFAULT_LANGUAGE, then the first entry. For example, system "de" with no
                    // such entry and no default flag, but an "en" entry, gives "en".
                    if (languages.any { it.id == currentSystemLanguage }) {
                        store(currentSystemLanguage)
                    } else if (languages.any { it.default == true }) {
                        store(languages.first { it.default == true }.id)
                    } else if (languages.any { it.id == DEFAULT_LANGUAGE }) {
                        store(DEFAULT_LANGUAGE)
                    } else {
                        store(languages.first().id)
                    }
                } else {
                    chosenLanguageSubject.onNext(Optional(null))
                }
            }
        }
    }

    override fun observeChosenLanguage(): Observable<Optional<String>> = chosenLanguageSubject

    override fun observePreviouslyChosenLanguage(): Observable<String> = previousChosenLanguageSubject

    override fun store(language: String) {
        // Publishes the old stored value before it is overwritten. The first store emits nothing
        // here.
        sp.getString(CHOSEN_LANGUAGE, null)?.let {
            previousChosenLanguageSubject.onNext(it)
        }

        // After any store the automatic pick stops, so later list updates cannot override the
        // choice.
        chooseLanguageDisposable.disposeQuietly()
        sp.edit().putString(CHOSEN_LANGUAGE, language).apply()
        chosenLanguageSubject.onNext(Optional(language))
    }
}
