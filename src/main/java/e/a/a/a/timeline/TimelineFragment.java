package e.a.a.a.timeline;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;

import cz.skeleton.indielisboa.R;

import f.i.a.e.h;

import java.util.List;

import q.o.b.l;

import s.d.n;

import t.q_2;
import t.w.c.j;

/**
 * Hosts the timeline and session-list pages in one container and switches between them as the
 * display mode toggles.
 */
public final class TimelineFragment extends BaseFragment implements f.i.a.a.b
{
    public static final int initialTab;
    
    public f.i.a.a fragNavController;
    
    public TimelineLayout layout;
    
    public boolean tabSelectionEnabled;
    
    public s.d.c0.b daysSubscription;
    
    public final t.e_2 viewModelLazy;
    
    public final t.e_2 fragmentsLazy;

    @Override
    public String getScreenTitle()
    {
        String s = G(R.string.navigation_timeline);
        j.d(s, "getString(R.string.navigation_timeline)");
        return s;
    }

    public TimelineFragment()
    {
        // The view model is created lazily on first use, with no locking.
        viewModelLazy = s.d.i0.a.d0(t.f_2.NONE, new ViewModelProvider(this, null, new FragmentOwnerProducer(this), null));
        m.c.b.l.b scope = s.d.i0.a.m0("schedule_fragments");
        // The page list is built once, under a lock, from the named scope.
        fragmentsLazy = s.d.i0.a.d0(t.f_2.SYNCHRONIZED, new ScheduleFragmentsProvider(this, scope, null));
    }

    @Override
    public void S(Bundle savedInstanceState)
    {
        super.S(savedInstanceState);
        FragmentManager fragmentManager = l();
        j.d(fragmentManager, "childFragmentManager");
        f.i.a.a controller = new f.i.a.a(fragmentManager, R.id.container);
        fragNavController = controller;
        controller.a_4 = this;
        // Two root pages, matching the two display modes.
        controller.c = 2;
        f.i.a.c switchController = new f.i.a.c() {
            @Override
            public void a(int index, f.i.a.d options)
            {
                int initialTab = TimelineFragment.initialTab;
                // Switching pages also flips the mode, keeping the relay and the shown page in
                // step.
                viewModel().toggleDisplayMode();
            }
        };
        controller.m(new h(switchController));
        // Starts on page 0 unless saved state restores another.
        f.i.a.a.h(controller, 0, savedInstanceState, 1);
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup group, Bundle bundle)
    {
        j.e(inflater, "inflater");
        Context context = m();
        j.c(context);
        j.d(context, "context!!");
        layout = new TimelineLayout(context);
        return layout.getView();
    }

    @Override
    public l h(int index)
    {
        // Page index maps straight to its place in the lazy page list.
        return (l)((List)fragmentsLazy.getValue()).get(index);
    }

    @Override
    public void h0()
    {
        N = true;
        // Drops the day subscription when the view goes away, so it is not kept across view
        // recreation.
        ViewHelpersKt.disposeSafely(daysSubscription);
    }

