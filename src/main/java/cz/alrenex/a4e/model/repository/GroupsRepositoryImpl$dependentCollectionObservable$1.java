package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Sorts each emitted group list with a comparator chained from two ordering steps, so the first
 * decides and the second only breaks ties.
 */
public final class GroupsRepositoryImpl$dependentCollectionObservable$1<T, R> implements Function<List<Group>, List<Group>> {
    public static final GroupsRepositoryImpl$dependentCollectionObservable$1 INSTANCE = new GroupsRepositoryImpl$dependentCollectionObservable$1();

    @Override // s.d.e0.Function
    public List<Group> apply(List<Group> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        // sortedWith returns a new list; the emitted input list is left in its order.
        return CollectionsKt.sortedWith(groups, ComparisonsKt.compareBy(GroupsRepositoryImpl$dependentCollectionObservable$1$1.INSTANCE, GroupsRepositoryImpl$dependentCollectionObservable$1$2.INSTANCE));
    }
}
