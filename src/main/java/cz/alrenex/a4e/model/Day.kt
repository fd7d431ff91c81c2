/*
 * A named day with optional start and end Firestore timestamps, keyed by document id.
 */
package cz.alrenex.a4e.model

import com.google.firebase.Timestamp

data class Day(
    override var id: String = "",
    var name: String? = null,
    var timeFrom: Timestamp? = null,
    var timeTo: Timestamp? = null
) : FirestoreEntity {
    companion object {
        const val TIME_FROM = "timeFrom"
    }
}
