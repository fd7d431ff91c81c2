package cz.alrenex.a4e.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import cz.alrenex.a4e.model.Day;
import kotlin.jvm.internal.Reflection;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class ScheduleRepositoryImplTest {

    // The day running now, else the next one to start, else the first before the festival and the
    // last after it; a day the user selected stays while the list changes around it.
    @Test
    public void currentDayIsTheRunningDayElseTheNextElseFirstOrLast() throws InterruptedException {
        FirebaseFirestore db = TestData.seed();
        DaysRepository days = (DaysRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null);
        // Hours from now. d1 runs from 2 h ago to 10 h ahead, so it is running.
        assertEquals("d1", currentDay(db, days, -2, 10, 22, 34));
        // d1 ended 20 h ago and d2 is running.
        assertEquals("d2", currentDay(db, days, -30, -20, -2, 10));
        // d1 is over and d2 starts in 5 h: the next to start.
        assertEquals("d2", currentDay(db, days, -20, -10, 5, 10));
        // Both in the future: the first, d1.
        assertEquals("d1", currentDay(db, days, 5, 10, 22, 34));
        // Both over: the last, d2.
        assertEquals("d2", currentDay(db, days, -30, -20, -10, -2));

        ScheduleRepositoryImpl schedule = new ScheduleRepositoryImpl(days);
        // The data left by the last case ends both days in the past, so d2 is current.
        await(schedule, "d2");
        // Selects by index; 0 is d1.
        schedule.selectDay(0);
        // Rewriting d2 makes the days list emit again; the selection must survive it.
        db.collection("languages").document("en").collection("days").document("d2").set(TestData.map("name", "Renamed", "timeFrom", TestData.at(-10), "timeTo", TestData.at(-2)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("d1", schedule.observeCurrentDay().blockingFirst().getId());
    }

    // The current day of a new schedule over days d1 and d2 running between the given hours from now.
    private static String currentDay(FirebaseFirestore db, DaysRepository days, double from1, double to1, double from2, double to2) throws InterruptedException {
        db.collection("languages").document("en").collection("days").document("d1").set(TestData.map("name", "One", "timeFrom", TestData.at(from1), "timeTo", TestData.at(to1)));
        db.collection("languages").document("en").collection("days").document("d2").set(TestData.map("name", "Two", "timeFrom", TestData.at(from2), "timeTo", TestData.at(to2)));
        ScheduleRepositoryImpl schedule = new ScheduleRepositoryImpl(days);
        // A null id accepts whichever day comes first.
        return await(schedule, null);
    }

    // Waits up to 3 s for a current day (with the given id, when one is given) and returns its id.
    private static String await(ScheduleRepository schedule, String id) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A new subscription each round; its values are whatever arrives on subscribing.
            List<Day> values = schedule.observeCurrentDay().test().values();
            if (!values.isEmpty() && (id == null || id.equals(values.get(0).getId()))) return values.get(0).getId();
            Thread.sleep(20);
        }
        assertTrue("no current day", false);
        return null;
    }
}
