/*
 * Builds a live detail view of one performer: the performer record plus the session data of the
 * sessions they take part in. Performer lists are passed on only while they contain the requested
 * id. They are combined with session data selected by PerformerSessionFilter, and each new
 * emission of either source yields a new PerformerDetailData. Both the filter and the combiner
 * read the performer id given at construction.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PerformerDetailRepositoryImpl implements PerformerDetailRepository {

    private final PerformersRepository performersRepository;
    private final ProgramRepository programRepository;
    private final String performerId;

    /**
     * All arguments must be non-null. performerId selects both the performer record and the
     * sessions that are shown.
     */
    public PerformerDetailRepositoryImpl(SessionDataProvider sessionDataProvider, PerformersRepository performersRepository, ProgramRepository programRepository, String performerId) {
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(performersRepository, "performersRepository");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(performerId, "performerId");
        this.sessionDataProvider = sessionDataProvider;
        this.performersRepository = performersRepository;
        this.programRepository = programRepository;
        this.performerId = performerId;
    }
    
    private final SessionDataProvider sessionDataProvider;


    @Override // cz.alrenex.a4e.model.repository.PerformerDetailRepository
    public Observable<PerformerDetailData> observe() {
        // Drops performer lists that lack the requested performer, for example before it appears
        // in the collection. This keeps the combiner below from reaching its
        // NoSuchElementException.
        Observable<List<Performer>> performersWithId = performersRepository.observeCollection().filter(new Predicate<List<? extends Performer>>() {

            @Override
            public final boolean test(List<? extends Performer> performers) {
                Intrinsics.checkNotNullParameter(performers, "performers");
                Iterator<? extends Performer> iterator = performers.iterator();

                // next is reset on each pass, so it is non-null at the end only when the loop
                // stopped on a performer whose id matches.
                while (true) {
                    Object next = null;

                    if (iterator.hasNext()) {
                        next = iterator.next();
                        if (!Intrinsics.areEqual(((Performer) next).getId(), PerformerDetailRepositoryImpl.this.performerId)) {
                            continue;
                        }
                    }
                    if (next == null) return false;
                    return true;
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(performersWithId, "performersRepository.obs\u2026= performerId } != null }");

        // combineLatest waits until both sources have emitted once, then re-emits on each update
        // of either. The session source is asked only for sessions that the filter accepts.
        Observable<PerformerDetailData> detailObservable = Observable.combineLatest(performersWithId, sessionDataProvider.observeSessionData(programRepository, new PerformerSessionFilter()), new BiFunction<List<? extends Performer>, List<SessionData>, PerformerDetailData>() {

            @Override // io.reactivex.functions.BiFunction
            public final PerformerDetailData apply(List<? extends Performer> t1, List<SessionData> t2) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                List<? extends Performer> performers = t1;

                // Takes the first performer with the requested id. The filter above ensures one
                // exists.
                for (Performer it : performers) {
                    if (Intrinsics.areEqual(it.getId(), PerformerDetailRepositoryImpl.this.performerId)) {
                        return new PerformerDetailData(it, t2);
                    }
                }
                // Reached only if a list without the performer got past the filter, which would
                // end the stream with an error.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        });
        
        Intrinsics.checkExpressionValueIsNotNull(detailObservable, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return detailObservable;
    }

    // Accepts sessions of this performer that have no subsessions.
    private final class PerformerSessionFilter extends Lambda implements Function1 {


        /**
         * Untyped entry point required by Function1. It casts to Session and delegates to the
         * boolean overload, so a non-Session argument throws ClassCastException.
         */
        @Override
        public Object invoke(Object session) {
            return invoke((Session) session);
        }

        public final boolean invoke(Session session) {
            Intrinsics.checkNotNullParameter(session, "session");

            List<String> performerIds = session.getPerformerIds();

            // A session without a performer id list is treated as having no performers, so it is
            // rejected instead of throwing.
            if (performerIds == null) performerIds = EmptyList.INSTANCE;

            if (!performerIds.contains(performerId)) {
                return false;
            }

            // A null and an empty subsession list both count as having no subsessions. A session
            // that has subsessions is left out.
            Collection<?> subsessionIds = session.getSubsessionIds();
            return subsessionIds == null || subsessionIds.isEmpty();
        }

        /**
         * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
         */
        PerformerSessionFilter() {
            super(1);
        }
    }

}
