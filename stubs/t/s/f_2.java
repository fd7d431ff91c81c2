// Stands in for the shrunk facade t.s.f_2 of kotlin.collections (CollectionsKt, SetsKt, MapsKt): each member hands on to the real one.
package t.s;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class f_2 {
    public static <T> T l(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }
    public static <T> int m(List<? extends T> list) { return CollectionsKt.getLastIndex(list); }
    public static <T> List<T> u(T... elements) { return CollectionsKt.listOf(elements); }
    public static <K, V> Map<K, V> v(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }
    public static <T> Set<T> w(Set<? extends T> set, T element) { return SetsKt.minus(set, element); }
    public static <K, V> Map<K, V> y(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mutableMapOf(pairs); }
    public static <T> Set<T> C(Set<? extends T> set, T element) { return SetsKt.plus(set, element); }
    public static <T> List<T> F(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }
    public static <T> List<T> H(Iterable<? extends T> iterable, int n) { return CollectionsKt.take(iterable, n); }
    public static void I() { CollectionsKt.throwIndexOverflow(); }
    public static <T, C extends Collection<? super T>> C J(Iterable<? extends T> iterable, C destination) { return CollectionsKt.toCollection(iterable, destination); }
}
