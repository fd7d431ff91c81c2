/*
 * Holds a group's Firestore id and nullable details, such as its name, its type, its images, its
 * sort order and its performer ids.
 */
package cz.alrenex.a4e.model

data class Group(
    override var id: String = "",
    var name: String? = null,
    var type: Type? = null,
    var description: String? = null,
    var images: List<Image>? = null,
    var order: Long? = null,
    var performerIds: List<String>? = null
) : FirestoreEntity {

    enum class Type {
        PERFORMER,
        SESSION
    }

    companion object {
        const val ORDER = "order"
    }

}
