/*
 * Value holder for the lists and selected positions that the settings controller renders. It gives
 * value-based equals, hashCode and toString over all four fields.
 */
package app.settings;

import cz.alrenex.a4e.model.Language;

import java.util.List;
import java.util.Objects;

/**
 * Data to be shown in [SettingsFragment].
 */
public final class SettingsData {

    public final List<Integer> notificationsIntervals;
    public final List<Language> languages; // All possible languages (which can be chosen)
    /**
     * Index into notificationsIntervals. SettingsFragment fills it with indexOf, so it is -1 when
     * the current interval is not among the options.
     */
    public final int chosenIntervalPos;
    /**
     * Index into languages, taken from the position of the chosen id; it is -1 when there is no
     * match.
     */
    public final int chosenLanguagePos;

    public SettingsData(List<Integer> notificationsIntervals, List<Language> languages, int chosenIntervalPos, int chosenLanguagePos) {
        this.notificationsIntervals = notificationsIntervals;
        this.languages = languages;
        this.chosenIntervalPos = chosenIntervalPos;
        this.chosenLanguagePos = chosenLanguagePos;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference returns true; otherwise the type and all four fields must match, and a
        // null list equals only a null list.
        if (this != o) {
            if (o instanceof SettingsData) {
                SettingsData other = (SettingsData) o;
                if (Objects.equals(notificationsIntervals, other.notificationsIntervals)
                        && Objects.equals(languages, other.languages)
                        && chosenIntervalPos == other.chosenIntervalPos
                        && chosenLanguagePos == other.chosenLanguagePos) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 in field order, and null lists add 0; for example, both lists null with
        // positions 1 and 2 give (0*31+1)*31+2 = 33.
        int result = (notificationsIntervals != null ? notificationsIntervals.hashCode() : 0) * 31;
        return ((result + (languages != null ? languages.hashCode() : 0)) * 31 + chosenIntervalPos) * 31
                + chosenLanguagePos;
    }

    @Override
    public String toString() {
        return "SettingsData(notificationsIntervals=" + notificationsIntervals + ", languages=" + languages
                + ", chosenIntervalPos=" + chosenIntervalPos + ", chosenLanguagePos=" + chosenLanguagePos + ")";
    }
}
