/*
 * Turns the markers collection, read as FirestoreMarkerData under the document the inherited base
 * supplies, into MarkerData that can be placed on a map. dependentCollectionObservable names the
 * subcollection, and observeMarkers maps each list that observeCollection emits. Firestore
 * timestamps become dates, a null createdAt staying null, and each location becomes a LatLng.
 */
package cz.alrenex.a4e.model.repository

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.FirestoreMarkerData
import cz.alrenex.a4e.model.MarkerData
import io.reactivex.Observable

class MarkersRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : DependentCollectionRepositoryImpl<FirestoreMarkerData>(firestore, chosenLanguageRepository), MarkersRepository {

    /**
     * The receiver is the document chosen by the base class; markers are read unordered. A list of
     * three markers where one has no location comes out of observeMarkers as two MarkerData.
     */
    override fun DocumentReference.dependentCollectionObservable(): Observable<List<FirestoreMarkerData>> =
        collection("markers").observeList()

    /**
     * Markers without a location cannot be placed and are left out; these markers have no detail
     * screen.
     */
    override fun observeMarkers(): Observable<List<MarkerData>> =
        observeCollection().map { markers ->
            markers.mapNotNull { marker ->
                marker.location?.let { location ->
                    MarkerData(
                        id = marker.id,
                        title = marker.title,
                        subtitle = marker.subtitle,
                        category = MarkerData.Category.getById(marker.category),
                        createdAt = marker.createdAt?.toDate(),
                        location = LatLng(location.latitude, location.longitude),
                        hasDetailData = false
                    )
                }
            }
        }
}
