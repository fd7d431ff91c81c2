package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

import s.d.e0.Function;

import t.s.CollectionsKt;
import t.w.c.Intrinsics;

/**
 * Takes the only item of a one-element SessionData list; an empty list throws
 * NoSuchElementException.
 */
public final class SessionDetailRepositoryImpl$observe$3$1<T, R> implements Function<List<? extends SessionData>, SessionData> {
    public static final SessionDetailRepositoryImpl$observe$3$1 INSTANCE = new SessionDetailRepositoryImpl$observe$3$1<>();

    @Override // s.d.e0.Function
    public final SessionData apply(List<? extends SessionData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.first(it);
    }
}
