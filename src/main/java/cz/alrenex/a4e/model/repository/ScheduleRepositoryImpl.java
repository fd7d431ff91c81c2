/*
 * Tracks the list of days from DaysRepository and which of them is currently selected. The
 * constructor subscribes to the days stream once. Each new list replaces the cached one, and if no
 * day is selected yet, or the selected day is no longer in the list, a day is chosen by the
 * current time. Selection changes go through a BehaviorRelay, so a new observer of
 * observeCurrentDay receives the latest selected day at once.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;

import com.jakewharton.rxrelay2.BehaviorRelay;
import app.ui.helpers.ViewHelpersKt;

import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleRepositoryImpl implements ScheduleRepository {

    public ScheduleRepositoryImpl(DaysRepository daysRepository) {
        Intrinsics.checkNotNullParameter(daysRepository, "daysRepository");
        this.daysRepository = daysRepository;
        // The relay starts empty, so observers see nothing until the first non-empty day list
        // arrives or selectDay picks a day.
        BehaviorRelay<Day> relay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "BehaviorRelay.create<Day>()");
        this.currentDayRelay = relay;
        this.days = EmptyList.INSTANCE;
        ViewHelpersKt.disposeQuietly(this.daysDisposable);
        this.daysDisposable = ViewHelpersKt.subscribeOnIo(observeDays()).subscribe(new Consumer<List<Day>>() {

            @Override // io.reactivex.functions.Consumer
            public void accept(List<Day> list) {
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ScheduleRepositoryImpl.this.days = list;

              boolean isInitialized = currentDayRelay.hasValue();

                // Reselects when the relay is empty or holds a day equal to none in the new list,
                // for example after that day was removed. Otherwise a day the user picked survives
                // list updates.
                if (!isInitialized || !days.contains(currentDayRelay.getValue())) {
                    selectDayByTime();
                }

            }
        }, ErrorLogger.INSTANCE);
    }
    
    private final DaysRepository daysRepository;
    private final BehaviorRelay<Day> currentDayRelay;
    private List<Day> days;
    private Disposable daysDisposable;

    @Override // cz.alrenex.a4e.model.repository.ScheduleRepository
    public Observable<Day> observeCurrentDay() {
        return this.currentDayRelay;
    }

    @Override // cz.alrenex.a4e.model.repository.ScheduleRepository
    public Observable<List<Day>> observeDays() {
        return this.daysRepository.observeCollection();
    }

    @Override // cz.alrenex.a4e.model.repository.ScheduleRepository
    public void selectCurrentDay() {
        selectDayByTime();
    }

    @Override // cz.alrenex.a4e.model.repository.ScheduleRepository
    public void selectDay(int index) {
        // An index outside the cached list is ignored instead of throwing, so the selection stays
        // unchanged.
        Day day = CollectionsKt.getOrNull(this.days, index);
        if (day != null) {
            this.currentDayRelay.accept(day);
        }
    }

    // Selects the day that is running now, else the next upcoming day, else the first or last day.
    private final void selectDayByTime() {
        // With no days loaded nothing is emitted, and the relay keeps its previous value or stays
        // empty.
        if (!this.days.isEmpty()) {
            Timestamp now = Timestamp.now();
            Intrinsics.checkNotNullExpressionValue(now, "Timestamp.now()");

            Iterator<Day> iterator = this.days.iterator();

            Object found = null;

            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object next = iterator.next();
                Day day = (Day) next;
                Timestamp timeFrom = day.getTimeFrom();
                // Every day must have both a start and an end time. A null one throws and aborts
                // the selection.
                Intrinsics.checkNotNull(timeFrom);
                Timestamp timeTo = day.getTimeTo();
                Intrinsics.checkNotNull(timeTo);
                // Both bounds are inclusive, so a moment equal to a day's start or end counts as
                // inside that day. The first matching day in list order wins.
                if (now.compareTo(timeFrom) >= 0 && now.compareTo(timeTo) <= 0) {
                    found = next;
                    break;
                }
            }

            Object today = found;

            if (today == null) {
                Timestamp firstDayStart = CollectionsKt.first(this.days).getTimeFrom();
                Intrinsics.checkNotNull(firstDayStart);
                // Before the first day starts, the first day is chosen. The code treats the list
                // as ordered by start time: with days starting at 10:00 and 12:00 and the time now
                // 09:00, the 10:00 day is selected.
                if (now.compareTo(firstDayStart) < 0) {
                    today = CollectionsKt.first(this.days);
                } else {
                    Iterator<Day> upcomingIterator = this.days.iterator();

                    while (true) {
                        if (!upcomingIterator.hasNext()) {
                            found = null;

                            break;

                        }
                        Object nextDay = upcomingIterator.next();
                        Timestamp nextDayStart = ((Day) nextDay).getTimeFrom();
                        Intrinsics.checkNotNull(nextDayStart);
                        // Picks the first day in list order that starts strictly after now. For
                        // days on the 1st and the 3rd and the time now on the 2nd, no day contains
                        // now, now is not before the first day, so the 3rd is chosen.
                        if (nextDayStart.compareTo(now) > 0) {
                            found = nextDay;
                            break;
                        }
                    }

                    Object nearestUpcoming = found;

                    // When every day has already ended, the last day in the list is selected.
                    today = nearestUpcoming == null ? CollectionsKt.last(this.days) : nearestUpcoming;
                }
            }
            this.currentDayRelay.accept((Day) today);
        }
    }
}
