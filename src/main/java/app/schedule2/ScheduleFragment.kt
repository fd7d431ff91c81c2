/*
 * Shows a timeline of sessions across venues for the selected day. While the fragment is started,
 * days, the current day, venues and session data are merged by DayScheduleCombiner into
 * TimelineData, which ScheduleConsumer renders; onStop disposes that stream. A second
 * subscription, tied to the view's lifetime, sends current-day changes to CurrentDayConsumer.
 * Venue and session taps open detail screens through the host activity.
 */
package app.schedule2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.helpers.disposeQuietly
import app.ui.helpers.observeOnMainThread
import app.ui.helpers.onThrottledClick
import app.ui.helpers.subscribeOnIo
import app.venuedetail.VenueDetailFragment
import cz.alrenex.a4e.model.Day
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.Venue
import cz.alrenex.a4e.screens.schedule.timeline.TimelineData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleFragment : BaseFragment() {
    private val viewModel: ScheduleViewModel by viewModel()
    private var subscription: Disposable? = null
    private lateinit var layout: TimelineLayout

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = TimelineLayout(requireContext())

        return layout.rootView
    }

    /**
     * Empty on purpose, so this screen leaves the status bar as it is.
     */
    override fun makeStatusBarTransparent() {}

    override fun onDestroyView() {
        layout.timeline.onNowLineDrawListener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // combineLatest emits only once every source has emitted, then again on any change using
        // the latest values of the others; starting here and disposing in onStop stops updates
        // while hidden.
        subscription = Observable
            .combineLatest(
                viewModel.observeDays(),
                viewModel.observeCurrentDay(),
                viewModel.observeCollection(),
                viewModel.observeSessionData(),
                DayScheduleCombiner<List<Day>, Day, List<Venue>, List<SessionData>, TimelineData>()
            )
            .observeOnMainThread()
            .subscribe(
                ScheduleConsumer(layout),
                { showError(it) }
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handed to disposeOnDestroyView, so unlike the onStart stream it lives from view creation
        // until the view is destroyed.
        viewModel.observeCurrentDay()
            .subscribeOnIo()
            .observeOnMainThread()
            .subscribe(
                CurrentDayConsumer(layout),
                { showError(it) }
            )
            .disposeOnDestroyView()

        // Tapping the container asks the view model to select the current day, which reaches both
        // subscriptions through observeCurrentDay.
        layout.container.onThrottledClick { viewModel.selectCurrentDay() }

        layout.timeline.onVenueClickListener = { venue ->
            getFragmentActivity()?.let { it.showFragment(VenueDetailFragment.newInstance(venue.id)) }
        }

        layout.timeline.onSessionClickListener = { session ->
            getFragmentActivity()?.let { it.showFragment(session.detailFragment) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the stream created in onStart, so each start and stop pair makes and ends one
        // subscription.
        subscription.disposeQuietly()
    }
}
