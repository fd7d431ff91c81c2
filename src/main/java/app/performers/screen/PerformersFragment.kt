/*
 * Shows the performer list for one screen mode, read from the arguments that newInstance stores.
 * Koin builds the view model from that mode and the tag array. onCreateView must run first: it
 * builds the layout that onViewCreated and the data consumer rely on. onViewCreated combines the
 * performer, tag, filter-tag and group streams into one PerformersData, delivers it on the main
 * thread, and wires the fast scroller to the adapter's headings and performer names.
 */
package app.performers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.localization.EventLocalizer
import app.base.BaseFragment
import app.filter.model.PerformersFilterFragment
import app.session.detail.HeadingModel
import app.ui.helpers.listWithTitlesDecoration
import app.ui.helpers.observeOnMainThread
import cz.alrenex.a4e.model.Group
import cz.alrenex.a4e.screens.main.MainActivity
import cz.alrenex.a4e.screens.performers.PerformersController
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import cz.alrenex.a4e.screens.performers.tags.TagsFilterController
import cz.skeleton.indielisboa.R
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PerformersFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var layout: PerformersLayout

    /**
     * requireArguments throws if there are no arguments, and getStringArray gives null when the
     * tags key is absent.
     */
    private val viewModel: PerformersViewModel by viewModel {
        parametersOf(
            screenMode,
            requireArguments().getStringArray("tags")
        )
    }

    private val screenMode: PerformersScreenMode by lazy {
        // The !! makes a missing screen_mode argument fail on first access.
        requireArguments().getParcelable<PerformersScreenMode>("screen_mode")!!
    }

    /**
     * The first callback opens a performer's detail and the second opens a nested list for a
     * group. A group with a null name and null ids becomes GroupMode("", empty list), which
     * matches no performer. It is marked as not in the main menu, so its toolbar goes through
     * setupActionBar.
     */
    val controller = PerformersController(
        { performer -> getFragmentActivity()?.showFragment(performer.detailFragment) },
        { group ->
            getFragmentActivity()?.showFragment(
                newInstance(
                    PerformersScreenMode.GroupMode(
                        group.name ?: "",
                        group.performerIds ?: emptyList(),
                        isInMainMenu = false
                    )
                )
            )
        }
    )

    /**
     * Tapping a tag chip removes that tag from the current mode's filter tags.
     */
    val tagsFilterController = TagsFilterController(
        { tag -> viewModel.tagsRepository.removeFilterTag(viewModel.mode, tag.tag) },
        true
    )

    override fun getScreenTitle(): String {
        // Copying the mode into a local lets the smart cast reach groupName.
        return when (val screenMode = screenMode) {
            is PerformersScreenMode.RegularMode -> getString(
                EventLocalizer.performersTitleText
            )

            is PerformersScreenMode.OffscreenMode -> getString(R.string.navigation_offscreen)
            is PerformersScreenMode.GroupMode -> screenMode.groupName
        }
    }

    override fun setupToolbar(actionBar: ActionBar?, toolbar: Toolbar?) {
        // Only screens not opened from the main menu call setupActionBar.
        if (!screenMode.isInMainMenu) {
            setupActionBar(actionBar)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = this.context!!
        val dividerItemDecoration = listWithTitlesDecoration(controller)
        // This is null when the host isn't MainActivity, and the layout is then built without a
        // bottom navigation view.
        val bottomNavigation = (activity as? MainActivity)?.bottomNavigation
        layout = PerformersLayout(
            context = context,
            performersController = controller,
            bottomNavigationView = bottomNavigation,
            dividerItemDecoration = dividerItemDecoration,
            tagsFilterController = tagsFilterController,
            filterButtonClickListener = {
                getFragmentActivity()?.showFragment(
                    PerformersFilterFragment.newInstance(screenMode)
                )
            }
        )
        return layout.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // combineLatest waits until every source has emitted once, then emits again on any change.
        // PerformerDataCombiner merges the values, and PerformersDataMapper shapes them.
        Observable.combineLatest(
                viewModel.performersRepository.observeCollection().map(PerformerListMapper(viewModel)),
                viewModel.tagsRepository.observeAllTags(viewModel.mode),
                viewModel.tagsRepository.observeFilterTags(viewModel.mode),
                when (viewModel.mode) {
                    is PerformersScreenMode.GroupMode -> Observable.just(emptyList<Group>())
                    else -> viewModel.groupsRepository.observePerformerGroups()
                },
                PerformerDataCombiner()
            )
            .map(PerformersDataMapper(viewModel))
            .observeOnMainThread()
            .subscribe(
                PerformersDataConsumer(layout, this),
                Consumer(::showError)
            )
            .also { disposables.add(it) }

        with(layout.fastScrollerView) {
            // The built-in scroller is off, so IndicatorPageListener performs the scroll.
            useDefaultScroller = false

            itemIndicatorSelectedCallbacks += IndicatorPageListener(layout)

            setupWithRecyclerView(
                layout.listLayout.recyclerView,
                { position ->
                    when (val model = controller.adapter.getModelAtPosition(position)) {
                        is HeadingModel -> model.title?.let { TextIndicatorFactory(it) }
                        is PerformerBaseModel -> model.performer.name?.let { TextIndicatorFactory(it) }
                        else -> null
                    }
                }
            )
        }
    }

    companion object {

        /**
         * Tags are stored as an array because the view model reads them back with getStringArray.
         */
        fun newInstance(screenMode: PerformersScreenMode, tags: List<String> = emptyList()) = PerformersFragment().apply {
            arguments = bundleOf(
                "screen_mode" to screenMode,
                "tags" to tags.toTypedArray()
            )
        }
    }
}
