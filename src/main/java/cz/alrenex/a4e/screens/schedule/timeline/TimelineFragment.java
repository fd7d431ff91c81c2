/*
 * Schedule screen with a header of day tabs and a display-mode button above a child container,
 * whose pages are managed by FragNavController. The lifecycle calls run in this order: onCreate
 * sets up the controller with root pages from a Koin-provided list, and onCreateView builds
 * TimelineLayout. Then onViewCreated wires the tab listener, the throttled button and the
 * display-mode subscription, and onStart and onStop open and close the days subscription. All of
 * these share the TimelineViewModel reached through viewModel(). The button and FragNav's tab
 * switches toggle its display mode, and tab selections are sent to its schedule repository.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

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

import com.google.android.material.tabs.TabLayout;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.List;

import androidx.fragment.app.Fragment;

import app.drawer.ViewModelStoreFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import io.reactivex.Observable;

import kotlin.Unit;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.QualifierKt;

public final class TimelineFragment extends BaseFragment implements FragNavController.RootFragmentListener
{
    /**
     * Created in onCreate; onSaveInstanceState throws an uninitialized-property error if it is
     * still null.
     */
    public FragNavController fragNavController;
    
    /**
     * Built in onCreateView; onViewCreated and onStart throw an uninitialized-property error if it
     * is still null.
     */
    public TimelineLayout layout;
    
    /**
     * Gate for the day tab listener set up in onViewCreated; while it is false, tab selections are
     * not sent to the repository.
     */
    public boolean tabSelectionEnabled;
    
    /**
     * Replaced on each onStart and disposed in onStop.
     */
    public Disposable daysSubscription;
    
    /**
     * Created on the first viewModel() call by TimelineViewModelLazy, using this fragment and a
     * ViewModelStoreFactory for it; LazyThreadSafetyMode.NONE adds no locking around that first
     * creation.
     */
    public final Lazy viewModelLazy;
    
    /**
     * The list of root page fragments, resolved once under a lock from the Koin definition named
     * schedule_fragments; getRootFragment and getNumberOfRootFragments both read from it.
     */
    public final Lazy fragmentsLazy;

    @Override
    public String getScreenTitle()
    {
        String s = getString(R.string.navigation_timeline);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.navigation_timeline)");
        return s;
    }

    public TimelineFragment()
    {
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TimelineViewModelLazy(this, null, new ViewModelStoreFactory(this), null));
        Qualifier scope = QualifierKt.named("schedule_fragments");
        fragmentsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScheduleFragmentsProvider(this, scope, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // The controller puts pages into R.id.container within the child fragment manager, which
        // is the same id TimelineLayout gives its content frame.
        FragNavController controller = new FragNavController(fragmentManager, R.id.container);
        fragNavController = controller;
        controller.setRootFragmentListener(this);
        // Pages are detached when navigating within a tab and hidden when switching tabs.
        controller.setFragmentHideStrategy(FragNavController.DETACH_ON_NAVIGATE_HIDE_ON_SWITCH);
        // When the navigation strategy asks to switch tab, the index and options are ignored and
        // the view model's display mode is flipped instead.
        FragNavSwitchController switchController = new FragNavSwitchController() {
            @Override
            public void switchTab(int index, FragNavTransactionOptions options)
            {
                viewModel().toggleDisplayMode();
            }
        };
        // UniqueTabHistoryStrategy sends tab-switch requests through switchController.
        controller.setNavigationStrategy(new UniqueTabHistoryStrategy(switchController));
        // Starts on root page 0, or restores the saved pages when savedInstanceState holds them.
        controller.initialize(0, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getContext() is non-null only while the fragment is attached; checkNotNull throws if it
        // is null.
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        layout = new TimelineLayout(context);
        return layout.getRootView();
    }

    /**
     * Called by FragNavController for each root index; the index must be below the size that
     * getNumberOfRootFragments reports.
     */
    @Override
    public Fragment getRootFragment(int index)
    {
        return (Fragment)((List)fragmentsLazy.getValue()).get(index);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Drops the day subscription when the screen stops, so the one onStart makes again does
        // not run beside it.
        ViewHelpersKt.disposeQuietly(daysSubscription);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        TimelineLayout timelinelayout = layout;
        if(timelinelayout == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        TimelineViewModel timelineviewmodel = viewModel();
        // combineLatest emits only after both the days stream and the current-day stream have
        // produced a value. After that it emits again on every new value from either stream,
        // paired with the other stream's latest value.
        Observable daysSource = timelineviewmodel.scheduleRepository.observeDays();
        Observable currentDaySource = timelineviewmodel.scheduleRepository.observeCurrentDay();
        Intrinsics.checkParameterIsNotNull(daysSource, "source1");
        Intrinsics.checkParameterIsNotNull(currentDaySource, "source2");
        Observable combined = Observable.combineLatest(daysSource, currentDaySource, Pair::new);
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        // Each pair is turned into the emitted item by DaysDataMapper, and the result is delivered
        // on the main thread.
        Observable map = combined.map(DaysDataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "Observables.combineLates\u2026sData(days, currentDay) }");
        // Items go to DaysConsumer along with the layout and this fragment, and errors are shown
        // through BaseFragment.showError. The handle is kept so that onStop can dispose it.
        daysSubscription = ViewHelpersKt.observeOnMainThread(map).subscribe(
                new DaysConsumer(timelinelayout, this),
                new Consumer() {
                    @Override
                    public void accept(Object o)
                    {
                        Throwable throwable = (Throwable)o;
                        BaseFragment fragment = TimelineFragment.this;
                        Intrinsics.checkNotNullExpressionValue(throwable, "it");
                        fragment.showError(throwable);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        Intrinsics.checkNotNullParameter(outState, "outState");
        FragNavController controller = fragNavController;
        if(controller == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("fragNavController");
            throw null;
        }
        // Saves page state so onCreate can restore the shown page.
        controller.onSaveInstanceState(outState);
    }

    @Override
    public int getNumberOfRootFragments()
    {
        return ((List)fragmentsLazy.getValue()).size();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TimelineLayout timelinelayout = layout;
        if(timelinelayout == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        TabLayout daysTabLayout = timelinelayout.getDaysTabLayout();
        // a selected day tab is passed to the repository once tab selection is enabled
        TabLayout.OnTabSelectedListener daysTabListener = new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                Intrinsics.checkNotNullParameter(tab, "tab");
                if(tabSelectionEnabled)
                {
                    TimelineViewModel vm = viewModel();
                    // The tab's zero-based position is passed directly as the day value to
                    // selectDay.
                    int day = tab.getPosition();
                    vm.scheduleRepository.selectDay(day);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        };
        daysTabLayout.addOnTabSelectedListener(daysTabListener);
        ImageView displayTypeButton = timelinelayout.btnDisplayType;
        if(displayTypeButton == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("btnDisplayType");
            throw null;
        }
        // Click handler written as a one-argument Kotlin function; apart from the null check it
        // does not use the clicked view, and it flips the display mode.
        final class DisplayTypeClick extends Lambda implements Function1
        {
            @Override
            public Object invoke(Object o)
            {
                Intrinsics.checkNotNullParameter((View)o, "it");
                viewModel().toggleDisplayMode();
                return Unit.INSTANCE;
            }

            public DisplayTypeClick()
            {
                super(1);
            }
        }
        // Passes a 200 ms interval to onThrottledClick.
        ViewHelpersKt.onThrottledClick(displayTypeButton, 200L, new DisplayTypeClick());
        CompositeDisposable compositeDisposable = disposables;
        // This subscription goes into the base fragment's disposables rather than
        // daysSubscription, so onStop does not end it. Because the source is a BehaviorRelay,
        // DisplayModeConsumer receives the current mode right after subscribing.
        Disposable viewModelSubscription = ViewHelpersKt.observeOnMainThread(viewModel().displayMode).subscribe(new DisplayModeConsumer(timelinelayout, this),
                new Consumer() {
                    @Override
                    public void accept(Object o)
                    {
                        Throwable throwable = (Throwable)o;
                        BaseFragment fragment = TimelineFragment.this;
                        Intrinsics.checkNotNullExpressionValue(throwable, "it");
                        fragment.showError(throwable);
                    }

                });
        Intrinsics.checkNotNullExpressionValue(viewModelSubscription, "viewModel.observeDisplay\u2026se(it)\n                })");
        DisposableKt.plusAssign(compositeDisposable, viewModelSubscription);
    }

    /**
     * Reads viewModelLazy, which creates the view model on first use.
     */
    public final TimelineViewModel viewModel()
    {
        return (TimelineViewModel)viewModelLazy.getValue();
    }

}
