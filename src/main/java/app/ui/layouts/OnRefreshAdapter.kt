package app.ui.layouts

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Passes the pull-to-refresh gesture on to the list's refresh callback.
 */
class OnRefreshAdapter(private val refresh: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Runs refresh on every pull gesture. The refresh indicator is not reset here.
     */
    override fun onRefresh() = refresh()
}
