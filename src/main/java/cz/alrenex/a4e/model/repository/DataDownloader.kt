package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences
import app.ui.Optional
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Loads every listed collection once on the first start, so that Firestore keeps it for offline
 * use, and remembers that it did.
 */
class DataDownloader(
    private val sp: SharedPreferences,
    private val collectionRepositories: List<CollectionRepository<*>>,
    private val chosenLanguageRepository: ChosenLanguageRepository
) {
    companion object {
        /**
         * Preference key; renaming it makes every install download all collections again.
         */
        const val DATA_CACHED = "data_cached"
    }

    /**
     * Defaults to false, so a fresh install starts uncached; apply writes asynchronously.
     */
    var dataCached: Boolean
        get() = sp.getBoolean(DATA_CACHED, false)
        set(value) = sp.edit().putBoolean(DATA_CACHED, value).apply()

    /**
     * Completes once each collection has loaded; the per-language ones wait for a chosen language.
     */
    fun cacheData(): Completable =
        Completable.merge(collectionRepositories.map { it.observeCollection().firstOrError().ignoreElement() })

    /**
     * Per-language collections in cacheData emit nothing while this is empty, so cacheData waits
     * until a language is chosen.
     */
    fun observeChosenLanguage(): Observable<Optional<String>> = chosenLanguageRepository.observeChosenLanguage()
}
