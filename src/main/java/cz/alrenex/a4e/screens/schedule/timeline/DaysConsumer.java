package cz.alrenex.a4e.screens.schedule.timeline;

import com.google.android.material.tabs.TabLayout;

import cz.alrenex.a4e.model.Day;

import io.reactivex.functions.Consumer;

/**
 * Rebuilds the day tabs and selects the current day. Tab selection is ignored meanwhile, so the
 * rebuild does not select a day by itself.
 */
public final class DaysConsumer implements Consumer<DaysData> {
    public final TimelineLayout layout;
    public final TimelineFragment fragment;

    public DaysConsumer(TimelineLayout layout, TimelineFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void accept(DaysData data) {
        // Adding a tab with setSelected true fires onTabSelected; this flag stops that from
        // reaching selectDay. If a step throws, the flag stays false.
        fragment.tabSelectionEnabled = false;
        TabLayout tabLayout = layout.getDaysTabLayout();
        tabLayout.removeAllTabs();
        for (Day day : data.days) {
            tabLayout.addTab(tabLayout.newTab().setText(day.getName()), day.equals(data.currentDay));
        }
        fragment.tabSelectionEnabled = true;
    }
}
