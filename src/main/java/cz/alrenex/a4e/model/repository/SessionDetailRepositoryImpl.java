/*
 * Builds a live detail view of one session: its session data, the data of its subsessions and the
 * performers linked to it. The sessions list is first reduced to emissions that contain the
 * requested id. Each emission is then mapped to that session and its children, matched by parent
 * id, and switchMap turns this pair into a combined stream of session data from
 * SessionDataProvider. That stream is finally combined with the performer collection into
 * SessionDetailData, which is re-emitted whenever the sessions, their data or the performers
 * change.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class SessionDetailRepositoryImpl implements SessionDetailRepository {
    private final PerformersRepository performersRepository;
    private final ProgramRepository programRepository;
    private final String sessionId;
    private final SessionDataProvider sessionDataProvider;
    private final SessionsRepository sessionsRepository;

    /**
     * All arguments must be non-null. sessionId selects the main session, its subsessions by
     * parent id and its performers.
     */
    public SessionDetailRepositoryImpl(SessionsRepository sessionsRepository, SessionDataProvider sessionDataProvider, ProgramRepository programRepository, PerformersRepository performersRepository, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionsRepository, "sessionsRepository");
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(performersRepository, "performersRepository");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionsRepository = sessionsRepository;
        this.sessionDataProvider = sessionDataProvider;
        this.programRepository = programRepository;
        this.performersRepository = performersRepository;
        this.sessionId = sessionId;
    }

    @Override // cz.alrenex.a4e.model.repository.SessionDetailRepository
    public Observable<SessionDetailData> observe() {
        // Skips lists without the requested session, which keeps the map step below from throwing
        // NoSuchElementException while the session is absent.
        Observable<List<Session>> sessionsWithId = this.sessionsRepository.observeCollection().filter(new Predicate<List<? extends Session>>() {

            @Override // io.reactivex.functions.Predicate
            public final boolean test(List<? extends Session> sessions) {
                Intrinsics.checkNotNullParameter(sessions, "sessions");
                Iterator<? extends Session> iterator = sessions.iterator();
                // match is reset on each pass, so it is non-null at the end only when the loop
                // stopped on a session whose id matches.
                while (true) {
                    Object match = null;
                    if (iterator.hasNext()) {
                        match = iterator.next();
                        if (!Intrinsics.areEqual(((Session) match).getId(), SessionDetailRepositoryImpl.this.sessionId)) {
                            continue;
                        }
                    }
                    if (match != null) {
                        return true;
                    }
                    return false;
                }
            }
        });

        Observable<Pair<SessionData, List<SessionData>>> sessionPairObservable = sessionsWithId.map(new Function<List<? extends Session>, Pair<Session, List<Session>>>() {
            // pairs the session with its subsessions
            @Override
            public final Pair<Session, List<Session>> apply(List<? extends Session> sessions) {
                Intrinsics.checkNotNullParameter(sessions, "sessions");
                Iterator<? extends Session> iterator = sessions.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((Session) next).getId(), SessionDetailRepositoryImpl.this.sessionId)) {
                            // Subsessions are collected in a second full pass over the same list,
                            // keeping list order. For example, sessions [S, A with parent S, B
                            // with parent X, C with parent S] and id S give the pair (S, [A, C]).
                            Collection subsessions = new ArrayList();
                            Iterator<? extends Session> subsessionIterator = sessions.iterator();
                            while (subsessionIterator.hasNext()) {
                                Object candidate = subsessionIterator.next();
                                if (Intrinsics.areEqual(((Session) candidate).getParentId(), SessionDetailRepositoryImpl.this.sessionId)) {
                                    subsessions.add(candidate);
                                }
                            }
                            return new Pair(next, (List) subsessions);
                        }
                    } else {
                        // Reached only when no session has the id, which the filter above rules
                        // out.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
        }).switchMap(new Function<Pair<Session, List<Session>>, Observable<Pair<SessionData, List<SessionData>>>>() {

            @Override // io.reactivex.functions.Function
            public final Observable<Pair<SessionData, List<SessionData>>> apply(Pair<Session, List<Session>> pair) {
                Intrinsics.checkNotNullParameter(pair, "sessionPair");
                Session session = pair.getFirst();
                List<Session> subsessions = pair.getSecond();

                // The session is wrapped in a one-element list to use the list-based provider, and
                // FirstSessionDataMapper unwraps the result. An empty result would end the stream
                // with an error.
                Observable<SessionData> sessionObservable = SessionDetailRepositoryImpl.this.sessionDataProvider.observeSessionData(SessionDetailRepositoryImpl.this.programRepository, CollectionsKt.listOf(session)).map(FirstSessionDataMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(sessionObservable, "sessionDataProvider.obse\u2026sion)).map { it.first() }");

                // With no subsessions, this asks for an empty list. combineLatest below emits only
                // after this source has emitted at least once.
                Observable<List<SessionData>> subsessionsObservable = SessionDetailRepositoryImpl.this.sessionDataProvider.observeSessionData(SessionDetailRepositoryImpl.this.programRepository, subsessions);
                Intrinsics.checkParameterIsNotNull(sessionObservable, "source1");
                Intrinsics.checkParameterIsNotNull(subsessionsObservable, "source2");

                // Each time either source changes, the latest session data is paired with the
                // latest subsession data.
                Observable<Pair<SessionData, List<SessionData>>> pairObservable = Observable.combineLatest(sessionObservable, subsessionsObservable, Pair::new);
                Intrinsics.checkExpressionValueIsNotNull(pairObservable, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
                return pairObservable;
            }
        });
        Intrinsics.checkNotNullExpressionValue(sessionPairObservable, "sessionsRepository.obser\u2026          )\n            }");
        // Performers are linked to the session through each performer's own sessionIds list, not
        // through any field of the session.
        Observable<SessionDetailData> detailObservable = Observable.combineLatest(sessionPairObservable, this.performersRepository.observeCollection(), new BiFunction<Pair<SessionData, List<SessionData>>, List<? extends Performer>, SessionDetailData>() {

            @Override // io.reactivex.functions.BiFunction
            public final SessionDetailData apply(Pair<SessionData, List<SessionData>> t1, List<? extends Performer> t2) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                SessionData session = t1.getFirst();
                List<? extends Performer> performers = t2;

                Iterable iterable = performers;
                Collection matchingPerformers = new ArrayList();

                for (Object element : iterable) {
                    Performer it = (Performer) element;
                    List<String> sessionIds = it.getSessionIds();
                    // A performer without a session id list is treated as linked to no sessions.
                    if (sessionIds == null) {
                        sessionIds = EmptyList.INSTANCE;
                    }

                    if (sessionIds.contains(SessionDetailRepositoryImpl.this.sessionId)) {
                        matchingPerformers.add(element);
                    }
                }

                List<Performer> sessionPerformers = (List) matchingPerformers;
                List<SessionData> subsessions = t1.getSecond();
                // The liked state and friend avatars come only from the main session's data.
                // Subsession data is passed through unchanged.
                return new SessionDetailData(session.getSession(), session.isLiked(), session.getFriendAvatars(), sessionPerformers, subsessions);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(detailObservable, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return detailObservable;
    }
}