    @Override
    public void m0()
    {
        super.m0();
        TimelineLayout timelinelayout = layout;
        if(timelinelayout == null)
        {
            j.m("layout");
            throw null;
        }
        TimelineViewModel timelineviewmodel = viewModel();
        n daysSource = timelineviewmodel.scheduleRepository.observeDays();
        n currentDaySource = timelineviewmodel.scheduleRepository.observeCurrentDay();
        j.f(daysSource, "source1");
        j.f(currentDaySource, "source2");
        // Emits only after both sources have produced a value, then again on every change of
        // either one.
        n combined = n.combineLatest(daysSource, currentDaySource, s.d.j0.a.a);
        j.b(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        n map = combined.map(DaysDataMapper.INSTANCE);
        j.d(map, "Observables.combineLates\u2026sData(days, currentDay) }");
        // A stream error goes to showError; the subscription is kept in its own field, apart from
        // the disposables.
        daysSubscription = ViewHelpersKt.observeOnMainThread(map).subscribe(
                new DaysConsumer(timelinelayout, this),
                new s.d.e0.g() {
                    @Override
                    public void accept(Object o)
                    {
                        Throwable throwable = (Throwable)o;
                        BaseFragment fragment = TimelineFragment.this;
                        j.d(throwable, "it");
                        int initialTab = TimelineFragment.initialTab;
                        fragment.showError(throwable);
                    }
                });
    }

    @Override
    public void n0(Bundle outState)
    {
        j.e(outState, "outState");
        f.i.a.a controller = fragNavController;
        if(controller == null)
        {
            j.m("fragNavController");
            throw null;
        }
        // Saves page state so S can restore the shown page.
        controller.j(outState);
    }

    @Override
    public int q()
    {
        return ((List)fragmentsLazy.getValue()).size();
    }

    @Override
    public void q0(View view, Bundle savedInstanceState)
    {
        j.e(view, "view");
        super.q0(view, savedInstanceState);
        TimelineLayout timelinelayout = layout;
        if(timelinelayout == null)
        {
            j.m("layout");
            throw null;
        }
        f.g.a.e.b0.d daysTabLayout = timelinelayout.getDaysTabLayout();
        // a selected day tab is passed to the repository once tab selection is enabled
        f.g.a.e.b0.d.c daysTabListener = new f.g.a.e.b0.d.c<f.g.a.e.b0.d.g>(){

            @Override
            public void c(f.g.a.e.b0.d.g tab)
            {
                j.e(tab, "tab");
                // Selections made while the flag is false are ignored, so programmatic tab changes
                // do not reach the repository.
                if(tabSelectionEnabled)
                {
                    TimelineViewModel vm = viewModel();
                    int day = tab.d;
                    vm.scheduleRepository.selectDay(day);
                }
            }

            @Override
            public void a(f.g.a.e.b0.d.g tab)
            {
                j.e(tab, "tab");
            }


            @Override
            public void b(f.g.a.e.b0.d.g tab)
            {
                j.e(tab, "tab");
            }
        };
        // Stops the same listener from being added twice.
        if(!daysTabLayout.O.contains(daysTabListener))
        {
            daysTabLayout.O.add(daysTabListener);
        }
        ImageView displayTypeButton = timelinelayout.btnDisplayType;
        if(displayTypeButton == null)
        {
            j.m("btnDisplayType");
            throw null;
        }
        final class DisplayTypeClick extends t.w.c.l implements t.w.b.l
        {
            @Override
            public Object invoke(Object o)
            {
                j.e((View)o, "it");
                int initialTab = TimelineFragment.initialTab;
                viewModel().toggleDisplayMode();
                return q_2.a;
            }

            public DisplayTypeClick()
            {
                super(1);
            }
        }
        // Each click flips the display mode; the mode relay then updates the layout.
        ViewHelpersKt.onThrottledClick(displayTypeButton, 200L, new DisplayTypeClick());
        s.d.c0.a compositeDisposable = disposables;
        s.d.c0.b viewModelSubscription = ViewHelpersKt.observeOnMainThread(viewModel().displayMode).subscribe(new DisplayModeConsumer(timelinelayout, this),
                new s.d.e0.g() {
                    @Override
                    public void accept(Object o)
                    {
                        Throwable throwable = (Throwable)o;
                        BaseFragment fragment = TimelineFragment.this;
                        j.d(throwable, "it");
                        int initialTab = TimelineFragment.initialTab;
                        fragment.showError(throwable);
                    }

                });
        j.d(viewModelSubscription, "viewModel.observeDisplay\u2026se(it)\n                })");
        // Adds the subscription to the shared disposables so it is disposed with them.
        s.d.i0.a.p0(compositeDisposable, viewModelSubscription);
    }

    public final TimelineViewModel viewModel()
    {
        return (TimelineViewModel)viewModelLazy.getValue();
    }



    static {
        initialTab = 0;
    }
}
