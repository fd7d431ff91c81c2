package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import java.text.Collator;
import java.util.Comparator;

/**
 * Compares performers by name with the collator; a missing name counts as empty.
 */
public final class PerformerNameComparator<T extends Performer> implements Comparator<T> {
    private final Collator collator;

    public PerformerNameComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public int compare(T a, T b) {
        String nameA = a.getName();
        String nameB = b.getName();
        // Null names compare equal to each other and to empty names; the collator's locale and
        // strength decide the rest of the order.
        return collator.compare(nameA != null ? nameA : "", nameB != null ? nameB : "");
    }
}
