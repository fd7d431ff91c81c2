/*
 * Maps a pair of tag sets to a sorted set of PerformerTag items: each tag in the first set becomes
 * one item, flagged when the second set also holds it, and PerformerTagComparator fixes the order
 * of the result.
 */
package app.filter.model;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortedTagsMapper implements Function {
    public static final SortedTagsMapper INSTANCE = new SortedTagsMapper();

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Iterable allTags = (Set) pair.getFirst();
        Set selectedTags = (Set) pair.getSecond();
        // The initial list capacity comes from CollectionsKt.collectionSizeOrDefault with 10 as the second argument.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTags, 10));
        for (String tag : (Iterable<String>) allTags) {
            // A tag that is only in the second set produces no item.
            list.add(new PerformerTag(tag, selectedTags.contains(tag)));
        }
        PerformerTagComparator comparator = new PerformerTagComparator();
        Intrinsics.checkNotNullParameter(list, "$this$toSortedSet");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // The TreeSet keeps one item per group the comparator ranks as equal, so items the
        // comparator calls equal collapse into one.
        TreeSet set = new TreeSet<>(comparator);
        CollectionsKt.toCollection(list, set);
        return set;
    }
}
