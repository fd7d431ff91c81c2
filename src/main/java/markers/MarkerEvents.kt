/*
 * A dialog lists the markers passed in its "markers" argument as rows; picking one passes it to
 * the parent fragment and closes the dialog. putArgs has to be called before the dialog is shown,
 * because onCreateView reads the arguments with requireArguments.
 */
package markers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cz.alrenex.a4e.model.MarkerData
import markeritem.MapMarkerModel

/**
 * Dialog listing the markers that share one spot on the map ("markers" argument); choosing one
 * hands it to the parent fragment, which must be a MarkerClickListener.
 */
class MarkerEvents : DialogFragment() {

    interface MarkerClickListener {
        fun onMarkerClicked(marker: MarkerData)
    }

    fun putArgs(vararg args: Pair<String, Any?>): MarkerEvents = apply {
        arguments = bundleOf(*args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = MarkerListLayout(requireContext())
        // A missing array becomes an empty list. Each element is cast to MarkerData, so any other
        // Parcelable in the array would throw here.
        val markers = requireArguments().getParcelableArray("markers").orEmpty().map { it as MarkerData }
        layout.rootView
        layout.recyclerView.withModels {
            markers.forEach { data ->
                MapMarkerModel().apply {
                    id(data.id)
                    marker(data)
                    // The parent is looked up at click time. If it is not a MarkerClickListener,
                    // the choice is dropped, but the dialog still closes.
                    clickListener { clicked ->
                        (parentFragment as? MarkerClickListener)?.onMarkerClicked(clicked as MarkerData)
                        dismiss()
                    }
                }.addTo(this)
            }
        }
        return layout.rootView
    }

    companion object {
        const val TAG = "MarkerEvents"
    }
}
