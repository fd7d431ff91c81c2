/*
 * Groups ordered info entries under a named category, with infos empty by default.
 */
package cz.alrenex.a4e.model

data class InfoCategory(
    override var id: String = "",
    var name: String? = null,
    var order: Long? = null,
    var infos: List<Info> = listOf()
) : FirestoreEntity {
    companion object {
        const val ORDER = "order"
    }
}
