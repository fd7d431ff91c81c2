/*
 * Holds the schedule repository and a display-mode relay shared by the timeline screen. The mode
 * starts as TIMELINE, and toggleDisplayMode flips it between the two values. Subscribers to
 * displayMode receive the current mode at once and then every later change.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

import app.base.viewmodel.BaseViewModel;

import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.skeleton.indielisboa.R;

import java.util.Objects;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineViewModel extends BaseViewModel
{
    
    public final BehaviorRelay<DisplayMode> displayMode;
    
    public final ScheduleRepository scheduleRepository;

    /**
     * Each mode carries an icon resource and a factory for its page fragment; TIMELINE uses
     * btn_timeline_list and SESSION_LIST uses btn_timeline_time.
     */
    public static enum DisplayMode
    {
        TIMELINE(R.drawable.btn_timeline_list, DisplayModePages.TIMELINE), 
        SESSION_LIST(R.drawable.btn_timeline_time, DisplayModePages.SESSION_LIST);

        public final int iconRes;
        public final Function0<Fragment> pageFactory;
        
        DisplayMode(int iconRes, Function0<? extends Fragment> pagefactory){
            this.iconRes = iconRes;
            this.pageFactory = (Function0<Fragment>)pagefactory;
        }
    }

    public TimelineViewModel(ScheduleRepository scheduleRepository)
    {
        super();
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        this.scheduleRepository = scheduleRepository;
        // relay starts out in timeline mode
        DisplayMode defaultMode = DisplayMode.TIMELINE;
        BehaviorRelay<DisplayMode> relay = BehaviorRelay.createDefault(defaultMode);
        Intrinsics.checkNotNullExpressionValue(relay, "BehaviorRelay.createDefault(DisplayMode.TIMELINE)");
        displayMode = relay;
    }

    /**
     * Flips the mode by ordinal: 0 (TIMELINE) gives SESSION_LIST and 1 (SESSION_LIST) gives
     * TIMELINE. Any other ordinal throws NoWhenBranchMatchedException.
     */
    public final void toggleDisplayMode()
    {
        BehaviorRelay<DisplayMode> displayMode = this.displayMode;
        // Relies on the relay never being empty; Intrinsics.checkNotNull rejects a null value.
        Object obj = displayMode.getValue();
        Intrinsics.checkNotNull(obj);
        int ordinal = ((DisplayMode)obj).ordinal();
        DisplayMode nextMode;
        if(ordinal != 0)
        {
            if(ordinal != 1)
            {
                throw new NoWhenBranchMatchedException();
            }
            nextMode = DisplayMode.TIMELINE;
        } else
        {
            nextMode = DisplayMode.SESSION_LIST;
        }
        // accept pushes the new mode to all current subscribers, and it becomes the relay's value
        // that the next toggle reads.
        displayMode.accept(nextMode);
    }
}
