package app.localization

import cz.skeleton.indielisboa.R

/**
 * Titles whose wording depends on the kind of event: a film festival calls its performers films.
 */
object EventLocalizer {
    @JvmField
    val performersTitleText = R.string.event_performers_title

    @JvmField
    val venuesTitleText = R.string.event_venues_title
}
