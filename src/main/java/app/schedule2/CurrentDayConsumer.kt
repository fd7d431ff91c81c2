package app.schedule2

import cz.alrenex.a4e.model.Day
import io.reactivex.functions.Consumer

/**
 * A newly selected day starts at the now line (or its start, when now is outside it).
 */
class CurrentDayConsumer(private val layout: TimelineLayout) : Consumer<Day> {
    override fun accept(day: Day) {
        // The day itself is unused; every emission, even the same day again, scrolls.
        layout.timeline.scrollToNowLine()
    }
}
