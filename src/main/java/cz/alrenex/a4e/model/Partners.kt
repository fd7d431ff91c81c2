/*
 * Entity holding an id and one string value, both empty by default.
 */
package cz.alrenex.a4e.model

data class Partners(

    override var id: String = "",

    val value: String = ""

) : FirestoreEntity
