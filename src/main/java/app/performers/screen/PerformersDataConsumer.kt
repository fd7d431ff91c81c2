/*
 * Pushes each combined PerformersData into the fragment's list and tag controllers, then shows or
 * hides the tag row and filter button to match.
 */
package app.performers.screen

import app.ui.helpers.setVisible
import io.reactivex.functions.Consumer

class PerformersDataConsumer(private val layout: PerformersLayout, private val fragment: PerformersFragment) : Consumer<PerformersData> {

    override fun accept(data: PerformersData) {
        fragment.controller.setData(data)
        fragment.tagsFilterController.setTags(data.filterTags)

        // The tag row is hidden whenever no filter tags are set.
        layout.listTags.setVisible(data.filterTags.isNotEmpty())
        layout.btnFilter.setVisible(data.showFilterButton)
    }
}
