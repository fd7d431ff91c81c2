/*
 * Sorts a list of groups into a new list, ordered by the GroupPrimaryKey selector and then, on
 * ties, by GroupSecondaryKey. The shared instance is used as an RxJava map step.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class GroupsSorter implements Function<List<Group>, List<Group>> {
    public static final GroupsSorter INSTANCE = new GroupsSorter();

    @Override // io.reactivex.functions.Function
    public List<Group> apply(List<Group> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        // sortedWith returns a new list and leaves the input untouched. The sort is stable, so
        // groups equal on both keys keep their incoming order.
        return CollectionsKt.sortedWith(groups, ComparisonsKt.compareBy(GroupPrimaryKey.INSTANCE, GroupSecondaryKey.INSTANCE));
    }
}
