package cz.alrenex.a4e.screens.schedule.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The page of each display mode: the timeline grid or the day's session list.
 */
public enum DisplayModePages implements Function0<Fragment> {
    /**
     * Each call builds a new fragment. The two ScheduleFragment classes differ only by package, so
     * their names are fully qualified.
     */
    TIMELINE {
        @Override
        public Fragment invoke() {
            return new app.schedule2.ScheduleFragment();
        }
    },
    SESSION_LIST {
        @Override
        public Fragment invoke() {
            return new app.schedule.ScheduleFragment();
        }
    }
}
