package cz.alrenex.a4e.screens.schedule.timeline;

import io.reactivex.functions.Consumer;

/**
 * Shows the button of the other mode and switches to the page of this one.
 */
public final class DisplayModeConsumer implements Consumer<TimelineViewModel.DisplayMode> {
    public final TimelineLayout layout;
    public final TimelineFragment fragment;

    public DisplayModeConsumer(TimelineLayout layout, TimelineFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void accept(TimelineViewModel.DisplayMode mode) {
        layout.btnDisplayType.setImageResource(mode.iconRes);
        // The mode's ordinal is used as the page index, so the order of DisplayMode must match the
        // order of the page list.
        fragment.fragNavController.switchTab(mode.ordinal());
    }
}
