/*
 * Opens the main screen's bottom-navigation item with id 1 over seeded data before each test, then
 * checks the schedule's day tabs, its grid/list toggle, the days subscription across a stop and
 * restart, and the grid after a visit to a session's detail. Views are read through waitForTexts,
 * which forces a fixed-size measure and layout before each collection and polls until the wanted
 * texts appear. Koin is stopped after each test so no context carries over into the next.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

import static testing.Views.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.schedule2.TimelineView;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.skeleton.indielisboa.R;
import io.reactivex.disposables.Disposable;
import testing.TestData;

// Native graphics: bitmaps check their sizes as on a device.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimelineFragmentTest {
    /**
     * Kept so the restart test can drive the same activity through its lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View root;

    @Before
    public void openSchedule() {
        TestData.seed();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The decor view is the root that waitForTexts lays out and scans.
        root = activity.getWindow().getDecorView();
        // Each test casts the container's fragment to TimelineFragment, so this item must be the
        // schedule or the cast fails.
        activity.getBottomNavigation().setSelectedItemId(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }

    // Day tabs from the days with today's selected; the toggle turns the grid into today's session list.
    @Test
    public void scheduleShowsDayTabsAndTogglesToTodaysSessionList() throws Exception {
        TimelineFragment timeline = (TimelineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Tab labels come from the days data, which arrives asynchronously, so the tabs are waited
        // for before being counted.
        waitForTexts("Today", "Tomorrow");
        TabLayout tabs = timeline.layout.getDaysTabLayout();
        assertEquals(2, tabs.getTabCount());
        assertEquals("Today", tabs.getTabAt(0).getText().toString());
        assertEquals("Tomorrow", tabs.getTabAt(1).getText().toString());
        // Position 0 is the Today tab, so this checks that today is the day selected at start.
        assertEquals(0, tabs.getSelectedTabPosition());
        // In grid mode the first child fragment is the schedule grid.
        assertTrue(timeline.getChildFragmentManager().getFragments().get(0) instanceof app.schedule2.ScheduleFragment);

        // One click switches to list mode, which should list only today's sessions: Late screening
        // shows while Morning shorts, a session of the other day, does not.
        timeline.layout.btnDisplayType.performClick();
        List<String> texts = waitForTexts("Opening night", "Late screening");
        assertTrue(texts.contains("Late screening"));
        assertFalse(texts.contains("Morning shorts"));
    }

    // Choosing another day shows that day's sessions; toggling again brings the grid back.
    @Test
    public void selectingTomorrowListsTomorrowsSessionsAndToggleReturnsToGrid() throws Exception {
        TimelineFragment timeline = (TimelineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitForTexts("Today", "Tomorrow");
        timeline.layout.btnDisplayType.performClick();
        waitForTexts("Opening night");
        // Selecting tab 1 in list mode swaps the list to tomorrow's sessions, so Opening night, a
        // today session, disappears.
        timeline.layout.getDaysTabLayout().getTabAt(1).select();
        List<String> texts = waitForTexts("Morning shorts");
        assertTrue(texts.contains("Morning shorts"));
        assertFalse(texts.contains("Opening night"));

        // Runs main-thread work posted up to 250 ms ahead, so whatever the tab change scheduled
        // has happened before the toggle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        timeline.layout.btnDisplayType.performClick();
        // Now belongs to the grid, so its appearance marks the return to timeline mode, which the
        // view model's value confirms below.
        texts = waitForTexts("Now");
        assertFalse(texts.contains("Morning shorts"));
        assertEquals(TimelineViewModel.DisplayMode.TIMELINE, timeline.viewModel().displayMode.getValue());
        // Clicking Now in the grid while tomorrow is selected should bring the day tabs back to
        // position 0, today.
        clickText(root, "Now");
        waitFor(root, () -> timeline.layout.getDaysTabLayout().getSelectedTabPosition() == 0);
    }

    // Stopped and started again, the screen drops the stopped days subscription for its new one.
    @Test
    public void restartDisposesTheStoppedDaysSubscription() throws Exception {
        TimelineFragment timeline = (TimelineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitForTexts("Today", "Tomorrow");
        // Captures the subscription of the first start so its state can be checked after the
        // lifecycle round trip.
        Disposable stopped = timeline.daysSubscription;
        // The stop should dispose the old subscription and the new start store a fresh one in the
        // same field.
        controller.pause().stop().restart().start().resume();
        waitForTexts("Today", "Tomorrow");
        assertTrue(stopped.isDisposed());
        assertFalse(timeline.daysSubscription.isDisposed());
    }

    // List, a session's detail, back, grid: the grid, hidden when its data came, still follows the day tabs.
    @Test
    public void gridAfterSessionDetailAndBackFollowsDayTabs() throws Exception {
        TimelineFragment timeline = (TimelineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitForTexts("Today", "Tomorrow");
        timeline.layout.btnDisplayType.performClick();
        waitForTexts("Opening night");
        // Opens the session's detail; back should return to the schedule in list mode, which Late
        // screening confirms.
        clickText(root, "Opening night");
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        waitForTexts("Late screening");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        timeline.layout.btnDisplayType.performClick();
        waitForTexts("Now");
        timeline.layout.getDaysTabLayout().getTabAt(1).select();
        // The TimelineView is the first child of the grid fragment's root view; it is read
        // directly to see which day it currently draws.
        TimelineView grid = (TimelineView) ((ViewGroup) timeline.getChildFragmentManager().getFragments().get(0).getView()).getChildAt(0);
        // Passes only once the grid's current day follows the tab selected after it was shown
        // again.
        waitFor(root, () -> "Tomorrow".equals(grid.getData().currentDay.getName()));
    }

    /**
     * Polls up to 150 rounds of 20 ms and returns the last collected texts even when the wanted
     * ones never appeared, so a caller that needs them must assert on the result.
     */
    private List<String> waitForTexts(String... wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Forces a measure and layout at a fixed 1080 by 1920 pixel size each round, so views
            // added since the last round are sized and placed before their texts are collected.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Cleared each round so the result reflects only the latest pass.
            texts.clear();
            collect(root, texts);
            if (texts.containsAll(Arrays.asList(wanted))) break;
            Thread.sleep(20);
        }
        return texts;
    }
}
