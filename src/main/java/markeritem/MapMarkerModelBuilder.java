/*
 * Chained setters for a marker row (its id, marker data and click listener), each returning the
 * builder for further calls.
 */
package markeritem;

import cz.alrenex.a4e.model.MarkerData;

import kotlin.jvm.functions.Function1;

/**
 * Builder setters of MapMarkerModel.
 */
public interface MapMarkerModelBuilder {
    MapMarkerModelBuilder id(CharSequence id);

    MapMarkerModelBuilder marker(MarkerData marker);

    MapMarkerModelBuilder clickListener(Function1 clickListener);
}
