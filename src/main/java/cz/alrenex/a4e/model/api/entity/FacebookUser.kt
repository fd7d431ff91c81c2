/*
 * Moshi-generated model of the Graph user reply: id, name and nested picture.
 */
package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUser(
    val id: String,
    val name: String,
    val picture: FacebookUserPicture
)
