/*
 * Sorts performers into a new list with PerformerNameComparator, driven by a Collator for the
 * device's default locale, so the ordering follows that language's rules rather than raw character
 * codes.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PerformersSorter implements Function<List<Performer>, List<Performer>> {
    public static final PerformersSorter INSTANCE = new PerformersSorter();

    @Override // io.reactivex.functions.Function
    public List<Performer> apply(List<Performer> performers) {
        Intrinsics.checkNotNullParameter(performers, "performers");
        // A collator is created on each call, so a change of default locale takes effect on the
        // next sort.
        final Collator instance = Collator.getInstance(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(instance, "Collator.getInstance(Locale.getDefault())");
        return CollectionsKt.sortedWith(performers, new PerformerNameComparator<>(instance));
    }
}
