package app.ui

import cz.skeleton.indielisboa.R

/**
 * Icons of the festival's kinds of items: films (performers and sessions) and venues.
 */
object FilmResources {
    /**
     * Plain drawable resource ids; they need a context to be loaded.
     */
    val moviesIconSmall = R.drawable.ic_movies_small
    val moviesIconLarge = R.drawable.ic_movies_large
    val venueHallIconAlt = R.drawable.ic_venue_hall
    val venueMapPinIcon = R.drawable.ic_venue_map_pin
}
