package app.home.happeningnow;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of the happening-now cards: first by start time, then by name.
 */
public enum SessionSortKeys implements Function1<SessionData, Comparable<?>> {
    PRIMARY {
        @Override
        public Comparable<?> invoke(SessionData sessionData) {
            // Cards are ordered by start time; the name only breaks ties between sessions starting
            // at the same moment.
            return sessionData.getSession().getTimeFrom();
        }
    },
    SECONDARY {
        @Override
        public Comparable<?> invoke(SessionData sessionData) {
            return sessionData.getSession().getName();
        }
    }
}
