package app.schedule2

import app.ui.helpers.setVisible
import cz.alrenex.a4e.screens.schedule.timeline.TimelineData
import io.reactivex.functions.Consumer

/**
 * Shows the grid for the new data; the Now button only while the festival is on.
 */
class ScheduleConsumer(private val layout: TimelineLayout) : Consumer<TimelineData> {
    override fun accept(data: TimelineData) {
        // The grid gets the data first; the visibility check runs again with every new data.
        layout.timeline.data = data
        // Hidden whenever the current time is outside the event days.
        layout.container.setVisible(data.currentTimeInEventDays)
    }
}
