/*
 * An item read from Firestore with optional title, subtitle, category, creation timestamp and
 * geographic location, keyed by document id.
 */
package cz.alrenex.a4e.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

data class FirestoreMarkerData(
    override var id: String = "",
    val title: String? = null,
    val subtitle: String? = null,
    val category: String? = null,
    val createdAt: Timestamp? = null,
    val location: GeoPoint? = null
) : FirestoreEntity
