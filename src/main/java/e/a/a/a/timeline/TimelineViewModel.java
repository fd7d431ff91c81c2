package e.a.a.a.timeline;

import app.base.viewmodel.BaseViewModel;

import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.skeleton.indielisboa.R;

import java.util.Objects;

import q.o.b.l;

import t.w.c.j;

/**
 * Holds the display mode shown by the timeline screen and switches it between the two modes.
 */
public final class TimelineViewModel extends BaseViewModel
{
    
    /**
     * Replays the latest mode to each new subscriber and always holds a value, starting at
     * TIMELINE.
     */
    public final f.h.b.b<DisplayMode> displayMode;
    
    public final ScheduleRepository scheduleRepository;

    /**
     * Each mode carries the icon for its button and a factory for its page.
     */
    public static enum DisplayMode
    {
        TIMELINE(R.drawable.btn_timeline_list, DisplayModePages.TIMELINE), 
        SESSION_LIST(R.drawable.btn_timeline_time, DisplayModePages.SESSION_LIST);

        public final int iconRes;
        public final t.w.b.a<l> pageFactory;
        
        DisplayMode(int iconRes, t.w.b.a<? extends l> pagefactory){
            this.iconRes = iconRes;
            this.pageFactory = (t.w.b.a<l>)pagefactory;
        }
    }

    public TimelineViewModel(ScheduleRepository scheduleRepository)
    {
        super();
        j.e(scheduleRepository, "scheduleRepository");
        this.scheduleRepository = scheduleRepository;
        // relay starts out in timeline mode
        DisplayMode defaultMode = DisplayMode.TIMELINE;
        f.h.b.b<DisplayMode> relay = new f.h.b.b<>();
        Objects.requireNonNull(defaultMode, "defaultValue == null");
        // The default is stored before the relay is shared, so the first reader already sees
        // TIMELINE.
        relay.i.lazySet(defaultMode);
        j.d(relay, "BehaviorRelay.createDefault(DisplayMode.TIMELINE)");
        displayMode = relay;
    }

    public final void toggleDisplayMode()
    {
        f.h.b.b<DisplayMode> displayMode = this.displayMode;
        // Relies on the relay never being empty; j.c rejects a null value.
        Object obj = displayMode.c();
        j.c(obj);
        int ordinal = ((DisplayMode)obj).ordinal();
        DisplayMode nextMode;
        // Ordinal 0 (TIMELINE) goes to SESSION_LIST and ordinal 1 goes back; any other ordinal
        // throws, so a new enum constant needs its own branch here.
        if(ordinal != 0)
        {
            if(ordinal != 1)
            {
                throw new t.g();
            }
            nextMode = DisplayMode.TIMELINE;
        } else
        {
            nextMode = DisplayMode.SESSION_LIST;
        }
        displayMode.accept(nextMode);
    }
}
