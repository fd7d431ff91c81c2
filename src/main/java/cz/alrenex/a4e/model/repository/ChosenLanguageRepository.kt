package cz.alrenex.a4e.model.repository

import app.ui.Optional
import io.reactivex.Observable

interface ChosenLanguageRepository {

    /**
     * The id of the chosen language; empty while there is no language to choose from.
     */
    fun observeChosenLanguage(): Observable<Optional<String>>

    /**
     * The language that was replaced, each time another one is stored.
     */
    fun observePreviouslyChosenLanguage(): Observable<String>

    /**
     * A language id as used in languages/{id}; storing another id makes the previous one
     * observable as replaced.
     */
    fun store(language: String)
}
