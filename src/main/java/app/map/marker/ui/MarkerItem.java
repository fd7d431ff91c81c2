/*
 * Wraps a MarkerData so the clustering library can place and label it. The position, title and
 * snippet are read from the data on each call. Equality and the hash code depend only on the
 * wrapped data.
 */
package app.map.marker.ui;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

import cz.alrenex.a4e.model.MarkerData;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerItem implements ClusterItem {

	public final MarkerData markerData;

	public MarkerItem(MarkerData markerData) {
		this.markerData = markerData;
	}

	@Override public LatLng getPosition() {
		return markerData.getLocation();
	}

	@Override public String getTitle() {
		return markerData.getTitle();
	}

	@Override public String getSnippet() {
		return markerData.getSubtitle();
	}

	@Override public boolean equals(Object other) {
		// areEqual counts two null values as equal and otherwise calls equals on the data.
		return this == other || (other instanceof MarkerItem) && Intrinsics.areEqual(this.markerData, ((MarkerItem) other).markerData);
	}

	@Override public int hashCode() {
		int result = 0;
		MarkerData md = markerData;
		// Null data gives a hash of 0, which agrees with equals treating two null values as equal.
		if (md != null) { result = md.hashCode(); }
		return result;
	}

	@Override public String toString() {
		return "MarkerItem(markerData=" + markerData + ")";
	}
}
