/*
 * Reduces a list of session data to its first element, so a stream of one-element result lists
 * becomes a stream of single items.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstSessionDataMapper implements Function<List<? extends SessionData>, SessionData> {
    public static final FirstSessionDataMapper INSTANCE = new FirstSessionDataMapper();

    @Override // io.reactivex.functions.Function
    public final SessionData apply(List<? extends SessionData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list throws NoSuchElementException here, which ends the stream with an error.
        return CollectionsKt.first(it);
    }
}
