/*
 * Picture details, with the JSON key is_silhouette mapped to isSilhouette and the other fields
 * matching their keys.
 */
package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUserPictureData(
    val width: Int,
    val height: Int,
    @Json(name = "is_silhouette")
    val isSilhouette: Boolean,
    val url: String
)
