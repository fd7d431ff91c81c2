package shared.core.app.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs the elevation action of the list after every scroll.
 */
class ElevationScrollListener(
    private val recyclerView: RecyclerView,
    private val action: () -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Runs on every scroll callback, so action must stay cheap.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = action()
}
