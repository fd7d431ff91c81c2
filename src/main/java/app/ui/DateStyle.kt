package app.ui

/**
 * Date part written after the day name by formatDay, as a DateTimeFormatter pattern.
 */
enum class DateStyle(val pattern: String) {
    /**
     * The month is written out in full, and hours use the 24-hour clock.
     */
    DAY_WITH_YEAR_TIME("d MMMM yyyy, HH:mm"),
    DAY_WITH_MONTH("d MMMM")
}
