package app.filter.model;

import java.util.Comparator;

/**
 * Orders tags by their text, ignoring case, so the chips read alphabetically.
 */
public final class PerformerTagComparator implements Comparator<PerformerTag> {
    @Override
    public int compare(PerformerTag first, PerformerTag second) {
        // A null tag text throws; tags differing only in case compare equal.
        return String.CASE_INSENSITIVE_ORDER.compare(first.tag, second.tag);
    }
}
